/*
 * Sorts AllMediaParentData newest first by last-modified time; passing b before a reverses order,
 * so null files land last.
 */
package com.android.phonecleaner.ui.media

import com.android.phonecleaner.pojo.AllMediaParentData

class AllMediaParentLastModifiedDescending<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((b as AllMediaParentData).file?.lastModified(), (a as AllMediaParentData).file?.lastModified())
}
