/*
 * Holds a name, a nullable path defaulting to empty, a size and a selection flag.
 */
package com.android.phonecleaner.pojo

data class fileData (
    var name: String = "",
    var path: String? = "",
    var size: Long = 0,
    var selected:Boolean = false
)
