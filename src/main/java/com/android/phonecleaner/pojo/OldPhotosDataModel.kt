/*
 * Pairs an optional File with a selection flag that starts unselected.
 */
package com.android.phonecleaner.pojo

import java.io.File

data class OldPhotosDataModel(
    var file: File?=null,
    var selected: Boolean=false
)
