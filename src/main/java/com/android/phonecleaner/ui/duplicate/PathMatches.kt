package com.android.phonecleaner.ui.duplicate

import java.io.File

/**
 * Whether the file's path ends with the given extension (the test the other duplicate scans write as
 * path.endsWith). nullCheckMessage is the decompiler's null-check text and is not used.
 */
internal fun File.pathMatches(nullCheckMessage: String, query: String, ignoreCase: Boolean): Boolean =
    path.endsWith(query, ignoreCase)
