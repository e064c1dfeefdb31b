package com.ixvolix.locker.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import app.applist.ui.InstalledAppsAdapter
import app.databinding.SettingsBinding
import app.locker.fragments.AppEntryComparator
import app.locker.fragments.AppsBackPressedCallback
import app.locker.fragments.AppsDialogDismisser
import app.locker.fragments.AppsLoadingDone
import app.locker.fragments.FragmentDataObserver
import app.locker.fragments.InjectableFragmentBase
import app.locker.fragments.OverlayPermissionListener
import app.locker.fragments.PermissionSwitchListener
import app.locker.lockall.AllAppsLoader
import appdb.AppDatabase
import com.android.phonecleaner.utils.hasUsageStatsPermission
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.viewModel.InstalledAppsViewModel
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.AppInfo

/**
 * The locked-apps screen, written from its helpers: the locked apps (from the database, observed by
 * FragmentDataObserver tag 0, tap = unlock), the other launchable apps (AllAppsLoader, tap = lock
 * through LockAppAction), the lock-all switch (OnLockAllToggled) and the "N apps" count.
 * Binding (SettingsBinding): iconView back, firstList locked apps, secondList other apps,
 * switchView lock all, subtitleText its label, captionText the count, footerText the loading line.
 */
class AppsFragment : InjectableFragmentBase() {
    @JvmField var binding: SettingsBinding? = null
    @JvmField var toast: Toast? = null
    @JvmField var permissionDialog: AlertDialog? = null
    @JvmField var pendingRunnable: Runnable? = null
    @JvmField var handler: Handler? = null
    @JvmField var awaitingPermissionReturnVarUsage = false
    @JvmField val installedAppsViewModel: Lazy<InstalledAppsViewModel> = viewModels<InstalledAppsViewModel>()
    private var backCallback: AppsBackPressedCallback? = null

    val viewModel: InstalledAppsViewModel get() = installedAppsViewModel.value

    /** The view model the locked-apps adapter appends an unlocked app to. */
    val adapterConfig: InstalledAppsViewModel get() = installedAppsViewModel.value

    companion object {
        /** Back: to lock settings when it opened this screen, else the locker closes. */
        @JvmStatic fun handleBack(f: AppsFragment) {
            if (!f.findNavController().popBackStack(R.id.lockSettingsFragment, false))
                (f.requireActivity() as LockActivity).finishAndRemoveTask()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_apps, container, false)
        binding = SettingsBinding(
            root as ConstraintLayout, root.findViewById(R.id.back_btn), root.findViewById(R.id.rvLockedApps),
            root.findViewById(R.id.rvOtherApps), root.findViewById(R.id.swLockAll), root.findViewById(R.id.tvTitle),
            root.findViewById(R.id.tvLockAll), root.findViewById(R.id.tvLockedApps), root.findViewById(R.id.tvLoading),
            root.findViewById(R.id.tvAppsCount)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        pendingRunnable = AppsLoadingDone(this)
        backCallback = AppsBackPressedCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback!!)
        binding!!.iconView.setOnClickListener { handleBack(this) }

        val dao = AppDatabase.getInstance(requireContext()).appDataDao()
        viewModel.appDataDao = dao
        dao.getAll().asLiveData().observe(viewLifecycleOwner, FragmentDataObserver(this, 0))

        binding!!.secondList.adapter = InstalledAppsAdapter(viewModel, LockAppAction(this))
        viewModel.loadCallback = {
            viewModel.appItems.sortWith(AppEntryComparator<AppInfo>())
            binding?.secondList?.adapter?.notifyDataSetChanged()
        }
        // After the first load the switch shows whether every app is locked; only then does it
        // listen, so setting its state starts no task.
        viewModel.insertCallback = {
            binding?.let {
                viewModel.loadCallback?.invoke()
                it.switchView.isChecked = viewModel.appItems.isEmpty()
                it.subtitleText.text = getString(if (it.switchView.isChecked) R.string.unlock_all_apps else R.string.lock_all_apps)
                it.switchView.setOnCheckedChangeListener { _, checked -> OnLockAllToggled(this).invoke(checked) }
                setLoadingVisible(false)
            }
        }
        viewModel.appItems.clear()
        setLoadingVisible(true)
        val context = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch { AllAppsLoader(context, viewModel) }
    }

    override fun onResume() {
        super.onResume()
        // Back from the usage-access page: the overlay step is offered while it is missing.
        if (awaitingPermissionReturnVarUsage) {
            awaitingPermissionReturnVarUsage = false
            if (hasUsageStatsPermission(requireContext()) && !Settings.canDrawOverlays(requireContext()))
                showPermissionDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        toast?.cancel()
        permissionDialog?.dismiss()
        permissionDialog = null
        binding = null
    }

    fun setLoadingVisible(visible: Boolean) {
        binding?.footerText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The combined usage-access / overlay dialog, as on the select-apps screen. */
    fun showPermissionDialog() {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_combined_permission_layout, null)
        // Replace any earlier dialog so the freshly inflated view is the one shown
        permissionDialog?.dismiss()
        permissionDialog = null
        if (permissionDialog == null) {
            permissionDialog = AlertDialog.Builder(requireContext()).create()
            permissionDialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
            permissionDialog?.setView(dialogView)
            permissionDialog?.setCancelable(false)
        }
        val switchUsageAccess = dialogView.findViewById<SwitchCompat>(R.id.swUsageAccess)
        val switchOverlay = dialogView.findViewById<SwitchCompat>(R.id.swOverlay)
        val ivOverlay = dialogView.findViewById<ImageView>(R.id.swOverlay_tick_icon)
        val ivUsage = dialogView.findViewById<ImageView>(R.id.swUsageAccess_tick_icon)
        val hasUsage = hasUsageStatsPermission(requireContext())
        val hasOverlay = Settings.canDrawOverlays(requireContext())
        switchUsageAccess.isChecked = hasUsage
        switchUsageAccess.visibility = if (hasUsage) View.INVISIBLE else View.VISIBLE
        ivUsage.visibility = if (hasUsage) View.VISIBLE else View.INVISIBLE
        switchOverlay.isChecked = hasOverlay
        switchOverlay.visibility = if (hasOverlay) View.INVISIBLE else View.VISIBLE
        ivOverlay.visibility = if (hasOverlay) View.VISIBLE else View.INVISIBLE
        switchUsageAccess.setOnCheckedChangeListener(PermissionSwitchListener(this, switchUsageAccess, ivUsage, 0))
        switchOverlay.setOnCheckedChangeListener(OverlayPermissionListener(this, switchOverlay, ivOverlay))
        dialogView.findViewById<TextView>(R.id.tvCancel).setOnClickListener { AppsDialogDismisser(this).invoke(it) }
        permissionDialog?.show()
    }
}
