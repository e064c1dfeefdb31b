/*
 * Matches any ChildMediaData whose file equals listToDelete's file, using the file's equals
 * method.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.ChildMediaData

private class SameFileAsToDelete5(private val listToDelete: ChildMediaData) :
    (ChildMediaData) -> Boolean {
    override fun invoke(data: ChildMediaData) = data.file == listToDelete.file
}
