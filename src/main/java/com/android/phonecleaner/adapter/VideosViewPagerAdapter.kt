/*
 * Pages through large video files in a ViewPager, each page showing a center-cropped Glide
 * thumbnail of the file and a play button that passes the file to VideoPlayClickListener. The
 * page's root view is added to the container and also returned as the page key, and
 * isViewFromObject and destroyItem both rely on that.
 */
package com.android.phonecleaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.android.phonecleaner.databinding.VideoViewPagerItemBinding
import com.android.phonecleaner.mpcharts.interfaces.VideoPlayClickListener
import com.android.phonecleaner.pojo.LargeVideosDataModel
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.bumptech.glide.Glide

class VideosViewPagerAdapter(
    private val listItems: List<LargeVideosDataModel>,
    val context: Context,
    private val videoPlayClickListener: VideoPlayClickListener
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity works because instantiateItem returns the very view it adds.
        return view === obj
    }

    override fun getCount(): Int {
        return listItems.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Inflated without a parent, so the view is attached by hand below and later removed in
        // destroyItem.
        val binding = VideoViewPagerItemBinding.inflate(LayoutInflater.from(container.context),null,false)

        // A page whose item has no file still appears, but it stays blank and has no play action.
        if (listItems[position].file != null && position >= 0 && position < listItems.size) {

            Glide.with(binding.root)

                .load(listItems[position].file)
                .centerCrop()
                .into(binding.videoImageIv)

            //Play click button
            binding.playVideoBtn.setOnOneClickListener(context,"video_viewpager_adapter_play_btn") {
                // The file is read again at tap time, and a null file makes the tap do nothing.
                listItems[position].file?.let {file ->
                    videoPlayClickListener.onItemClick(file)
                }
            }

        }



        try {

            container.addView(binding.root);

        }catch (e : Exception){

        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view returned by instantiateItem, so the cast holds for every page this
        // adapter created.
        container.removeView(obj as View);
    }
}
