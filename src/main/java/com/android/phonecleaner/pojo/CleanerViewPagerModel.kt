/*
 * Immutable record of an id, three strings and four more integers, all compared by equals.
 */
package com.android.phonecleaner.pojo

data class CleanerViewPagerModel(
    val id: Int,
    val appTag: String,
    val title: String,
    val description: String,
    val iconId: Int,
    val bg: Int,
    val imgId: Int,
    val tintColor: Int,
)
