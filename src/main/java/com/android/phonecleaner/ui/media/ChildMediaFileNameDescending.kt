/*
 * Sorts ChildMediaData by file name without extension from Z to A, using case-sensitive String
 * comparison.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.ChildMediaData

class ChildMediaFileNameDescending<T> : Comparator<T> {
    override fun compare(a: T, b: T) = (b as ChildMediaData).file.nameWithoutExtension.compareTo((a as ChildMediaData).file.nameWithoutExtension)
}
