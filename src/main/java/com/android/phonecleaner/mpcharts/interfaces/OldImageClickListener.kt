package com.android.phonecleaner.mpcharts.interfaces

import android.widget.ImageView
import com.android.phonecleaner.pojo.OldPhotosDataModel

/** A tap on a row (select) or on its expand icon (open the viewer). */
interface OldImageClickListener {
    fun onItemClick(position: Int, list: List<OldPhotosDataModel>, icon: ImageView)

    fun onItemExpandClick(position: Int, list: List<OldPhotosDataModel>, icon: ImageView)
}
