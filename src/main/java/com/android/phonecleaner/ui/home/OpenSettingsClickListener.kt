/*
 * On click, opens the permission settings for the activity, then dismisses the home fragment's
 * rationale dialog; the safe call skips the dismissal when that dialog is null.
 */
package com.android.phonecleaner.ui.home

import android.view.View
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.openPermissionSettings

private class OpenSettingsClickListener(
    private val fragmentActivity: MainActivity, private val homeFragment: HomeFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        openPermissionSettings(fragmentActivity)
        homeFragment.rationaleDialog?.dismiss()
    }
}
