/*
 * Mutable pairing of a nullable file with a selection flag, defaulting to null and false.
 */
package com.android.phonecleaner.pojo

import java.io.File

data class LargePhotosDataModel (
    var file : File? = null,
    var selected : Boolean = false
)
