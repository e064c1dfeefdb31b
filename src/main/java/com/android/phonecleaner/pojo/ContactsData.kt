/*
 * Mutable contact record; every field has a default, so a no-argument constructor exists.
 */
package com.android.phonecleaner.pojo

data class ContactsData(
    var name: String = "",
    var number: String? = "",
    var picture: String? = "0",
    var selected: Boolean = false,
    var rawContactId: Long = 0
)
