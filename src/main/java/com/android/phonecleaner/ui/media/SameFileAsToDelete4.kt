/*
 * Predicate that is true when a ChildMediaData's file equals the file held by listToDelete.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.ChildMediaData

private class SameFileAsToDelete4(private val listToDelete: ChildMediaData) :
    (ChildMediaData) -> Boolean {
    override fun invoke(data: ChildMediaData) = data.file == listToDelete.file
}
