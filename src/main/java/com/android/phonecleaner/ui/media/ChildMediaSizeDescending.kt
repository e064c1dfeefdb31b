/*
 * Sorts ChildMediaData largest first by file length, which is read from disk on every comparison.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.ChildMediaData

class ChildMediaSizeDescending<T> : Comparator<T> {
    override fun compare(a: T, b: T) = (b as ChildMediaData).file.length().compareTo((a as ChildMediaData).file.length())
}
