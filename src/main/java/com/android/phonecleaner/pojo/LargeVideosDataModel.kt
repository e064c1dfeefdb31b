/*
 * Same shape as the photo model but a separate type, so instances of the two never compare equal.
 */
package com.android.phonecleaner.pojo

import java.io.File

data class LargeVideosDataModel (
    var file : File? = null,
    var selected : Boolean = false
)
