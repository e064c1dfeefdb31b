/*
 * Listener that forwards every click, whatever the view, to the fragment's onRedAreaClick.
 */
package com.android.phonecleaner.ui.appStats

import android.view.View

class ClickListener5(private val appsStatsFragment: AppsStatsFragment) : (View) -> Unit {
    override fun invoke(it: View) = appsStatsFragment.onRedAreaClick()
}
