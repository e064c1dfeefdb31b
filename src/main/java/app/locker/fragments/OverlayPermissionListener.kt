/*
 * Reacts to the overlay switch on AppsFragment by logging the tap and then checking two
 * permissions in order: usage access first, overlay second. When both are allowed, the switch is
 * hidden and the status icon shown in its place. Otherwise the switch goes back to off, and the
 * user is either sent to the overlay settings screen or told by toast to allow usage access first.
 */
package app.locker.fragments

import app.service.ClickTracker
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.ixvolix.locker.ui.AppsFragment
import com.ixvolix.locker.ui.activity.PermissionActivity
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

class OverlayPermissionListener(
    private val fragment: AppsFragment,
    private val toggle: SwitchCompat,
    private val statusIcon: ImageView
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ClickTracker.logEvent("all_apps_lock_frag_sw_overlay")

        val appOps = fragment.requireContext()
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        // The overlay request only goes ahead once usage access is allowed; any other app-op mode,
        // such as ignored or default, takes the toast branch.
        if (appOps.checkOpNoThrow(
                "android:get_usage_stats",
                Process.myUid(),
                fragment.requireContext().packageName
            ) == AppOpsManager.MODE_ALLOWED
        ) {
            if (Settings.canDrawOverlays(fragment.requireContext())) {
                toggle.isChecked = true
                toggle.visibility = View.INVISIBLE
                statusIcon.visibility = View.VISIBLE
            } else {
                // Reset to off because overlay permission is not held yet; the switch only stays
                // on once a later tap finds it granted.
                toggle.isChecked = false

                val intentDraw = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.requireActivity().packageName)
                )
                // The overlay settings screen is started first and PermissionActivity with type 3
                // right after it; then the fragment's open permission dialog is closed and
                // cleared.
                fragment.startActivity(intentDraw)

                val intent = Intent(fragment.requireContext(), PermissionActivity::class.java).apply {
                    putExtra("perType", 3)
                }
                fragment.startActivity(intent)
                fragment.permissionDialog?.dismiss()
                fragment.permissionDialog = null
            }
        } else {
            toggle.isChecked = false
            // Cancelling the toast kept on the fragment before making a new one stops repeated
            // taps from stacking toasts.
            fragment.toast?.cancel()

            fragment.toast = Toast.makeText(
                fragment.context, fragment.getString(R.string.allow_usage_access_first), Toast.LENGTH_SHORT
            )
            fragment.toast?.show()
        }
    }
}
