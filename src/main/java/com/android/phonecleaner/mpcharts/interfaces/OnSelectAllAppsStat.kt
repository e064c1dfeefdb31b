package com.android.phonecleaner.mpcharts.interfaces

/** The all-apps list's "select all" / "deselect all" (implemented by adapter/AppsScreenAdapter). */
interface OnSelectAllAppsStat {
    fun onSelectAll(all: Boolean)
}
