/*
 * Mutable record holding one header name, which alone drives equality and hashCode.
 */
package com.android.phonecleaner.pojo

data class JunkHeaderData (

    var headerName: String
)
