/*
 * Builds the fixed list of cleaner pages for a pager from string, drawable and color resources.
 * Each entry holds an id number, a short key, a title and description, three drawables and a color
 * resource. The list is filled on the caller's dispatcher, then a switch to the default dispatcher
 * runs, and the list is returned.
 */
package com.android.phonecleaner.utils

import android.content.Context
import com.android.phonecleaner.R
import com.android.phonecleaner.pojo.CleanerViewPagerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopulateCleanerViewPager(val context: Context) {
    /**
     * Returns nine entries in insertion order. Their ids run 0, 1, 2, 4, 5, 6, 7, 8, 9, so 3 is
     * skipped and an id is not its list index: id 4 sits at index 3.
     */
    suspend fun populateCleanerViewPager(): ArrayList<CleanerViewPagerModel> {
        val imgResArrayList = arrayListOf<CleanerViewPagerModel>()
        // Inside apply, getString resolves against the context's Resources, so the texts follow
        // that context's configuration.
        context.resources.apply {

            val tlgTitle = getString(R.string.tlg_clnr_txt)
            val tlgDesc = getString(R.string.tlg_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(0,"tlg",tlgTitle, tlgDesc, R.drawable.tlg_clnr_ic, R.drawable.tlg_bg, R.drawable.tlg_illi,R.color.tlg_clnr_clr))
            val wtsapTitle = getString(R.string.whtsap_clnr_txt)
            val wtsapDesc = getString(R.string.whtsap_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(1,"wa",wtsapTitle, wtsapDesc, R.drawable.wtsp_cleaner_icon, R.drawable.whatsapp_bg, R.drawable.whtsapp_illis,R.color.wtsp_clnr_clr))
            val fbTitle = getString(R.string.fb_clnr_txt)
            val fbDesc = getString(R.string.fb_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(2,"fb",fbTitle, fbDesc, R.drawable.fb_cleaner_icon, R.drawable.fb_bg, R.drawable.fb_illis,R.color.fb_clnr_clr ))
            val ytTitle = getString(R.string.yt_clnr_txt)
            val ytDesc = getString(R.string.yt_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(4,"yt",ytTitle,ytDesc, R.drawable.yt_clnr_icon, R.drawable.yt_bg, R.drawable.yt_illi,R.color.yt_clnr_clr))
            val msgTitle = getString(R.string.tw_clnr_txt)
            val msgDesc = getString(R.string.tw_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(5,"tw", msgTitle, msgDesc, R.drawable.tw_clnr_ic, R.drawable.tw_bg, R.drawable.tw_illi,R.color.tw_clnr_clr))
            val ttTitle = getString(R.string.tt_clnr_txt)
            val ttDesc = getString(R.string.tt_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(6,"tt",ttTitle,ttDesc, R.drawable.tt_clnr_ic, R.drawable.tt_bg, R.drawable.tt_illi, R.color.insta_clnr_clr))
            val msTitle = getString(R.string.ms_clnr_txt)
            val msDesc = getString(R.string.ms_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(7,"ms",msTitle,msDesc, R.drawable.ms_clnr_icon, R.drawable.ms_bg, R.drawable.ms_illi, R.color.ms_clnr_clr))

            // The keys tlg and wa appear again here, with ids 8 and 9 and the same resources as
            // ids 0 and 1, so a lookup by key alone matches two entries.
            val tlgTitle2 = getString(R.string.tlg_clnr_txt)
            val tlgDesc2 = getString(R.string.tlg_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(8,"tlg",tlgTitle2, tlgDesc2, R.drawable.tlg_clnr_ic, R.drawable.tlg_bg, R.drawable.tlg_illi,R.color.tlg_clnr_clr))
            val wtsapTitle2 = getString(R.string.whtsap_clnr_txt)
            val wtsapDesc2 = getString(R.string.whtsap_desc_txt)
            imgResArrayList.add(CleanerViewPagerModel(9,"wa",wtsapTitle2, wtsapDesc2, R.drawable.wtsp_cleaner_icon, R.drawable.whatsapp_bg, R.drawable.whtsapp_illis,R.color.wtsp_clnr_clr))

        }
        // The block is empty, so this call only suspends and resumes; all entries were already
        // added above.
        withContext(Dispatchers.Default) {}
        return imgResArrayList
    }
}
