/*
 * Adds a DuplicateSubFragment extension that only forwards the file to
 * removeFromOtherCorrespondingLists.
 */
package com.android.phonecleaner.ui.duplicate

import java.io.File

internal fun DuplicateSubFragment.removeDeletedFile(fileToDelete: File) {
    removeFromOtherCorrespondingLists(fileToDelete)
}
