/*
 * Shows the result screen after an app uninstall: counts and expandable lists of the apps that
 * were and were not removed, the space freed and the current free memory, all read from the
 * activity-scoped CoreViewModel each time its list of apps still selected for uninstall emits. On
 * view creation it posts a native ad load after a short delay, asks the review library for an
 * in-app review flow, installs a back handler that returns to the app stats screen, and wires the
 * clean, done and close buttons. The clean button opens the junk scan only when storage permission
 * is held. Otherwise a chain of dialogs asks for it, through the all-files settings screen on API
 * 30 and up or a runtime request below that. A rationale dialog points to app settings once the
 * user has refused for good. The pending ad callback and both dialogs are torn down in
 * onDestroyView.
 */
package com.android.phonecleaner.ui.unInstallingApp

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import android.graphics.drawable.ColorDrawable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.UninstalledAppAdapter
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.databinding.FragmentUninstallingDoneBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.appStats.CoreViewModel
import com.android.phonecleaner.ui.appStats.ViewModel
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import com.android.phonecleaner.utils.openManageAllPermissionSettings
import com.android.phonecleaner.utils.openPermissionSettings
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class AppUninstallationDoneFragment : BaseFragment() {
    /**
     * Set in onCreateView. The binding getter asserts non-null, so binding may only be read after
     * the view has been inflated.
     */
    private var _binding: FragmentUninstallingDoneBinding? = null
    private var mLastClickTime: Long = 0
    private val binding: FragmentUninstallingDoneBinding get() = _binding!!
    /**
     * Both view models come from activityViewModels, so they are shared with any other fragment of
     * the host activity that uses that delegate, and their data outlives this fragment's view.
     */
    private val coreViewModel: CoreViewModel by activityViewModels()
    private val appViewModel: ViewModel by activityViewModels()

    /**
     * Created in onViewCreated. While it is null, startInAppReview does nothing.
     */
    var reviewManager: ReviewManager? = null
    private var preferenceDataStore: PreferenceDataStore? = null

    /**
     * Holds the ad handed back by NativeHelper's callback. The field belongs to the fragment
     * rather than its view, so a later showNativeAD on a recreated view repopulates from it
     * instead of loading a new ad.
     */
    private var nativeAdCopy: NativeAd? = null
    /**
     * Starts as a no-op and is replaced in onViewCreated. It runs on the main-looper handler
     * below, so the ad code touches views on the UI thread.
     */
    private var adRunnable: Runnable = Runnable { }
    private val adHandler = Handler(Looper.getMainLooper())

    /**
     * Both dialogs are built lazily on first use and then reused. onDestroyView dismisses them and
     * clears the references.
     */
    private var permissionInfoDialog: Dialog? = null
    private var rationaleDialog: Dialog? = null
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The callback receives a map from permission name to granted flag.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            activity?.let {
                if (it is MainActivity) {
                    // Neither storage permission was granted
                    if (permissions["android.permission.READ_EXTERNAL_STORAGE"] != true &&
                        permissions["android.permission.WRITE_EXTERNAL_STORAGE"] != true
                    ) {
                        // Only when both permissions were refused does the code check whether the
                        // system will still prompt, and show the rationale dialog if it will not.
                        checkUserRequestedNotAskAgain(it)
                    }
                }
            }
        }

    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val resultCode = result.resultCode
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentUninstallingDoneBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("uninstall_done_frag")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback, so the delayed ad runnable cannot run and
        // read binding after the view is gone.
        adHandler.removeCallbacksAndMessages(null)
        // Dismissing here keeps the dialog window from outliving the view. Nulling the fields
        // makes the next view build new dialogs whose listeners capture the current fragment
        // state.
        permissionInfoDialog?.dismiss()
        permissionInfoDialog = null
        rationaleDialog?.dismiss()
        rationaleDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The design flag picks the ad height. Any value other than 0 or 1 means no ad is shown.
        adRunnable = Runnable {
            when {
                AdsConstants.uninstall_native_design == 0 -> {
                    showNativeAD(AdsConstants.height_native_7a, resources.getString(R.string.ad_mob_uninstall_Native_id))
                }

                AdsConstants.uninstall_native_design == 1 -> {
                    showNativeAD(AdsConstants.height_native_7b, resources.getString(R.string.ad_mob_uninstall_Native_id))
                }
            }
        }

        // The ad is loaded 300 ms after the view is created rather than inside onViewCreated
        // itself.
        adHandler.postDelayed(adRunnable, 300)


        reviewManager = ReviewManagerFactory.create(requireContext())
        // The completion callback is empty. The review flow is requested once per view creation.
        startInAppReview {

        }

        // The observer fires with the current value on subscription and again on each change while
        // the view lifecycle is active. The lambda's argument is the list of apps that were not
        // removed. The successful list is read as a snapshot of a separate LiveData, so a change
        // to that list alone does not refresh this screen.
        coreViewModel.appsSelectedForUninstall.observe(viewLifecycleOwner) { nonUnInstalledItems ->

            binding.tvNoOfUninstalledItems.text =
                getString(R.string.item, coreViewModel.successfullyUninstalledItemsList.value?.size ?: "0")
            binding.tvNoOfNonUninstalledItems.text =
                getString(R.string.item, nonUnInstalledItems?.size ?: "0")
            val sizeArray: String = android.text.format.Formatter.formatShortFileSize(
                requireContext(), coreViewModel.successfullyUninstalledItemsList.value?.sumOf { it.diskSpace?.totalBytes ?: 0 } ?: 0)


            // Sums totalBytes over removed apps. An app with null diskSpace adds 0, and a null
            // list yields 0.
            val junkFilesSize = coreViewModel.successfullyUninstalledItemsList.value?.sumOf { it.diskSpace?.totalBytes ?: 0 } ?: 0
            // If the helper returns null, the fallback pair shows "0B".
            var readableJunkSize = junkFilesSize.humanReadableByteCountBin2() ?: Pair("0", "B")
            var h = readableJunkSize.first + readableJunkSize.second
            // The text is number plus unit. For a pair of ("12.5", "MB"), h is "12.5MB" with
            // length 6, so the span covers indexes 4 to 6 and only "MB" is drawn at half size.
            var spannableString: SpannableString = SpannableString(h)
            // Shrink the unit part of the text
            spannableString.setSpan(
                RelativeSizeSpan(0.5f),
                spannableString.length - readableJunkSize.second.length, spannableString.length, 0)
            binding.savedSpaceTv.text = spannableString


            val sizeArray2: String = android.text.format.Formatter.formatShortFileSize(
                requireContext(), coreViewModel.getFreeMemory())

            // Free memory is formatted the same way as the saved space, with its unit drawn at
            // half size.
            var readableSize = coreViewModel.getFreeMemory().humanReadableByteCountBin2() ?: Pair("0", "B")
            var h1 = readableSize.first + readableSize.second
            var spannableString1: SpannableString = SpannableString(h1)
            spannableString1.setSpan(
                RelativeSizeSpan(0.5f),
                spannableString1.length - readableSize.second.length, spannableString1.length, 0)
            binding.freeMemoryTv.text = spannableString1

            // If the successful list is null the adapter is null, and the list shows nothing.
            binding.recyclerViewSuccessful.adapter =
                coreViewModel.successfullyUninstalledItemsList.value?.let {
                    UninstalledAppAdapter(
                        requireContext(), it
                    )
                }

            // toList gives the adapter a List built from the emitted collection.
            binding.recyclerViewUnSuccessful.adapter =
                nonUnInstalledItems?.toList()?.let { UninstalledAppAdapter(requireContext(), it) }


            // The success card is clickable only when at least one app was removed; otherwise it
            // is hidden. Each emission sets the click listener again, replacing the previous one.
            if (coreViewModel.successfullyUninstalledItemsList.value?.isNotEmpty() == true
            ) {
                binding.successfulCardView.setOnOneClickListener(requireContext(), "app uninstall frag uninstall item expand") {
                    showHideSuccessfulRecyclerView()
                }
            } else {
                binding.successfulCardView.visibility = View.GONE
            }

            // A null list also takes the first branch, since null?.size compares as not equal to
            // 0. Only an empty list hides the failed card.
            if (nonUnInstalledItems?.size != 0) {
                binding.failedCardView.setOnOneClickListener(requireContext(), "app uninstall frag uninstall item expand") {
                    showHideFailedRecyclerView()
                }
            } else {
                binding.failedCardView.visibility = View.GONE
            }

        }

        // Back only acts while this fragment is the current destination. It pops to
        // appsStatsFragment without removing that entry, so the stats screen stays on the stack.
        configureBackPress {
            if ((findNavController().currentDestination?.id)?.equals(R.id.appUninstallationDoneFragment) == true) {
                findNavController().popBackStack(R.id.appsStatsFragment, false)
            }
        }
        // The data store is set up after the listeners and needs a MainActivity host, as do the
        // listeners.
        initClickListeners()
        initDataStore()

    }

    private fun initClickListeners() {
        (activity)?.let { act ->
            if (act is MainActivity) {

                // With storage permission held, the click goes to the junk scan. Without it, the
                // click opens the permission info dialog instead.
                binding.cleanBtn.setOnOneClickListener(requireContext(), "uninstall_done_frag_clean_btn") {
                    if (act.checkPermissionForReadWriteStorage()) {
                        // Navigation happens only while this screen is still current, so a click
                        // that arrives after the app has already left this screen does nothing.
                        val currentDestination: NavDestination? = findNavController().currentDestination
                        if (currentDestination != null) {
                            if (currentDestination.id
                                == R.id.appUninstallationDoneFragment
                            ) {
                                // The junk scan is opened with an argument bundle holding msgFrom
                                // = "from_uninstall".
                                val bundle = bundleOf("msgFrom" to "from_uninstall")
                                findNavController().navigate(
                                    R.id.junkScanFragment,
                                    bundle,
                                    null
                                )
                            }
                        }
                    } else {
                        showPermissionInfoDialog()
                    }
                }

                binding.doneBtn.setOnOneClickListener(requireContext(), "uninstall_done_frag_done_btn") {
                    val currentDestination: NavDestination? = findNavController().currentDestination
                    if (currentDestination != null) {
                        if (currentDestination.id
                            == R.id.appUninstallationDoneFragment
                        ) {
                            // popUpTo with inclusive true removes this fragment from the back
                            // stack, so pressing back on the stats screen does not return here.
                            // saveState is false, and each transition fades.
                            val options = NavOptions.Builder()
                                .setPopUpTo(R.id.appUninstallationDoneFragment, true, false)
                                .setEnterAnim(android.R.anim.fade_in)
                                .setExitAnim(android.R.anim.fade_out)
                                .setPopEnterAnim(android.R.anim.fade_in)
                                .setPopExitAnim(android.R.anim.fade_out)
                                .build()
                            navigateToFragment(
                                R.id.appsStatsFragment, navOptions = options
                            )
                        }
                    }

                }

                // The close button does the same as done: it pops this screen and opens the stats
                // screen with fade animations.
                binding.crossBtn.setOnOneClickListener(requireContext(), "uninstall_done_frag_cross_btn") {
                    val currentDestination: NavDestination? = findNavController().currentDestination
                    if (currentDestination != null) {
                        if (currentDestination.id
                            == R.id.appUninstallationDoneFragment
                        ) {
                            val options = NavOptions.Builder()
                                .setPopUpTo(R.id.appUninstallationDoneFragment, true, false)
                                .setEnterAnim(android.R.anim.fade_in)
                                .setExitAnim(android.R.anim.fade_out)
                                .setPopEnterAnim(android.R.anim.fade_in)
                                .setPopExitAnim(android.R.anim.fade_out)
                                .build()
                            navigateToFragment(
                                R.id.appsStatsFragment, navOptions = options
                            )
                        }
                    }
                }
            }
        }

    }

    private fun initDataStore() {
        activity?.let { act ->
            if (act is MainActivity) {
                // The preference store is created only when the host is MainActivity. Otherwise
                // the field stays null.
                preferenceDataStore = PreferenceDataStore(act)
            }
        }
    }

    /**
     * Toggles the failed list. The arrow is at 90 degrees while expanded and 270 while collapsed.
     */
    fun showHideFailedRecyclerView() {
        binding.recyclerViewUnSuccessful.apply {
            if (visibility == View.VISIBLE) {
                binding.nonUninstalledItemsExpandArrow.rotation = 270f
                visibility = View.GONE

            } else {
                binding.nonUninstalledItemsExpandArrow.rotation = 90f
                visibility = View.VISIBLE

            }
        }
    }

    /**
     * Toggles the successful list, with the same arrow angles as the failed list.
     */
    fun showHideSuccessfulRecyclerView() {
        binding.recyclerViewSuccessful.apply {
            if (visibility == View.VISIBLE) {
                binding.uninstalledItemsExpandArrow.rotation = 270f
                visibility = View.GONE

            } else {
                binding.uninstalledItemsExpandArrow.rotation = 90f
                visibility = View.VISIBLE

            }
        }
    }

    /**
     * The container is made visible first and then hidden again for premium users. For others, the
     * first call loads an ad through NativeHelper. Later calls reuse nativeAdCopy.
     */
    private fun showNativeAD(nativeAdHeight: Int, nativeAdId: String) {
        Log.i("AmbLogs", "showNativeAD: ")
        val nativeContainer: ConstraintLayout = binding.nativeContainer
        val admobNativeContainer: FrameLayout = binding.admobNativeContainer
        binding.nativeContainer.visibility = View.VISIBLE

        if (BillingUtilsIAP.isPremium()) {
            nativeContainer.visibility = View.GONE
        } else {
            activity?.let {
                // nativeAdCopy stays null until NativeHelper's callback delivers an ad, so a
                // second call before that will also start a load.
                if (nativeAdCopy == null) {

                    activity?.let {
                        NativeHelper(it).show(
                            nativeContainer, admobNativeContainer, nativeAdHeight,
                            AdsConstants.show_all_native, AdsConstants.show_uninstall_native, nativeAdId
                        ) { loadedNative ->
                            // Keep the loaded ad so it can be shown again without reloading
                            this@AppUninstallationDoneFragment.nativeAdCopy = loadedNative
                        }
                    }
                } else {
                    // The cached ad is bound only while the loading label is still visible inside
                    // the container. A container whose label is already hidden is left as it is.
                    val loadingView = nativeContainer.findViewById<TextView>(R.id.loading_ad)
                    if (loadingView != null) {
                        Log.i("NativeLogs", "onAdLoaded: textView not null ")
                        if (loadingView.visibility == View.VISIBLE) {
                            loadingView.visibility = View.GONE
                            NativeHelper(it).populateUnifiedNativeAdView(nativeAdCopy, admobNativeContainer, nativeAdHeight)
                        }

                    } else {
                        Log.i("NativeLogs", "onAdLoaded: textView null ")
                    }
                }
            }
        }
    }

    /**
     * Runs asynchronously. It requests review info, and on success launches the flow over
     * MainActivity, then posts an analytic and calls completed when the flow finishes. If the
     * manager is null, the request fails, or the host is not a MainActivity, completed is never
     * called.
     */
    fun startInAppReview(completed: () -> Unit) {
        reviewManager?.let { manager ->
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener {
                if (it.isSuccessful) {
                    val reviewInfo = it.result
                    (activity as? MainActivity)?.let { mainActivity ->
                        val flow = manager.launchReviewFlow(mainActivity, reviewInfo)
                        flow.addOnCompleteListener {
                            Extensions.postAnalytic("in_app_review_completed")
                            completed()
                        }
                    }
                }
            }
        }
    }

    /**
     * Called after a denial. At that point, rationale being false for both permissions means the
     * system will not show the prompt again, so only settings can grant them.
     */
    private fun checkUserRequestedNotAskAgain(activity: MainActivity) {
        val readRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")
        val writeRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")
        // No rationale for either permission: the user chose not to be asked again
        if (!readRationale && !writeRationale) {
            showRationalDialog(activity)
        }
    }

    /**
     * On API 30 and up, storage access goes through the all-files settings screen instead of a
     * runtime prompt. Below that, the runtime prompt's result returns to
     * storagePermissionLauncher.
     */
    private fun requestPermission(activity: MainActivity) {
        if (Build.VERSION.SDK_INT >= 30) {
            activity.openManageAllPermissionSettings()
        } else {
            storagePermissionLauncher.launch(
                arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            )
        }
    }

    /**
     * The dialog can't be cancelled by back or outside taps, so the settings button is the only
     * way to dismiss it. A color of 0 is fully transparent, which lets the layout's own shape show
     * through.
     */
    private fun showRationalDialog(mainActivity: MainActivity) {
        activity?.let {
            if (it is MainActivity) {
                if (rationaleDialog == null) {
                    rationaleDialog = Dialog(it).apply {
                        setContentView(R.layout.rationale_dialog_layout)
                    }
                    rationaleDialog?.setCancelable(false)
                    rationaleDialog?.setCanceledOnTouchOutside(false)
                    rationaleDialog?.window?.let { window ->
                        window.setBackgroundDrawable(ColorDrawable(0))
                    }
                    rationaleDialog?.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // The layout must contain rationale_settings_btn, or the !! throws. The listener
                // is set again on every call and uses the mainActivity argument to open settings.
                val settingsBtn = rationaleDialog?.findViewById<TextView>(R.id.rationale_settings_btn)!!
                settingsBtn.setOnOneClickListener(requireContext(), "permission_frag_rationale_settings") {
                    mainActivity.openPermissionSettings()
                    rationaleDialog?.dismiss()

                }
                rationaleDialog?.show()
            }
        }
    }

    /**
     * Shown when the clean button is pressed without storage permission. Grant starts the request
     * for the current API level and then dismisses the dialog. Cancel only dismisses it.
     */
    fun showPermissionInfoDialog() {

        activity?.let {
            if (it is MainActivity) {
                if (permissionInfoDialog == null) {
                    permissionInfoDialog = Dialog(it).apply {
                        setContentView(R.layout.permission_info_dialog_layout)

                    }
                    permissionInfoDialog?.setCancelable(false)
                    permissionInfoDialog?.setCanceledOnTouchOutside(false)
                    permissionInfoDialog?.window?.let {
                        it.setBackgroundDrawable(ColorDrawable(0))
                    }
                    permissionInfoDialog?.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                }
                // Both buttons must exist in permission_info_dialog_layout, or the !! throws.
                // Their listeners are set again each time the dialog is shown.
                val grantBtn = permissionInfoDialog?.findViewById<TextView>(R.id.grant_btn)!!
                val cancelBtn = permissionInfoDialog?.findViewById<TextView>(R.id.cancel_btn)!!

                grantBtn.setOnOneClickListener(requireContext(), "permission_frag_info_dialog_grant_btn") {
                    activity?.let {
                        if (it is MainActivity) {
                            // The activity is looked up again at click time, so the request uses
                            // whatever host is attached then.
                            requestPermission(it)
                        }
                    }
                    permissionInfoDialog?.dismiss()

                }

                cancelBtn.setOnOneClickListener(requireContext(), "permission_frag_info_dialog_cancel_btn") {
                    permissionInfoDialog?.dismiss()

                }

                permissionInfoDialog?.show()
            }
        }
    }
}
