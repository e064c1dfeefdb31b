package com.android.phonecleaner.mpcharts.interfaces

import java.io.File

/** A tap on the play button of a video page. */
interface VideoPlayClickListener {
    fun onItemClick(file: File)
}
