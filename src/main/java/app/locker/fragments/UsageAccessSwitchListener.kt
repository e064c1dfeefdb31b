/*
 * Handles the usage-access switch on SelectAppsFragment: after logging the tap, it checks the
 * usage-stats app op for this app's uid and package. If access is allowed, the switch is hidden
 * and the status icon shown instead. If not, the switch goes back to off, the usage-access
 * settings screen and PermissionActivity with type 2 are started, the fragment is marked as
 * awaiting return, and its permission dialog is dismissed.
 */
package app.locker.fragments

import app.service.ClickTracker
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import com.ixvolix.locker.ui.SelectAppsFragment
import com.ixvolix.locker.ui.activity.PermissionActivity

class UsageAccessSwitchListener(
    private val fragment: SelectAppsFragment,
    private val toggle: SwitchCompat,
    private val statusIcon: ImageView
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        ClickTracker.logEvent("select_app_frag_sw_usage_Access")
        val appOps = fragment.requireContext()
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        if (appOps.checkOpNoThrow(
                "android:get_usage_stats", Process.myUid(), fragment.requireContext().packageName
            ) == AppOpsManager.MODE_ALLOWED
        ) {
            toggle.isChecked = true
            toggle.visibility = View.INVISIBLE
            statusIcon.visibility = View.VISIBLE
        } else {
            // Reset to off until a later tap finds access granted, since the switch itself never
            // grants the permission.
            toggle.isChecked = false
            fragment.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))

            val intent = Intent(fragment.requireContext(), PermissionActivity::class.java).apply {
                putExtra("perType", 2)
            }
            fragment.startActivity(intent)
            fragment.awaitingPermissionReturn = true
            fragment.permissionDialog?.dismiss()
            fragment.permissionDialog = null
        }
    }
}
