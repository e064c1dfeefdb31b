/*
 * Sorts AllMediaParentData largest first by its size field, because b is compared against a.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData

class AllMediaParentSizeDescending<T> : Comparator<T> {
    override fun compare(a: T, b: T) = (b as AllMediaParentData).size.compareTo((a as AllMediaParentData).size)
}
