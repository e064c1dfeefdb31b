package com.android.phonecleaner.mpcharts.interfaces

import android.widget.ImageView
import com.android.phonecleaner.pojo.LargeVideosDataModel

/** A tap on a row (select) or on its expand icon (open the viewer). */
interface LargeVideoClickListener {
    fun onItemClick(position: Int, list: List<LargeVideosDataModel>, icon: ImageView)

    fun onItemExpandClick(position: Int, list: List<LargeVideosDataModel>, icon: ImageView)
}
