/*
 * Lets the user pick apps to lock, and starts locking only once two permissions are granted: usage
 * access and drawing over other apps. The view model holds the app list and the picked set.
 * onCreateView binds the list, the use-lock button and the back button, and onViewCreated attaches
 * the list adapter either at once or through the view model's refresh callback. Pressing the
 * button shows one combined permission dialog if either permission is missing; with both granted
 * it starts AppService, saves each picked app and navigates on. onResume checks the permissions
 * again when awaitingPermissionReturn is set.
 */
package com.ixvolix.locker.ui

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import com.android.phonecleaner.utils.hasUsageStatsPermission
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.applist.ui.LockAppsAdapter
import app.databinding.ListBinding
import app.locker.fragments.InjectableFragmentBase
import app.locker.fragments.NoOpAction
import app.locker.fragments.PermissionSwitchListener
import app.locker.fragments.SelectAppsBackCallback
import app.locker.fragments.SelectAppsDismissListener
import app.locker.fragments.UsageAccessSwitchListener
import app.service.AppPreferences
import utils.setOnClickListener
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.service.AppService
import com.ixvolix.locker.viewModel.InstalledAppsViewModel
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R
import javax.inject.Inject

class SelectAppsFragment : InjectableFragmentBase() {
    /**
     * Being lateinit, this must be injected before the use-lock button is pressed, because that
     * handler writes the one-time selection flag through it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below hold only
     * while the view exists.
     */
    private var binding: ListBinding? = null

    private var backCallback: SelectAppsBackCallback? = null

    /**
     * Kept as a field so onDestroyView can dismiss the dialog, and so each new
     * showPermissionDialog call can replace it.
     */
    @JvmField var permissionDialog: AlertDialog? = null

    /**
     * Scoped to this fragment and created lazily on first access, so selectedItems, filteredItems
     * and busy survive the view being rebuilt.
     */
    val viewModel: InstalledAppsViewModel by viewModels()


    /**
     * Each call replaces any earlier dialog with a new one holding a freshly inflated view.
     * setCancelable(false) means back presses and outside touches do not close it.
     */
    private fun showPermissionDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_combined_permission_layout, null)
        // Replace any earlier dialog so the freshly inflated view is the one shown
        permissionDialog?.dismiss()
        permissionDialog = null
        if (permissionDialog == null) {
            permissionDialog = AlertDialog.Builder(requireContext()).create()
            // A transparent background lets the inflated layout's own shape show instead of the
            // default dialog frame.
            permissionDialog?.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }
            permissionDialog?.setView(dialogView)
            permissionDialog?.setCancelable(false)
        }

        // Get the dialog views
        val btnCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        val switchUsageAccess = dialogView.findViewById<SwitchCompat>(R.id.swUsageAccess)
        val switchOverlay = dialogView.findViewById<SwitchCompat>(R.id.swOverlay)
        val ivOverlayPermissionGranted = dialogView.findViewById<ImageView>(R.id.swOverlay_tick_icon)
        val ivUsageAccessPermissionGranted = dialogView.findViewById<ImageView>(R.id.swUsageAccess_tick_icon)

        with (switchUsageAccess) {
            isChecked = hasUsageStatsPermission(requireContext())
            // A permission that is already granted hides its switch and shows its tick icon;
            // INVISIBLE rather than GONE keeps the row's layout space.
            visibility = if (hasUsageStatsPermission(requireContext())) View.INVISIBLE else View.VISIBLE
            ivUsageAccessPermissionGranted.visibility = if (hasUsageStatsPermission(requireContext())) View.VISIBLE else View.INVISIBLE
        }

        // The overlay row follows the same rule: hidden switch plus tick once
        // Settings.canDrawOverlays reports the permission.
        switchOverlay.visibility = if (Settings.canDrawOverlays(requireContext())) View.INVISIBLE else View.VISIBLE
        switchOverlay.isChecked = Settings.canDrawOverlays(requireContext())
        ivOverlayPermissionGranted.visibility = if (Settings.canDrawOverlays(requireContext())) View.VISIBLE else View.INVISIBLE
        // Set listeners for the switches
        switchUsageAccess.setOnCheckedChangeListener(
            UsageAccessSwitchListener(
                this,
                switchUsageAccess,
                ivUsageAccessPermissionGranted
            )
        )

        // The overlay switch gets the generic permission listener with an extra argument of 1,
        // while usage access has its own listener class.
        switchOverlay.setOnCheckedChangeListener(
            PermissionSwitchListener(
                this,
                switchOverlay,
                ivOverlayPermissionGranted,
                1
            )
        )

        // The cancel text is the dialog's only way out, since the dialog cannot be cancelled.
        btnCancel.setOnClickListener(
            context = requireContext(), id = "select_app_frag_perm_dialog_done_btn",
            onClickListener = SelectAppsDismissListener(this)
        )

        permissionDialog?.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading pre-selected apps only into an empty selection means that a fragment recreated
        // with a surviving view model keeps the user's current picks instead of reloading them.
        if (viewModel.selectedItems.isEmpty()) {
            viewModel.getPreSelectedApps(requireContext())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = layoutInflater.inflate(R.layout.fragment_select_apps, container, false)

        // Every lookup fails fast with a NullPointerException that names the missing resource.
        // Only the root, back button, use-lock button and list go into the binding.
        val back_btn: ImageView = rootView.findViewById<ImageView>(com.android.phonecleaner.R.id.back_btn)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(com.android.phonecleaner.R.id.back_btn)))
        val btnUseAppLock: AppCompatButton = rootView.findViewById<AppCompatButton>(R.id.btnUseAppLock)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.btnUseAppLock)))
        val groupSteps: Group = rootView.findViewById<Group>(R.id.groupSteps)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.groupSteps)))
        val guideline1: Guideline = rootView.findViewById<Guideline>(R.id.guideline1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.guideline1)))
        val guideline2: Guideline = rootView.findViewById<Guideline>(R.id.guideline2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.guideline2)))
        val guideline3: Guideline = rootView.findViewById<Guideline>(com.android.phonecleaner.R.id.guideline3)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(com.android.phonecleaner.R.id.guideline3)))
        val ivLockIcon: ImageFilterView = rootView.findViewById<ImageFilterView>(R.id.ivLockIcon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.ivLockIcon)))
        val rvSelectApps: RecyclerView = rootView.findViewById<RecyclerView>(R.id.rvSelectApps)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.rvSelectApps)))
        val textView14: TextView = rootView.findViewById<TextView>(com.android.phonecleaner.R.id.textView14)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(com.android.phonecleaner.R.id.textView14)))
        val tv1: TextView = rootView.findViewById<TextView>(R.id.tv1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv1)))
        val tv2: TextView = rootView.findViewById<TextView>(R.id.tv2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv2)))
        val tv3: TextView = rootView.findViewById<TextView>(R.id.tv3)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv3)))
        val tv6Apps: TextView = rootView.findViewById<TextView>(R.id.tv6Apps)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tv6Apps)))
        val tvDetails: TextView = rootView.findViewById<TextView>(R.id.tvDetails)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tvDetails)))
        val tvDots1: TextView = rootView.findViewById<TextView>(R.id.tvDots1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tvDots1)))
        val tvDots2: TextView = rootView.findViewById<TextView>(R.id.tvDots2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tvDots2)))
        val tvTitle: TextView = rootView.findViewById<TextView>(R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(R.id.tvTitle)))
        // Later code reaches these views through binding as iconView, actionButton and
        // recyclerView.
        binding = ListBinding(
            rootView as ConstraintLayout,
            back_btn,
            btnUseAppLock,
            rvSelectApps
        )

        return rootView
    }

    /**
     * The callback is registered with the view's lifecycle as its owner; it is also disabled and
     * removed here when the fragment goes.
     */
    override fun onDestroy() {
        super.onDestroy()
        backCallback?.apply{
            isEnabled = false
            remove()
        }
    }

    /**
     * Dismissing the dialog here means no dialog window outlives the view it was shown for.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        permissionDialog?.dismiss()
        permissionDialog = null
    }


    /**
     * Only onResume reads this, and the only write in this class clears it. While it is true, each
     * resume checks both permissions again.
     */
    var awaitingPermissionReturn = false


    override fun onResume() {
        super.onResume()
        // For example, if usage access is granted but overlay is not, the dialog opens again; if
        // both are granted, the button text changes to the continue string; if usage access is
        // still missing, the flag is cleared and nothing is shown.
        if (awaitingPermissionReturn) {
            val context = requireContext()
            // Usage access is granted when the usage stats app-op is allowed for this package
            val hasUsage = try {
                val packageManager = context.packageManager
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (hasUsage) {
                if (!Settings.canDrawOverlays(requireContext())) {
                    showPermissionDialog()
                }
                else {
                    binding!!.actionButton.text = getString(R.string.conti)
                }
            }
            else {
                awaitingPermissionReturn = false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        backCallback = SelectAppsBackCallback(this)
        // Because the view lifecycle is the owner, the callback is unregistered automatically
        // whenever the view is destroyed, and a new one is added on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback!!)

        // On the first view creation, with busy false, the adapter is only attached when
        // refreshCallback runs. On later view creations busy is already true, so the adapter is
        // attached immediately from the retained selection.
        when (viewModel.busy) {
            false -> {
                viewModel.refreshCallback = {
                    binding?.recyclerView?.adapter = LockAppsAdapter(viewModel.selectedItems, ToggleSelectedApp(this))
                }
            }

            // This inline handler toggles membership: tapping an app in filteredItems removes it,
            // and tapping one that is absent adds it. The result is the set saved when the button
            // is pressed.
            true -> binding!!.recyclerView.adapter = LockAppsAdapter(viewModel.selectedItems,
                { app ->
                    if (viewModel.filteredItems.contains(app)) {
                        viewModel.filteredItems.remove(app)
                    }
                    else
                        viewModel.filteredItems.add(app)
                })

        }

        // Setting busy here is what sends every later view creation, within this view model's
        // lifetime, into the immediate-adapter branch above.
        viewModel.busy = true

        binding!!.actionButton.setOnClickListener(context = requireContext(), "select_app_frag_use_lock_btn") {
            val context = requireContext()
            // Usage access is granted when the usage stats app-op is allowed for this package
            val hasUsage = try {
                val packageManager = context.packageManager
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            // Usage access is checked first, then overlay. Both cases open the same combined
            // dialog, which shows a switch only for each permission still missing.
            if (!hasUsage) {

                showPermissionDialog()

            } else if (!Settings.canDrawOverlays(requireContext())) {
                showPermissionDialog()
            } else {
                // This order runs only with both permissions granted: start the service, save each
                // app in filteredItems, and mark the one-time selection as done. Saving uses
                // NoOpAction, so nothing waits for the inserts to finish.
                ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), AppService::class.java))
                viewModel.filteredItems.forEach { it.apply { viewModel.insertData(this, callback = NoOpAction.INSTANCE) }  }
                preferences.sharedPreferences.edit().putBoolean("oneTimeAppSelection", true).apply()
                with (findNavController().currentDestination) {
                    // Navigation uses an action defined on selectAppsFragment. If a second tap
                    // arrives after navigation has already left that destination, the action would
                    // not resolve and navigate would throw, so the current destination is checked
                    // first.
                    if (this != null && this.id == R.id.selectAppsFragment)
                        this@SelectAppsFragment.findNavController().navigate(R.id.action_selectAppsFragment_to_appsFragment, null, null)
                }
            }

        }

        // The back button closes the whole task rather than popping the back stack, and the cast
        // requires the host activity to be a LockActivity.
        binding!!.iconView.setOnClickListener(context = requireContext(), id = "select_app_frag_back_btn") {
            (requireActivity() as LockActivity).finishAndRemoveTask()
        }

    }

}
