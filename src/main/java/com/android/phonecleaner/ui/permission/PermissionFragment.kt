/*
 * Walks the user through granting storage access and usage access before a junk scan, showing free
 * and used storage beside two step rows and a scan button. onViewCreated reveals the views, either
 * all at once or in a timed sequence depending on HomeViewModel.firstScanCompleted, starts the
 * storage query and wires the click handlers. onResume then re-reads both permission checks and
 * sets the title, tick or arrow icons and which rows can be tapped. The storage step goes through
 * an explanation dialog to the system request or to openManageAllPermissionSettings, with a
 * rationale dialog when a request returns no grant and no rationale is wanted. The usage step
 * opens the usage-access settings, and once both checks pass onResume chains the CoreViewModel
 * analyses and the scan button can navigate to the junk scan screen.
 */
package com.android.phonecleaner.ui.permission

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import com.android.phonecleaner.utils.navOptionsOf
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ixvolix.locker.ui.activity.PermissionActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentPermissionBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.appStats.CoreViewModel
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage
import com.android.phonecleaner.utils.hasUsageStatsPermission
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import com.android.phonecleaner.utils.openManageAllPermissionSettings
import com.android.phonecleaner.utils.openPermissionSettings
import com.android.phonecleaner.viewModel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionFragment : BaseFragment() {
    /**
     * Built lazily by showPermissionInfoDialog and reused on later taps; onDestroyView dismisses
     * it and resets it to null, so the next view builds a fresh dialog on the current activity.
     */
    private var permissionInfoDialog: Dialog? = null
    /**
     * Same lifecycle as permissionInfoDialog, built by showRationalDialog.
     */
    private var rationaleDialog: Dialog? = null
    /**
     * Assigned in onCreateView; the companion helpers and every handler read it, so none of them
     * may run before the view is inflated.
     */
    lateinit var binding: FragmentPermissionBinding
    /**
     * Both view models are scoped to the activity through activityViewModels, so storage counts,
     * firstScanCompleted and the app analysis state are shared with the activity's other fragments
     * rather than owned by this one.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val coreViewModel: CoreViewModel by activityViewModels()
    /**
     * Result launchers are registered as field initializers because the Activity Result API
     * requires registration before the fragment is created; registering later, for example inside
     * a click handler, throws IllegalStateException.
     */
    private val resultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { onLaunchResult(it) }

    private var preferenceDataStore: PreferenceDataStore? = null

    /**
     * Below Android R, requestStoragePermission launches this with READ and WRITE; the map of
     * grants goes to onStoragePermissionResult together with this fragment, since the companion
     * helper has no instance of its own.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        RequestMultiplePermissions()
    ) { onStoragePermissionResult(this, it) }

    /**
     * Called only after a storage request came back without any grant.
     * shouldShowRequestPermissionRationale returns false for a permission denied permanently, so
     * when both are false a new request would not show the system dialog, and the rationale dialog
     * sends the user to settings instead.
     */
    private fun checkUserRequestedNotAskAgain(activity: MainActivity) {
        val showRationaleRead = shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)
        val showRationaleWrite = shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)

        // Check if the user has selected "Don't ask again"
        if (!showRationaleRead && !showRationaleWrite) {
            showRationalDialog(activity)
        }
    }

    /**
     * Reveals the screen step by step. Cumulative start times: cross button at 0 ms, image at 200,
     * storage boxes and title at 500, the two step rows at 700, scan button and skip at 900, and
     * at 1200 ms one bouncing arrow: the storage arrow if checkPermissionForReadWriteStorage is
     * false, else the usage arrow if hasUsageStatsPermission is false, and none when both pass.
     */
    private fun displayViewsWithAnimation(activity: MainActivity) {
        val modeInAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim)
        // Each view gets its own Animation instance, since an Animation keeps its own start time
        // and sharing one would tie the views' timing together.
        val slideLeftToCenterAnim1 = AnimationUtils.loadAnimation(activity, R.anim.left_to_center_anim)
        val slideLeftToCenterAnim2 = AnimationUtils.loadAnimation(activity, R.anim.left_to_center_anim)
        val slideLeftToCenterAnim3 = AnimationUtils.loadAnimation(activity, R.anim.left_to_center_anim)
        val slideLeftToCenterAnim4 = AnimationUtils.loadAnimation(activity, R.anim.left_to_center_anim)
        val fadeInAnim1 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim)
        val fadeInAnim2 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim)
        val fadeInAnim3 = AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim)

        val fwdBwdArrowAnim = AnimationUtils.loadAnimation(activity, R.anim.forward_backward_anim)

        // Both start non-clickable here; onResume, which runs after onViewCreated, then sets their
        // final clickability from the permission checks.
        binding.scanForJunkBtn.isClickable = false
        binding.usageAccessParentLayout.isClickable = false

        // The whole body runs on the main thread through withContext, so views are touched on the
        // UI thread, and delay suspends between steps without blocking it.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                binding.crossBtn.also {
                    it.startAnimation(modeInAnim)
                    it.visibility = View.VISIBLE
                }
                delay(200)
                binding.permissionImageIv.also {
                    it.startAnimation(slideLeftToCenterAnim1)
                    it.visibility = View.VISIBLE
                }
                delay(300)
                binding.freeSpaceParentLayout.also {
                    it.startAnimation(fadeInAnim1)
                    it.visibility = View.VISIBLE
                }
                binding.usedSpaceParentLayout.also {
                    it.startAnimation(fadeInAnim2)
                    it.visibility = View.VISIBLE
                }
                binding.permissionTitleTv.also {
                    it.startAnimation(fadeInAnim3)
                    it.visibility = View.VISIBLE
                }
                delay(200)
                binding.storageAccessParentLayout.also {
                    it.startAnimation(slideLeftToCenterAnim2)
                    it.visibility = View.VISIBLE
                }
                binding.usageAccessParentLayout.also {
                    it.startAnimation(slideLeftToCenterAnim3)
                    it.visibility = View.VISIBLE
                }
                delay(200)
                binding.scanForJunkBtn.also {
                    it.startAnimation(slideLeftToCenterAnim4)
                    it.visibility = View.VISIBLE
                }
                binding.tvSkip.also {
                    it.visibility = View.VISIBLE
                }
                delay(300)
                if (!checkPermissionForReadWriteStorage(activity)) {
                    binding.nextArrowStorageAccessBtn.also {
                        it.startAnimation(fwdBwdArrowAnim)
                    }
                } else {
                    if (checkPermissionForReadWriteStorage(activity) && !hasUsageStatsPermission(
                            activity
                        )
                    ) {
                        binding.nextArrowUsageAccessBtn.also {
                            it.startAnimation(fwdBwdArrowAnim)
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Used when firstScanCompleted is already true: shows every view at once with both arrows as
     * green ticks, step 2 in blue and the scan button clickable and tinted. onResume runs
     * afterwards and overrides this from the real permission state; with storage missing, for
     * example, it makes scanForJunkBtn non-clickable again and sets the storage arrow back to
     * next_arrow_icon.
     */
    private fun displayViewsWithoutAnimation(activity: MainActivity) {
        binding.crossBtn.also {
            it.visibility = View.VISIBLE
        }
        binding.permissionImageIv.also {
            it.visibility = View.VISIBLE
        }
        binding.freeSpaceParentLayout.also {
            it.visibility = View.VISIBLE
        }
        binding.usedSpaceParentLayout.also {
            it.visibility = View.VISIBLE
        }
        binding.permissionTitleTv.also {
            it.visibility = View.VISIBLE
        }
        binding.storageAccessParentLayout.also {
            it.visibility = View.VISIBLE
        }
        binding.usageAccessParentLayout.also {
            it.visibility = View.VISIBLE
        }
        binding.scanForJunkBtn.also {
            it.visibility = View.VISIBLE

        }
        binding.tvSkip.also {
            it.visibility = View.VISIBLE
        }

        binding.nextArrowUsageAccessBtn.also {
            it.visibility = View.VISIBLE
        }
        binding.nextArrowStorageAccessBtn.also {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.green_tick_icon
                )
            )
        }
        binding.nextArrowUsageAccessBtn.also {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.green_tick_icon
                )
            )
        }
        binding.nextArrowUsageAccessBtn.animate().cancel()
        binding.nextArrowUsageAccessBtn.clearAnimation()
        binding.step2Tv.also {
            it.setTextColor(ContextCompat.getColor(activity, R.color.main_blue_color))
        }
        binding.scanForJunkBtn.also {
            it.isClickable = true
            it.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(activity, R.color.main_blue_color)
            )
        }
    }

    /**
     * Runs the CoreViewModel analyses as a chain: each step starts only from the previous step's
     * callback, so getAllApps completes before event analysis begins. The first window starts 6 ×
     * 24 × 60 × 60 × 1000 = 518,400,000 ms before now and the second 86,400,000 ms before now;
     * both products fit in Int. Called from onResume on every resume where both checks pass.
     */
    private fun init() {
        Log.i("CleanerLogs", "getAllApps: Permission Fragment")

        coreViewModel.getAllApps {

            coreViewModel.analyzeEventsFor7Days(
                System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000,
                System.currentTimeMillis()
            ) {
                coreViewModel.analyzeEventsFor24Hours(System.currentTimeMillis() - 24 * 60 * 60 * 1000, System.currentTimeMillis()) {
                    coreViewModel.analyzeStat {}
                }
            }
        }

    }

    /**
     * The handlers are attached once per view from onViewCreated, while onResume only toggles
     * isClickable, so the row handlers also repeat the permission checks themselves.
     */
    private fun initClicks() {
        binding.storageAccessParentLayout.setOnOneClickListener(
            requireContext(),
            "permission_frag_step_one_click"
        ) {
            // Tapping the storage row when checkPermissionForReadWriteStorage already passes does
            // nothing; otherwise the explanation dialog comes first, and only its grant button
            // starts the request.
            activity?.let { activity ->
                if (activity !is MainActivity) return@let
                if (checkPermissionForReadWriteStorage(activity)) {
                    return@setOnOneClickListener
                } else {
                    showPermissionInfoDialog()
                }
            }
        }
        binding.usageAccessParentLayout.setOnOneClickListener(
            requireContext(),
            "permission_frag_step_two_click"
        ) {
            // The bounce stops on every tap, before any permission check, so the arrow stops even
            // when the tap leads nowhere.
            binding.nextArrowUsageAccessBtn.apply {
                animate().cancel()
                clearAnimation()
            }
            activity?.let { activity ->
                if (activity !is MainActivity) return@let
                // Starts the usage-access settings screen through resultLauncher and then
                // PermissionActivity with perType 2; the lambda runs only when both checks below
                // report no access. The new state is read again in onResume when the user comes
                // back.
                val launcher = {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    resultLauncher.launch(intent)
                    val permissionIntent = Intent(requireContext(), PermissionActivity::class.java)
                    permissionIntent.putExtra("perType", 2)
                    startActivity(permissionIntent)
                }
                if (hasUsageStatsPermission(activity)) {
                    return@setOnOneClickListener
                } else {
                    val usageAccessState = ContextCompat.checkSelfPermission(activity, Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    if (usageAccessState == PackageManager.PERMISSION_GRANTED) {
                        return@setOnOneClickListener
                    } else {
                        launcher()
                    }
                }
            }
        }
        binding.scanForJunkBtn.setOnOneClickListener(
            requireContext(),
            "permission_frag_results_btn"
        ) {
            // The destination check stops a second navigation when a repeated tap arrives after
            // the first has already left this screen. The scan runs whatever firstScanCompleted
            // holds.
            if (findNavController().currentDestination?.id != R.id.permissionFragment) return@setOnOneClickListener
            // Passes msgFrom = from_permission in the bundle; unlike the cross and skip handlers,
            // no NavOptions are given.
            val bundleMsg = bundleOf("msgFrom" to "from_permission")
            navigateToFragment(R.id.junkScanFragment, null, bundle = bundleMsg)
        }
        // The cross and skip buttons behave the same: both leave for homeFragment with identical
        // navOptionsOf arguments and fade animations, and the current-destination guard ignores a
        // repeated tap once the first navigation has left this screen.
        binding.crossBtn.setOnOneClickListener(
            requireContext(),
            "permission_frag_cross_btn"
        ) {
            activity?.let { activity ->
                if (activity !is MainActivity) return@let
                if (findNavController().currentDestination?.id != R.id.permissionFragment) return@let

                navigateToFragment(
                    R.id.homeFragment, navOptions = navOptionsOf(
                        false, false, R.id.permissionFragment, true, false,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                )
            }
        }
        binding.tvSkip.setOnOneClickListener(
            requireContext(),
            "permission_frag_skip_btn"
        ) {
            activity?.let { activity ->
                if (activity !is MainActivity) return@let
                if (findNavController().currentDestination?.id != R.id.permissionFragment) return@let

                navigateToFragment(
                    R.id.homeFragment, navOptions = navOptionsOf(
                        false, false, R.id.permissionFragment, true, false,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                )
            }
        }
    }


    /**
     * From Android R (API 30) openManageAllPermissionSettings is opened instead, so no result
     * reaches storagePermissionLauncher and onResume re-reads the state when the user returns.
     * Below R, READ and WRITE are requested together and the grants arrive in
     * onStoragePermissionResult.
     */
    private fun requestStoragePermission(activity: MainActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            openManageAllPermissionSettings(activity)
        } else {
            storagePermissionLauncher.launch(
                arrayOf(
                    READ_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * The dialog is built once and kept; on later calls only the two button handlers are set again
     * before show().
     */
    private fun showPermissionInfoDialog() {
        activity?.let { activity ->
            if (activity !is MainActivity) return@let
            if (permissionInfoDialog == null) {
                permissionInfoDialog = Dialog(activity)
                permissionInfoDialog?.setContentView(R.layout.permission_info_dialog_layout)
                // Neither back press nor an outside touch cancels it, so only its two buttons, or
                // onDestroyView, dismiss it.
                permissionInfoDialog?.setCancelable(false)
                permissionInfoDialog?.setCanceledOnTouchOutside(false)
                permissionInfoDialog?.window?.let {
                    // ColorDrawable(0) is fully transparent, so the window adds no background of
                    // its own around the layout.
                    it.setBackgroundDrawable(ColorDrawable(
                        0
                        )
                    )
                }
                // Set after setContentView so the dialog spans the screen width while its height
                // follows the content.
                permissionInfoDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val grantBtn = permissionInfoDialog?.findViewById<View>(R.id.grant_btn) as TextView
            val cancelBtn = permissionInfoDialog?.findViewById<View>(R.id.cancel_btn) as TextView
            grantBtn.setOnOneClickListener(
                requireContext(),
                "permission_frag_info_dialog_grant_btn"
            ) {
                // The host is read when the button is tapped, not when the dialog was built, so
                // the request goes through the current activity.
                this@PermissionFragment.activity?.let { act ->
                    if (act !is MainActivity) return@let
                    requestStoragePermission(act)
                }
                // Dismissed right after the request starts; if it comes back without a grant,
                // onStoragePermissionResult may open the rationale dialog next.
                permissionInfoDialog?.dismiss()
            }
            cancelBtn.setOnOneClickListener(
                requireContext(),
                "permission_frag_info_dialog_cancel_btn"
            ) {
                permissionInfoDialog?.dismiss()
            }
            permissionInfoDialog?.show()
        }
    }

    /**
     * Built once like permissionInfoDialog, with the same transparent, full-width, non-cancelable
     * window. Its settings button is the only control wired here, so the dialog stays until that
     * button is tapped or the view is destroyed.
     */
    private fun showRationalDialog(activity: MainActivity) {
        this@PermissionFragment.activity?.let { activ ->
            if (activ !is MainActivity) return@let
            if (rationaleDialog == null) {
                rationaleDialog = Dialog(activ)
                rationaleDialog?.setContentView(R.layout.rationale_dialog_layout)
                rationaleDialog?.setCancelable(false)
                rationaleDialog?.setCanceledOnTouchOutside(false)
                rationaleDialog?.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(
                        0
                        )
                    )
                }
                rationaleDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val settingsBtn = rationaleDialog?.findViewById<View>(R.id.rationale_settings_btn) as TextView
            settingsBtn.setOnOneClickListener(
                requireContext(),
                "permission_frag_rationale_settings"
            ) {
                // Uses the activity passed in by the caller, while the dialog itself was built on
                // the fragment's current activity.
                openPermissionSettings(activity)
                rationaleDialog?.dismiss()
            }
            rationaleDialog?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. The cast on the next line requires a MainActivity host and throws
        // ClassCastException otherwise.
        binding = FragmentPermissionBinding.inflate(layoutInflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("permission_frag_create")
        return binding.root
    }

    /**
     * Re-reads both permissions on every resume, including a return from a settings screen, and
     * picks one of three states. Both granted: good_to_go title, both rows locked with green
     * ticks, scan button enabled and blue, and init() starts the analyses. Storage only: one-step
     * title, storage row locked with a tick, usage row enabled with a bouncing arrow. Storage
     * missing: two-step title and arrow icon.
     */
    override fun onResume() {
        super.onResume()
        val activity: Activity? = activity
        if (activity is MainActivity) {
            // Reset before branching so clickability from an earlier resume doesn't carry over; in
            // the storage-missing branch the usage row stays non-clickable, so storage must be
            // granted first.
            binding.usageAccessParentLayout.isClickable = false
            binding.scanForJunkBtn.isClickable = false
            if (checkPermissionForReadWriteStorage(activity) && hasUsageStatsPermission(activity)) {
                init()

                binding.permissionTitleTv.also {
                    it.text = getString(R.string.good_to_go)
                }
                binding.scanForJunkBtn.isClickable = true

                binding.storageAccessParentLayout.isClickable = false
                binding.usageAccessParentLayout.isClickable = false

                binding.nextArrowStorageAccessBtn.also {
                    it.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.green_tick_icon
                        )
                    )
                }
                binding.nextArrowUsageAccessBtn.also {
                    it.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.green_tick_icon
                        )
                    )
                }
                binding.nextArrowStorageAccessBtn.also {
                    it.visibility = View.VISIBLE
                }
                binding.nextArrowUsageAccessBtn.also {
                    it.visibility = View.VISIBLE
                }

                // Cancels any bounce started by displayViewsWithAnimation or a previous resume, so
                // the ticks stay still.
                binding.nextArrowStorageAccessBtn.animate().cancel()
                binding.nextArrowStorageAccessBtn.clearAnimation()
                binding.nextArrowUsageAccessBtn.animate().cancel()
                binding.nextArrowUsageAccessBtn.clearAnimation()

                binding.step2Tv.also {
                    it.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.main_blue_color
                        )
                    )
                }
                binding.scanForJunkBtn.also {
                    it.backgroundTintList = ContextCompat.getColorStateList(
                        activity, R.color.main_blue_color
                    )
                }
            } else if (checkPermissionForReadWriteStorage(activity) && !hasUsageStatsPermission(
                    activity
                )
            ) {
                binding.permissionTitleTv.also {
                    it.text = getString(R.string.your_clean_up_is_just_one_step_away)
                }
                binding.storageAccessParentLayout.isClickable = false
                binding.nextArrowStorageAccessBtn.also {
                    it.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.green_tick_icon
                        )
                    )
                    it.visibility = View.VISIBLE
                }
                binding.nextArrowStorageAccessBtn.animate().cancel()
                binding.nextArrowStorageAccessBtn.clearAnimation()


                binding.usageAccessParentLayout.isClickable = true
                binding.nextArrowUsageAccessBtn.also {
                    it.visibility = View.VISIBLE
                }
                val fwdBwdArrowAnim = AnimationUtils.loadAnimation(
                    activity,
                    R.anim.forward_backward_anim
                )
                binding.step2Tv.also {
                    it.setTextColor(
                        ContextCompat.getColor(
                            activity, R.color.main_blue_color
                        )
                    )
                }
                binding.nextArrowUsageAccessBtn.startAnimation(fwdBwdArrowAnim)
            } else {
                binding.nextArrowStorageAccessBtn.also {
                    it.setImageDrawable(
                        ContextCompat.getDrawable(activity, R.drawable.next_arrow_icon)
                    )
                }
                binding.permissionTitleTv.also {
                    it.text = getString(R.string.your_clean_up_is_just_two_steps_away)
                }

                // After 1200 ms, the same moment displayViewsWithAnimation reaches its arrow step,
                // the storage arrow is shown and the usage arrow hidden; the view changes run on
                // the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    delay(1200)
                    withContext(Dispatchers.Main) {
                        binding.nextArrowStorageAccessBtn.also {
                            it.visibility = View.VISIBLE
                        }
                        binding.nextArrowUsageAccessBtn.also {
                            it.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after onCreateView and before onResume. The back handler goes to homeFragment, with the
     * same options as the cross button, when both permissions pass and the first scan is complete;
     * otherwise it pops this screen off the back stack. Both routes are skipped once the current
     * destination is no longer this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).postFragNameAnalytic("permission_frag_created")

        activity?.let { activ ->
            if (activ !is MainActivity) return@let
            configureBackPress {
                // && short-circuits, so firstScanCompleted.value is read only when both checks
                // pass; !! then requires it to hold a value and throws NullPointerException if it
                // is null.
                if (checkPermissionForReadWriteStorage(activ) && hasUsageStatsPermission(activ) && homeViewModel.firstScanCompleted.value!!){
                    if(findNavController().currentDestination?.id != R.id.permissionFragment) return@configureBackPress
                    navigateToFragment(
                        R.id.homeFragment, navOptions = navOptionsOf(
                            false, false, R.id.permissionFragment, true, false,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                    )
                }
                else{
                    if(findNavController().currentDestination?.id != R.id.permissionFragment) return@configureBackPress
                    findNavController().popBackStack()
                }
            }
            preferenceDataStore = PreferenceDataStore(activ)
            // == true treats a null value like false, so an unset firstScanCompleted gets the
            // animated reveal.
            if (homeViewModel.firstScanCompleted.value == true) {
                displayViewsWithoutAnimation(activ)
            } else {
                displayViewsWithAnimation(activ)
            }
        }
        // The observers use viewLifecycleOwner, so they stop when this view is destroyed and are
        // added fresh for each new view; LiveData hands each the latest value, if any, when it
        // becomes active.
        homeViewModel.getStorage()
        homeViewModel.usedStorageCount.observe(viewLifecycleOwner) { updateUsedSpace(this, it) }
        homeViewModel.freeStorageCount.observe(viewLifecycleOwner) { updateFreeSpace(this, it) }
        initClicks()
    }

    /**
     * Dismissing before dropping the references keeps a showing dialog from outliving the view,
     * and the null makes the next show build a new dialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        permissionInfoDialog?.dismiss()
        permissionInfoDialog = null
        rationaleDialog?.dismiss()
        rationaleDialog = null
    }

    companion object {
        /**
         * Either permission reported true counts as success; a key missing from the map gives
         * null, which counts as not granted. Example: READ false and WRITE true sets the one-step
         * title, while both false goes to checkUserRequestedNotAskAgain.
         */
        private fun onStoragePermissionResult(
            permissionFragment: PermissionFragment,
            permissions: Map<String, Boolean>
        ) {
            val activity: Activity? = permissionFragment.activity
            if (activity is MainActivity) {
                val readPermission = permissions[READ_EXTERNAL_STORAGE]
                val writePermission = permissions[WRITE_EXTERNAL_STORAGE]
                if (readPermission == true || writePermission == true) {
                    permissionFragment.binding.permissionTitleTv.also {
                        it.text = permissionFragment.getString(R.string.your_clean_up_is_just_one_step_away)
                    }
                } else {
                    permissionFragment.checkUserRequestedNotAskAgain((activity))
                }
            }
        }

        private fun onLaunchResult(result: ActivityResult) {
            result.resultCode
        }

        /**
         * toLong truncates the Double byte count, e.g. 1536.9 becomes 1536.
         * humanReadableByteCountBin2 is called twice, its first value going to the number view and
         * its second to the unit view; if it returns null, ?. yields null and toString() writes
         * the text "null".
         */
        private fun updateUsedSpace(
            permissionFragment: PermissionFragment,
            usedSpace: Double
        ) {
            permissionFragment.binding.usedSpaceTv.also {
                it.text = humanReadableByteCountBin2(usedSpace.toLong())?.first.toString()
            }
            permissionFragment.binding.usedSpaceUnitTv.also {
                it.text = humanReadableByteCountBin2(usedSpace.toLong())?.second.toString()
            }
        }

        /**
         * Same conversion as updateUsedSpace, applied to the free-space number and unit views.
         */
        private fun updateFreeSpace(
            permissionFragment: PermissionFragment,
            freeSpace: Double
        ) {
            permissionFragment.binding.freeSpaceTv.also {
                it.text = (humanReadableByteCountBin2(freeSpace.toLong())?.first.toString())
            }
            permissionFragment.binding.freeSpaceUnitTv.also {
                it.text = (humanReadableByteCountBin2(freeSpace.toLong())?.second.toString())
            }
        }
    }
}
