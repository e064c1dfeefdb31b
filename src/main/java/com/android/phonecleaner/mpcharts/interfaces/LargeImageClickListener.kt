package com.android.phonecleaner.mpcharts.interfaces

import android.widget.ImageView
import com.android.phonecleaner.pojo.LargePhotosDataModel

/** A tap on a row (select) or on its expand icon (open the viewer). */
interface LargeImageClickListener {
    fun onItemClick(position: Int, list: List<LargePhotosDataModel>, icon: ImageView)

    fun onItemExpandClick(position: Int, list: List<LargePhotosDataModel>, icon: ImageView)
}
