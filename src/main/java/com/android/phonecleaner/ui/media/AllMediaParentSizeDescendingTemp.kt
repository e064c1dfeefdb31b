/*
 * Sorts AllMediaParentData by size field, largest first, exactly like
 * AllMediaParentSizeDescending.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData

class AllMediaParentSizeDescendingTemp<T> : Comparator<T> {
    override fun compare(a: T, b: T) = (b as AllMediaParentData).size.compareTo((a as AllMediaParentData).size)
}
