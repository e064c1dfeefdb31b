/*
 * Sorts ChildMediaData newest first by the file's last-modified time, comparing b before a.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.ChildMediaData

class ChildMediaLastModifiedDescending<T> : Comparator<T> {
    override fun compare(a: T, b: T) = (b as ChildMediaData).file.lastModified().compareTo((a as ChildMediaData).file.lastModified())
}
