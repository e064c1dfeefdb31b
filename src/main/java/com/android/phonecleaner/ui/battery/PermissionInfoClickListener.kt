/*
 * Click handler that acts only when the app cannot write system settings. It then requests that
 * permission through the fragment, marks the fragment as coming from the permission request, and
 * closes the info dialog.
 */
package com.android.phonecleaner.ui.battery

import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity

class PermissionInfoClickListener(private val fragmentActivity: FragmentActivity, private val fragment: BatteryFragment) : (View) -> Unit
{
    override fun invoke(
        view: View
    ) {
        if (!Settings.System.canWrite(fragmentActivity)) {
            // ask the user for permission
            fragment.requestWritePermission()
            fragment.fromPermission = true
            fragment.permissionInfoDialog?.dismiss()
        }
    }
}
