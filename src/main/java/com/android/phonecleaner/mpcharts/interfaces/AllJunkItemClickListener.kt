package com.android.phonecleaner.mpcharts.interfaces

import android.widget.ImageView
import com.android.phonecleaner.pojo.JunkParentData

/**
 * Row clicks of the junk review list (adapter.AllJunkAdapter): the clicked position in the list the
 * adapter shows, that list, and the row's check-box image.
 */
interface AllJunkItemClickListener {
    fun onItemClick(position: Int, list: List<JunkParentData>, icon: ImageView)
}
