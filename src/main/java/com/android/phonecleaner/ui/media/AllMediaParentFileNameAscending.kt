/*
 * Sorts AllMediaParentData by file name without extension, A to Z; entries with a null file sort
 * first.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData

class AllMediaParentFileNameAscending<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as AllMediaParentData).file?.nameWithoutExtension, (b as AllMediaParentData).file?.nameWithoutExtension)
}
