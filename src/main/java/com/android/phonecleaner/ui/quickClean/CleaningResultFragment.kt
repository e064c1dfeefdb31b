/*
 * Shows the screen that follows a junk clean: how many bytes were cleaned, used and free storage,
 * an optional native ad, and buttons that lead to the duplicate remover, the app stats screen or
 * back home. onViewCreated reads the "totalCleaned" argument, schedules the ad 300 ms later, asks
 * Play for an in-app review, then wires listeners, texts, LiveData observers and the first-open
 * preference flow. Storage and usage-access checks gate the feature buttons; a denied storage
 * request goes through storagePermissionLauncher and may end in a rationale dialog that opens
 * settings. onResume reloads app usage data when usage access is granted, and onDestroyView
 * cancels the ad callback, drops both dialogs and clears the binding.
 */
package com.android.phonecleaner.ui.quickClean

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ixvolix.locker.ui.activity.PermissionActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.databinding.FragmentCleaningResultBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.appStats.CoreViewModel
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage
import com.android.phonecleaner.utils.hasUsageStatsPermission
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import com.android.phonecleaner.utils.openManageAllPermissionSettings
import com.android.phonecleaner.utils.openPermissionSettings
import com.android.phonecleaner.viewModel.HomeViewModel
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.nativead.NativeAd
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import com.android.phonecleaner.utils.BOOST_RESULT_KEY
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class CleaningResultFragment : BaseFragment() {

    /**
     * Bytes removed by the clean, read from the "totalCleaned" argument; it stays 0 when no
     * arguments are passed.
     */
    private var totalCleanedSize: Long = 0
    private var _binding: FragmentCleaningResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so storage counts loaded elsewhere in the same activity are
     * already present here.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    internal val coreViewModel: CoreViewModel by activityViewModels()


    /**
     * Built on first use and reused across calls, then dismissed and set to null in onDestroyView,
     * so a recreated view gets a dialog for the current activity.
     */
    var rationaleDialog: Dialog? = null
    private var permissionInfoDialog: Dialog? = null
    private lateinit var preferenceDataStore: PreferenceDataStore


    var reviewManager: ReviewManager? = null


    /**
     * Holds the ad delivered by NativeHelper's callback, so a later showNativeAD call rebinds it
     * instead of loading a new one; being a fragment field, it outlives view recreation.
     */
    private var  nativeAdCopy : NativeAd?= null
    /**
     * Empty until onViewCreated replaces it with the ad-loading block.
     */
    private var adRunnable : Runnable = Runnable {  }
    /**
     * Runs on the main thread; its pending callbacks are removed in onDestroyView so the delayed
     * ad code never touches a cleared binding.
     */
    private val adHandler = Handler(Looper.getMainLooper())

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the STARTED state.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val activity = activity
            if (activity is MainActivity) {
                val isGranted = it[Manifest.permission.READ_EXTERNAL_STORAGE]
                val isWriteGranted = it[Manifest.permission.WRITE_EXTERNAL_STORAGE]
                // Follows up only when neither READ nor WRITE was granted; a grant of either one
                // ends the flow here.
                if (isGranted != true && isWriteGranted != true) {
                    checkUserRequestedNotAskAgain(activity)
                }
            }
        }

    /**
     * Runs right after a denial, when shouldShowRequestPermissionRationale returning false for
     * both permissions means the system will not prompt again, so the dialog sends the user to
     * settings instead.
     */
    private fun checkUserRequestedNotAskAgain(activity: MainActivity) {
        val shouldRequestReadPermissionShow =
            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
        val shouldRequestWritePermissionShow =
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!shouldRequestReadPermissionShow && !shouldRequestWritePermissionShow) {
            showRationalDialog(activity)
        }
    }


    /**
     * Each step is started from the previous one's callback, so the seven-day and 24-hour analyses
     * run only after the app list has loaded.
     */
    private fun getAppsData() {
        Log.i("CoreViewModel", "getAllApps: Cleaning Result Fragment")
        coreViewModel.getAllApps {
            // The window starts 6 days back (6*24*60*60*1000 = 518,400,000 ms, which still fits in
            // Int), so with today it covers seven calendar days.
            coreViewModel.analyzeEventsFor7Days(
                System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000,
                System.currentTimeMillis()
            ) {
                // 24*60*60*1000 = 86,400,000 ms before now, the last full day.
                coreViewModel.analyzeEventsFor24Hours(
                    System.currentTimeMillis() - 24 * 60 * 60 * 1000,
                    System.currentTimeMillis()
                ) {
                    coreViewModel.analyzeStat {
                    }
                }
            }
        }
    }



    /**
     * Opens the usage access settings from manageAppsBtn; the returned code changes no state, and
     * onResume rechecks the permission when the user comes back.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
            }
        }


    /**
     * All listeners depend on a MainActivity host; with any other host no button or back handling
     * is set up.
     */
    private fun initClickListeners() {
        val activity = activity
        if (activity != null && activity is MainActivity) {

            // Back, cross and done use the same route: popUpTo this destination inclusive removes
            // the result screen from the back stack, so Back from home does not return here.
            configureBackPress {
                // Navigating only while this fragment is the current destination avoids a second
                // navigation from a repeated tap or a destination that has already changed.
                if (findNavController().currentDestination?.id == R.id.cleaningResultFragment) {
                    navigateToFragment(
                        R.id.homeFragment, navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.cleaningResultFragment, true)
                            .setEnterAnim(android.R.anim.fade_in)
                            .setExitAnim(android.R.anim.fade_out)
                            .setPopEnterAnim(android.R.anim.fade_in)
                            .setPopExitAnim(android.R.anim.fade_out)
                            .build()
                    )
                }
            }

            with(binding) {

                nextStepBtn.setOnOneClickListener(requireContext(),"clean_junk_result_frag_next_step_btn") {
                    // MemoryInfo is filled in place by getMemoryInfo; totalMem and availMem are
                    // both bytes.
                    val memoryInfo = ActivityManager.MemoryInfo()
                    val activityManager =
                        requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    activityManager.getMemoryInfo(memoryInfo)

                    val totalMemory = memoryInfo.totalMem.toFloat()
                    val availableMemory = memoryInfo.availMem.toFloat()

                    // Value of current used memory
                    val usedMemoryValue = totalMemory - availableMemory
                    // Here you will change the format of the value. Make it into a string
                    val usedMemory = DecimalFormat("#.#").format(usedMemoryValue)
                    // DecimalFormat follows the default locale, so the decimal mark may be a comma
                    // or an Arabic decimal separator; both are replaced with "." below so
                    // BigDecimal can parse it.
                    val usedMemoryStringFormatted = String.format(Locale("en", "US"), usedMemory)
                    // Change the converted string of current used memory to long
                    val usedMemoryInLong =
                        java.lang.Math.abs(
                            BigDecimal(
                                usedMemoryStringFormatted.replace(",", ".").replace("٫", ".")
                            ).toDouble()
                        )
                            .toLong()
                    // Example with lastUsedMemAfterBoosting = 4,000,000,000: used 4,200,000,000 is
                    // more than 100,000,000 higher and goes straight home; used 4,050,000,000 or
                    // 3,950,000,000 falls into the next branch; used 3,800,000,000 reaches the
                    // final else.
                    if (usedMemoryInLong > MainActivity.lastUsedMemAfterBoosting &&
                        usedMemoryInLong.minus(MainActivity.lastUsedMemAfterBoosting) > 100000000
                    ) {
                        navigateToFragment(R.id.homeFragment)
                    } else if (MainActivity.lastUsedMemAfterBoosting.minus(usedMemoryInLong) < 100000000) {
                        val bundle = Bundle()
                        bundle.putBoolean("isAlreadyBoosted", true)
                        // Passes isAlreadyBoosted = true under BOOST_RESULT_KEY to whichever
                        // fragment listens for that key.
                        setFragmentResult(BOOST_RESULT_KEY, bundle)
                        navigateToFragment(R.id.homeFragment)
                    } else {
                        navigateToFragment(R.id.homeFragment)
                    }
                }

                removeDuplicateBtn.setOnOneClickListener(requireContext(),"clean_junk_result_frag_duplicate_btn") {
                    // The storage check covers the duplicate scan; without it the info dialog
                    // explains the request before any system prompt.
                    val isPermissionGranted = checkPermissionForReadWriteStorage(activity)
                    if (isPermissionGranted) {
                        if (findNavController().currentDestination?.id == R.id.cleaningResultFragment) {
                            navigateToFragment(R.id.duplicateFileRemover)
                        }
                    } else {
                        showPermissionInfoDialog()
                    }
                }

                // Both storage and usage access are needed for the stats screen; the branches
                // below deal with whichever one is missing, usage access first.
                manageAppsBtn.setOnOneClickListener(requireContext(),"clean_junk_result_frag_manage_apps_btn") {
                    val isPermissionGranted = checkPermissionForReadWriteStorage(activity)
                    if (isPermissionGranted && hasUsageStatsPermission(activity)
                    ) {
                        if (findNavController().currentDestination?.id == R.id.cleaningResultFragment) {
                            navigateToFragment(R.id.appsStatsFragment)
                        }
                    } else if (!hasUsageStatsPermission(activity)) {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {

                            // Opens the system usage access list through resultLauncher, then
                            // starts PermissionActivity with perType 2 on top of it.
                            val viewIntent = Intent(
                                android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS
                            )
                            resultLauncher.launch(viewIntent)

                            val showUsagePermissionActivity = Intent(
                                requireContext(),
                                PermissionActivity::class.java
                            )

                            showUsagePermissionActivity.putExtra("perType", 2)
                            startActivity(showUsagePermissionActivity)

                        }
                    } else if (!checkPermissionForReadWriteStorage(activity)) {
                        showPermissionInfoDialog()
                    }
                }

                crossBtn.setOnOneClickListener(requireContext(),"clean_junk_result_frag_cross_btn") {
                    if (findNavController().currentDestination?.id == R.id.cleaningResultFragment) {
                        navigateToFragment(
                            R.id.homeFragment, navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.cleaningResultFragment, true)
                                .setEnterAnim(android.R.anim.fade_in)
                                .setExitAnim(android.R.anim.fade_out)
                                .setPopEnterAnim(android.R.anim.fade_in)
                                .setPopExitAnim(android.R.anim.fade_out)
                                .build()
                        )
                    }
                }

                doneBtn.setOnOneClickListener(requireContext(),"clean_junk_result_frag_done_btn") {
                    if (findNavController().currentDestination?.id == R.id.cleaningResultFragment) {
                        navigateToFragment(
                            R.id.homeFragment, navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.cleaningResultFragment, true)
                                .setEnterAnim(android.R.anim.fade_in)
                                .setExitAnim(android.R.anim.fade_out)
                                .setPopEnterAnim(android.R.anim.fade_in)
                                .setPopExitAnim(android.R.anim.fade_out)
                                .build()
                        )
                    }
                }
            }

        }
    }


    // region Initializers
    private fun initDataStore() {

        // preferenceDataStore is assigned only for a MainActivity host; the collection below reads
        // it, so any other host would hit an uninitialized lateinit property.
        val activity = activity
        if (activity != null) {
            if (activity is MainActivity) {
                preferenceDataStore = PreferenceDataStore(activity)
            }

            // This scope is tied to the view lifecycle and stops collecting when the view is gone.
            // isVisible is false once the view is destroyed, and that guards the binding access.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The empty catch ends collection silently if the flow throws, leaving both
                // layouts as inflated.
                preferenceDataStore.firstTimeOpen.catch {
                }.collect {
                    withContext(Dispatchers.Main) {
                        if (isVisible && (isDetached != true)) {
                            // true shows the first-time result layout and hides the regular one;
                            // false does the reverse, so exactly one is visible.
                            if (it) {
                                binding.firstTimeCleanResultScreen.visibility = View.VISIBLE
                                binding.everyTimeCleanResultScreen.visibility = View.GONE
                            } else {
                                binding.everyTimeCleanResultScreen.visibility = View.VISIBLE
                                binding.firstTimeCleanResultScreen.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so they
     * never write to a cleared binding.
     */
    private fun initObservers() {
        homeViewModel.usedStorageCount.observe(viewLifecycleOwner) {
           updateUsedSpaceText(it)
        }
        homeViewModel.freeStorageCount.observe(viewLifecycleOwner) {
           updateFreeSpaceText(it)
        }
    }

    /**
     * Example: if the helper returns ("12.3", "GB"), the text is "12.3GB" and the span covers the
     * last two characters, drawing the unit at 55% of the number's size. With no result it shows
     * "0B".
     */
    private fun updateUsedSpaceText(it: Double) {
        val usedStorageParts = humanReadableByteCountBin2(it.toLong())
            ?: Pair("0", "B")
        SpannableString("${usedStorageParts.first}${usedStorageParts.second}").apply {
            setSpan(
                RelativeSizeSpan(0.55f),
                length - usedStorageParts.second.length,
                length,
                0
            )
            binding.usedSpaceTv.text = this
        }
    }

    /**
     * Same layout as the used-space text, with the unit shrunk to 55%; it falls back to "0B" when
     * the helper gives no result.
     */
    private fun updateFreeSpaceText(it: Double) {
        val freeStorageParts = humanReadableByteCountBin2(it.toLong())
            ?: Pair("0", "B")
        SpannableString("${freeStorageParts.first}${freeStorageParts.second}").apply {
            setSpan(
                RelativeSizeSpan(0.55f),
                length - freeStorageParts.second.length,
                length,
                0
            )
            binding.freeSpaceTv.text = this
        }
    }

    /**
     * Uses the "you cleaned" string plus the helper's number and unit; when the helper gives no
     * number, the text falls back to a fixed "1 MB".
     */
    @SuppressLint("SetTextI18n")
    private fun initValues() {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            binding.cleanDataStatementTv.text =
                if (humanReadableByteCountBin2(totalCleanedSize)?.first != null) {
                    SpannableString("${activity.resources.getString(R.string.you_cleaned)} ${
                        humanReadableByteCountBin2(
                            totalCleanedSize
                        )?.first
                    }${
                        humanReadableByteCountBin2(
                            totalCleanedSize
                        )?.second
                    }")
                } else {
                    "${activity.resources.getString(R.string.you_cleaned)} 1 MB"
                }
        }
    }

    /**
     * From API 30 (R) on, broad file access goes through the all-files-access settings screen
     * instead of a runtime prompt; older versions request READ and WRITE together, and the answer
     * reaches storagePermissionLauncher.
     */
    private fun requestPermission(activity: MainActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            openManageAllPermissionSettings(activity)
        } else {
            storagePermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }


    /**
     * size is the media height chosen in onViewCreated and code is the ad unit id passed to
     * NativeHelper.
     */
    private fun showNativeAD(size: Int, code: String) {

        Log.i("AppLogs", "showNativeAD: ")
        val master_layout = binding.nativeContainer

        val admob_layout = binding.admobNativeContainer
        // The container is made visible first and hidden again below for premium users.
        binding.nativeContainer.visibility = View.VISIBLE
        if (!BillingUtilsIAP.isPremium()) {



            val activity = activity
            if (activity != null) {




                // With no cached ad, NativeHelper loads and shows one and hands it back for later
                // reuse; otherwise the cached ad is rebound into the AdMob container.
                if(nativeAdCopy==null){
                    this.activity?.let { fragmentActivity ->
                        var nativeHelper= NativeHelper(fragmentActivity)
                        nativeHelper.show(master_layout,admob_layout,size,AdsConstants.show_all_native,AdsConstants.show_junk_native,code){loadedNativeAdd->
                            nativeAdCopy=loadedNativeAdd
                        }
                    }
                }
                else{
                    var textView=master_layout.findViewById<TextView>(R.id.loading_ad)
                    if(textView!=null){
                        Log.i("NativeLogs", "onAdLoaded: textView not null ")
                        // The cached ad is rebound only while the loading label is still visible,
                        // so a container that already shows an ad is left unchanged.
                        if(textView.visibility==View.VISIBLE){
                            textView.visibility=View.GONE

                            var nativeHelper= NativeHelper(activity)
                            nativeHelper.populateUnifiedNativeAdView(nativeAdCopy,admob_layout,size)
                        }
                    }
                    else{

                        Log.i("NativeLogs", "onAdLoaded: textView null ")
                    }

                }












            }

        } else {
            master_layout.visibility = View.GONE
        }

    }

    /**
     * The dialog is built once, but its button listeners are set again on every call. Grant starts
     * requestPermission and then dismisses the dialog; cancel only dismisses it.
     */
    fun showPermissionInfoDialog() {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            if (permissionInfoDialog == null) {
                permissionInfoDialog = Dialog(activity)
                permissionInfoDialog?.setContentView(R.layout.permission_info_dialog_layout)
                permissionInfoDialog?.setCancelable(false)
                permissionInfoDialog?.setCanceledOnTouchOutside(false)
                permissionInfoDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                permissionInfoDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // These casts throw if the layout lacks either id.
            val grantBtn = permissionInfoDialog?.findViewById<View>(R.id.grant_btn) as TextView
            val cancelBtn = permissionInfoDialog?.findViewById<View>(R.id.cancel_btn) as TextView

            grantBtn.setOnOneClickListener(requireContext(), "permission_frag_info_dialog_grant_btn") {
                val currentActivity = this@CleaningResultFragment.activity
                if (currentActivity != null && currentActivity is MainActivity) {
                    requestPermission(currentActivity)
                }
                permissionInfoDialog?.dismiss()
            }

            cancelBtn.setOnOneClickListener(requireContext(), "permission_frag_info_dialog_cancel_btn") {
                permissionInfoDialog?.dismiss()
            }

            permissionInfoDialog?.show()
        }
    }

    /**
     * The activity parameter is used only to open the permission settings; the dialog itself is
     * built from this.activity.
     */
    private fun showRationalDialog(activity: MainActivity) {
        val fragmentActivity = this.activity
        if (fragmentActivity != null && fragmentActivity is MainActivity) {
            if (rationaleDialog == null) {
                rationaleDialog = Dialog(fragmentActivity)
                rationaleDialog?.setContentView(R.layout.rationale_dialog_layout)
                rationaleDialog?.setCancelable(false)
                rationaleDialog?.setCanceledOnTouchOutside(false)
                rationaleDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                rationaleDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val settingsBtn = rationaleDialog?.findViewById<View>(R.id.rationale_settings_btn) as TextView

            settingsBtn.setOnOneClickListener(requireContext(), "permission_frag_rationale_settings") {
                openPermissionSettings(activity)
                rationaleDialog?.dismiss()
            }

            rationaleDialog?.show()
        }
    }

    //endregion

    //region fragment Callbacks
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast in the next line throws if the host is not MainActivity.
        _binding = FragmentCleaningResultBinding.inflate(inflater, container, false)
        (this.activity as MainActivity).postFragNameAnalytic("cleaning_result_frag")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending ad runnable is removed before the binding is cleared, because it reads
        // binding views when it runs.
        adHandler.removeCallbacksAndMessages(null)
        permissionInfoDialog?.dismiss()
        permissionInfoDialog = null
        rationaleDialog?.dismiss()
        rationaleDialog = null
        // Cleared last, after the dialogs are dismissed, so no view is kept after the view is
        // destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        Log.i("AppLogs", "onResume: Cleaning result fragment" )
        val activity = activity
        if (activity != null && activity is MainActivity) {
            // Checked on every resume, so returning from the usage access settings loads the app
            // data without another tap.
            if (hasUsageStatsPermission(activity)) {
                getAppsData()
            }
        }
        binding.animationMainRav.play()
        // Re-applies the latest storage values right away without waiting for the next LiveData
        // change.
        homeViewModel.usedStorageCount.value?.let { updateUsedSpaceText(it) }
        homeViewModel.freeStorageCount.value?.let { updateFreeSpaceText(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // junk_native_design 0 or 1 picks the media height; any other value shows no ad.
        adRunnable = Runnable {

            if(AdsConstants.junk_native_design==0){
                val heightOfMedia=AdsConstants.height_native_7a
                val code= resources.getString(R.string.ad_mob_junk_done_Native_id)
                showNativeAD(heightOfMedia,code)
            }
            else if(AdsConstants.junk_native_design==1){
                val heightOfMedia=AdsConstants.height_native_7b
                val code= resources.getString(R.string.ad_mob_junk_done_Native_id)
                showNativeAD(heightOfMedia,code)
            }

        }
        // The ad appears 300 ms after the view is created; the handler callback is removed in
        // onDestroyView.
        adHandler.postDelayed(adRunnable, 300L)
        reviewManager = ReviewManagerFactory.create(requireContext())
        // A review is requested on every view creation; the empty callback means nothing follows
        // it here.
        startInAppReview {}
        arguments?.let {
            // getLong returns 0 when "totalCleaned" is absent.
            totalCleanedSize = it.getLong("totalCleaned")
        }



        // Listeners are set up before values and observers; initDataStore runs last because it
        // starts the background flow collection.
        initClickListeners()
        initValues()
        initObservers()
        initDataStore()
    }

    /**
     * requestReviewFlow is asynchronous. Only when it succeeds, and the host is still a
     * MainActivity, is the review flow launched. Its completion listener posts the analytic and
     * calls completed, but Play does not say whether a review was shown, so completion doesn't
     * mean the user rated the app.
     */
    fun startInAppReview(completed: () -> Unit){

       reviewManager?.let { manager ->
           manager.requestReviewFlow().addOnCompleteListener {

               if (it.isSuccessful) {

                   var reviewInfo = it.result


                   val activity = activity
                   if (activity != null && activity is MainActivity) {
                       manager.launchReviewFlow(activity, reviewInfo)
                           .addOnCompleteListener {
                               postAnalytic("in_app_review_completed")
                               completed.invoke()
                           }
                   }
               }
           }
       }

    }

    // endregion

}
