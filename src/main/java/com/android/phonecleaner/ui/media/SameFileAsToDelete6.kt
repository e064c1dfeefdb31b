/*
 * Returns true for entries whose file equals the captured listToDelete item's file, otherwise
 * false.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.ChildMediaData

private class SameFileAsToDelete6(private val listToDelete: ChildMediaData) :
    (ChildMediaData) -> Boolean {
    override fun invoke(data: ChildMediaData) = data.file == listToDelete.file
}
