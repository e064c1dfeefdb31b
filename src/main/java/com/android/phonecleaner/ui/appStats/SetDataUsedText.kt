/*
 * Writes the given text into the pager item's data-used text view.
 */
package com.android.phonecleaner.ui.appStats

fun AppsViewPagerFragment.setDataUsedText(dataUsedText: String) {
    binding.pagerItemDataText.text = dataUsedText
}
