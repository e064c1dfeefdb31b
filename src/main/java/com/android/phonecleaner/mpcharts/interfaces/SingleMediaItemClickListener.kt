package com.android.phonecleaner.mpcharts.interfaces

import com.android.phonecleaner.pojo.ChildMediaData

/** A tap on a file of the single-folder list. */
interface SingleMediaItemClickListener {
    fun onItemClick(position: Int, list: MutableList<ChildMediaData>)
}
