/*
 * Singleton String callback that accepts a value and ignores it.
 */
package com.android.phonecleaner.ui.home

private object ShowAdsCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
