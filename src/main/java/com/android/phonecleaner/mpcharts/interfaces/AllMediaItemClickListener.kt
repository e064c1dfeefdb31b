package com.android.phonecleaner.mpcharts.interfaces

import android.widget.ImageView
import com.android.phonecleaner.pojo.AllMediaParentData

/** A tap on a folder or file row of the all-media list. */
interface AllMediaItemClickListener {
    fun onItemClick(position: Int, list: List<AllMediaParentData>, icon: ImageView)
}
