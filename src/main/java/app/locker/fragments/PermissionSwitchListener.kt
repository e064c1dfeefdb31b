/*
 * Serves two permission switches from one listener, chosen by mode: 0 handles the usage-access
 * switch on an AppsFragment, and any other value handles the overlay switch on a
 * SelectAppsFragment. Each branch logs its own event, then checks the usage-stats app op through
 * AppOpsManager. A granted permission hides the switch and shows the status icon. A missing one
 * resets the switch to off, opens the system settings screen and PermissionActivity, and drops the
 * fragment's permission dialog.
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
import androidx.fragment.app.Fragment
import com.ixvolix.locker.ui.AppsFragment
import com.ixvolix.locker.ui.SelectAppsFragment
import com.ixvolix.locker.ui.activity.PermissionActivity
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

class PermissionSwitchListener(
    private val fragment: Fragment,
    private val toggle: SwitchCompat,
    private val statusIcon: ImageView,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The cast in each branch throws ClassCastException if the fragment type does not match
        // mode, so callers must pair 0 with AppsFragment and other values with SelectAppsFragment.
        when (mode) {
            0 -> {
                val frag = fragment as AppsFragment

                ClickTracker.logEvent("all_apps_lock_frag_sw_usage_Access")
                val appOps = frag.requireContext()
                    .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

                // MODE_ALLOWED is the only app-op result treated as granted; ignored, errored and
                // default all fall to the else branch.
                if (appOps.checkOpNoThrow(
                        "android:get_usage_stats",
                        Process.myUid(),
                        frag.requireContext().packageName
                    ) == AppOpsManager.MODE_ALLOWED
                ) {
                    toggle.isChecked = true
                    toggle.visibility = View.INVISIBLE
                    statusIcon.visibility = View.VISIBLE
                } else {
                    toggle.isChecked = false
                    // The general usage-access settings screen is opened here, not a per-package
                    // one, and PermissionActivity with type 2 is started after it.
                    frag.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))

                    val intent = Intent(frag.requireContext(), PermissionActivity::class.java).apply {
                        putExtra("perType", 2)
                    }
                    frag.startActivity(intent)
                    // Only this usage-access path sets the fragment's awaiting flag; the overlay
                    // branch below sets no such flag.
                    frag.awaitingPermissionReturnVarUsage = true
                    frag.permissionDialog?.dismiss()
                    frag.permissionDialog = null
                }

            }

            else -> {
                val frag = fragment as SelectAppsFragment

                ClickTracker.logEvent("select_app_frag_sw_overlay")
                val appOps = frag.requireContext()
                    .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

                // Overlay permission is only requested once usage access is allowed; otherwise the
                // switch is reset and a toast is shown instead.
                if (appOps.checkOpNoThrow(
                        "android:get_usage_stats", Process.myUid(), frag.requireContext().packageName
                    ) == AppOpsManager.MODE_ALLOWED
                ) {
                    if (Settings.canDrawOverlays(frag.requireContext())) {
                        toggle.isChecked = true
                        toggle.visibility = View.INVISIBLE
                        statusIcon.visibility = View.VISIBLE
                    } else {
                        toggle.isChecked = false
                        // Unlike the usage-access screen, the overlay settings intent carries this
                        // package's URI, so the screen opens for this app directly.
                        val intentDraw = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + frag.requireActivity().packageName)
                        )
                        frag.startActivity(intentDraw)

                        val intent = Intent(frag.requireContext(), PermissionActivity::class.java).apply {
                            putExtra("perType", 3)
                        }
                        frag.startActivity(intent)

                        frag.permissionDialog?.dismiss()
                        frag.permissionDialog = null
                    }
                } else {
                    toggle.isChecked = false
                    // Unlike OverlayPermissionListener, this toast is not stored on the fragment,
                    // so earlier toasts are not cancelled before it shows.
                    Toast.makeText(
                        frag.context, frag.getString(R.string.allow_usage_access_first), Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }
}
