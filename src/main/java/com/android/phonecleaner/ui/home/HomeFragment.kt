/*
 * Runs the home screen: it shows used and free storage, animates a junk-scan progress bar, and
 * sends taps to the cleaning, boost, battery, CPU, media, duplicate, app-stats, app-cleaner and
 * locker screens. onViewCreated wires everything. initObservers watches the storage-permission
 * LiveData, and once permission is granted, initViews, trackJunkData and fetchAllJunkData start
 * the scan in the shared JunkScanViewModel. runProgressBar and two 5 ms pollers then copy that
 * view model's counters into this fragment's LiveData. Scan state (prog, scanningPhase,
 * progressIncrementDelay) lives in the activity-scoped view model, and phase 11 marks a finished
 * scan. Three main-looper handlers carry the timed work, which onPause, onResume and onDestroyView
 * stop and restart; banner and native ads, an in-app update check and permission dialogs run
 * alongside.
 */
package com.android.phonecleaner.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.ui.activity.PermissionActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.constants.Constants
import com.android.phonecleaner.databinding.FragmentHomeBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.services.NotificationService
import com.android.phonecleaner.ui.activity.MainActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.play.core.install.model.AppUpdateType
import androidx.fragment.app.setFragmentResult
import com.android.phonecleaner.utils.BOOST_RESULT_KEY
import com.android.phonecleaner.utils.hasUsageStatsPermission
import com.android.phonecleaner.utils.openPermissionSettings
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.junkScan.JunkScanViewModel
import com.android.phonecleaner.utils.AkConstants
import com.android.phonecleaner.utils.AkPref
import com.android.phonecleaner.utils.AkUtils
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import com.android.phonecleaner.utils.isStoragePermission
import com.android.phonecleaner.utils.openManageAllPermissionSettings
import com.android.phonecleaner.viewModel.HomeViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Must be hosted by MainActivity: onCreateView casts the host without a check, and most handlers
 * below act only when the host is a MainActivity.
 */
class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared at the very end of onDestroyView. binding throws outside
     * that window, so callbacks that can outlive the view, such as the ad listeners, read _binding
     * instead.
     */
    private var _binding: FragmentHomeBinding? = null
    val binding get() = _binding!!

    /**
     * Both view models are activity-scoped, so scan progress and storage counts outlive this
     * fragment's view and are shared with any fragment of the same activity that asks for them.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val junkScanViewModel: JunkScanViewModel by activityViewModels()

    /**
     * Main-thread handler shared by the two 5 ms pollers and the deferred ObserverRunnable post.
     * Clearing it in onPause, at phase 11 or in onDestroyView cancels all three at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Replaced in onViewCreated by the ad-loading block; the empty default only keeps the field
     * non-null before then.
     */
    private var adRunnable = Runnable { }
    /**
     * Kept apart from handler, so clearing scan work never cancels the delayed ad load and
     * clearing ads never stops the scan.
     */
    private val adHandler = Handler(Looper.getMainLooper())
    /**
     * Most recently created collapsible banner. Either collapse method overwrites it, and
     * onDestroyView destroys and drops it.
     */
    private var collapseBannerAdView: AdView? = null
    /**
     * True while ObserverRunnable is waiting out its 500 ms delay in handler. onResume posts it
     * again if a pause cleared that post.
     */
    private var observerSetupPending = false
    /**
     * Set by onPause, so onResume knows handler was cleared and must restart the pollers and any
     * pending monitor setup.
     */
    private var handlerWorkPaused = false

    /**
     * Native ad delivered by NativeHelper on the first showNativeAD call. Later calls fill the
     * view from it instead of requesting a new ad.
     */
    private var nativeAdCopy: NativeAd? = null
    /**
     * Assigned in initDataStore only when the host is MainActivity. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceDataStore: PreferenceDataStore

    private var usageAccessPermissionInfoDialog: Dialog? = null // Store dialog instance

    /**
     * The result callback is empty, so nothing happens here when the user returns. The apps button
     * checks usage access again on its next tap.
     */
    private val usageAccessPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Opens the system usage-access settings and then starts PermissionActivity with perType 2.
     * Both launches happen in this one call; neither waits for the other's result.
     */
    private fun requestUsageAccessPermission() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        usageAccessPermissionLauncher.launch(intent)

        // Open the permission activity for more handling
        val intent1 = Intent(requireContext(), PermissionActivity::class.java)
        intent1.putExtra("perType", 2)
        startActivity(intent1)

    }

    /**
     * Asks Play's in-app update service whether an update is available and allowed as an immediate
     * flow, and if so starts that flow on the host activity. It runs from every onResume, so an
     * unfinished immediate update is offered again whenever the screen returns. With no activity
     * attached it does nothing.
     */
    private fun forceUpdate() {
        activity?.let {
            val appUpdateManager = AppUpdateManagerFactory.create(it)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                ) {
                    // A failure to send the update intent is only printed, and the home screen
                    // carries on.
                    try {
                        appUpdateManager.startUpdateFlow(
                            appUpdateInfo,
                            it, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                        )

                    } catch (exception: IntentSender.SendIntentException) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Result of the runtime request used below Android 11. A grant of either permission needs no
     * action here, because each storage-gated button checks the permission again on its next tap.
     * When both are denied, checkUserRequestedNotAskAgain decides whether to point the user to
     * settings.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val activity = activity
            if (activity != null && activity is MainActivity) {
                when {
                    result[Manifest.permission.READ_EXTERNAL_STORAGE] == true -> {

                    }

                    result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true -> {

                    }

                    else -> {
                        checkUserRequestedNotAskAgain(activity)
                    }
                }
            }
        }

    /**
     * Reads the rationale flag for both storage permissions right after a denial. The settings
     * dialog appears only when both flags are false; if either permission can still be asked for
     * in-app, nothing is shown.
     */
    private fun checkUserRequestedNotAskAgain(activity: MainActivity) {
        val showRationaleRead =
            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
        val showRationaleWrite =
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // If showRationale is false, user selected "Don't ask again"
        if (!showRationaleRead && !showRationaleWrite) {
            showRationalDialog(activity)
        }
    }

    /**
     * Create dialog instance against rational dialog
     */

    var rationaleDialog: Dialog? = null

    /**
     * Builds the rationale dialog once and reuses it on later calls. It cannot be cancelled by
     * back or an outside touch, so its settings button is the way out, and that button acts only
     * while home is the current destination.
     */
    private fun showRationalDialog(activity: MainActivity) {
        val hostActivity = this.activity
        if (hostActivity != null && hostActivity is MainActivity) {
            if (rationaleDialog == null) {
                rationaleDialog = Dialog(hostActivity).apply {
                    setContentView(R.layout.rationale_dialog_layout)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            // The cast needs rationale_settings_btn to exist in the dialog and to be a TextView; a
            // missing view makes the cast throw.
            val skipBtn =
                rationaleDialog?.findViewById<View>(R.id.rationale_settings_btn) as TextView

            /**
             * setOnClickListener of rationale dialog
             */

            skipBtn.setOnOneClickListener(
                requireContext(),
                "permission_frag_rationale_settings"
            ) {

                val currentDestination = activity.let {
                    findNavController().currentDestination
                }
                // Opens the app's settings page, only while home is the current destination.
                if (currentDestination?.id == R.id.homeFragment && activity is MainActivity) {
                    openPermissionSettings(activity)
                    rationaleDialog?.dismiss()
                }
            }
            rationaleDialog?.show()
        }
    }


    /**
     * get Ad Size
     * */

    private fun getAdSize(activity: Activity): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display: Display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Screen width in dp, truncated. For example 1080 px at density 2.625 gives 411 dp, and
        // the anchored adaptive banner is sized for that width in the current orientation.
        val adWidth = (outMetrics.widthPixels / density).toInt()

        // Anchored adaptive banner for the current orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Banner collapsing ad
     * */
    fun nativeBannerCollapseTop() {

        // Premium users and devices with no Wi-Fi, cellular or Ethernet transport get no banner;
        // the top host container is hidden instead.
        activity?.let { activity ->

            Log.i("zsdifuzdsil", "nativeBannerCollapseHost: ")
            if (!BillingUtilsIAP.isPremium() && isNetworkAvailable(requireContext())) {
                // Create an ad.
                val adView = AdView(activity)
                // Stored so onDestroyView can destroy it. The view is added to the container
                // before it is loaded, so the loading label and slot are already in place.
                collapseBannerAdView = adView
                binding.admobNativeContainerHost.addView(adView)
                adView.adUnitId = resources.getString(R.string.native_banner_collapse_host)
                val extras = Bundle()
                // The collapsible extra travels through the AdMob adapter's network extras and
                // marks this request as a collapsible banner anchored at the top; the bottom
                // variant passes bottom.
                extras.putString("collapsible", "top")
                val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

                // The size is set before loadAd, since a banner needs a size to load. The listener
                // is attached right after the load call on the same main thread.
                adView.adSize = getAdSize(activity)
                adView.loadAd(adRequest)
                adView.adListener = object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        Log.i("nativeBannerCollapseHost", "onAdClicked: ")
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.i("nativeBannerCollapseHost", "onAdClosed: ")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        // Hides the whole top host so no empty slot or loading text remains. It
                        // uses _binding because the callback can arrive after onDestroyView has
                        // cleared it.
                        _binding?.parentNativeContainerHost?.visibility = View.GONE
                        Log.i("nativeBannerCollapseHost", "onAdFailedToLoad: " + adError.message)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.i("nativeBannerCollapseHost", "onAdImpression: ")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // Hides the loading placeholder once the banner is ready to show.
                        _binding?.loadingAd2?.visibility = View.GONE
                        Log.i("nativeBannerCollapseHost", "onAdLoaded: ")
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                        Log.i("nativeBannerCollapseHost", "onAdOpened: ")
                    }
                }

            } else {
                binding.parentNativeContainerHost.visibility = View.GONE
            }
        }
    }

    /**
     * Works like nativeBannerCollapseTop but fills the second container and asks for a
     * bottom-anchored collapsible banner. On failure it hides parentNativeContainerHost2, and on
     * load it hides loadingAd3.
     */
    fun nativeBannerCollapseBottom() {
        activity?.let { activity ->

            Log.i("zsdifuzdsil", "nativeBannerCollapseHost: ")
            if (!BillingUtilsIAP.isPremium() && isNetworkAvailable(requireContext())) {
                // Create an ad.
                val adView = AdView(activity)
                collapseBannerAdView = adView
                binding.admobNativeContainerHost2.addView(adView)
                adView.adUnitId = resources.getString(R.string.native_banner_collapse_host)
                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

                adView.adSize = getAdSize(activity)
                adView.loadAd(adRequest)
                adView.adListener = object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        Log.i("nativeBannerCollapseHost", "onAdClicked: ")
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.i("nativeBannerCollapseHost", "onAdClosed: ")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        _binding?.parentNativeContainerHost2?.visibility = View.GONE
                        Log.i("nativeBannerCollapseHost", "onAdFailedToLoad: " + adError.message)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.i("nativeBannerCollapseHost", "onAdImpression: ")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        _binding?.loadingAd3?.visibility = View.GONE
                        Log.i("nativeBannerCollapseHost", "onAdLoaded: ")
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                        Log.i("nativeBannerCollapseHost", "onAdOpened: ")
                    }
                }

            } else {
                binding.parentNativeContainerHost2.visibility = View.GONE
            }
        }
    }

    /**
     * Returns false when there is no active network or its capabilities cannot be read. Otherwise
     * it returns true only for a Wi-Fi, cellular or Ethernet transport.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }


    /**
     * Shows the home native ad in nativeContainer. The container is made visible first and hidden
     * again for premium users. The first call asks NativeHelper to load and show an ad, keeping
     * the delivered ad in nativeAdCopy. Later calls reuse that ad, but repopulate only while the
     * loading_ad label is still visible, that is, while the slot has not been filled yet.
     */
    private fun showNativeAD(height: Int, adId: String) {

        Log.i("native_ad_log", "showNativeAD: ")
        val containerLayout = binding.nativeContainer
        val admobAdView = binding.admobNativeContainer
        binding.nativeContainer.visibility = View.VISIBLE

        if (BillingUtilsIAP.isPremium()) {
            containerLayout.visibility = View.GONE
        } else {
            activity?.let { activity ->
                if (nativeAdCopy == null) {
                    val nativeHelper = NativeHelper(activity)
                    nativeHelper.show(
                        nativeContainer = containerLayout,
                        adMobContainer = admobAdView,
                        height = height,
                        shouldTrack = AdsConstants.show_all_native,
                        share1 = AdsConstants.show_home_native,
                        adId = adId,
                        nativeAdCallback = { callback ->
                            nativeAdCopy = callback
                        }
                    )
                } else {
                    val textView = containerLayout.findViewById<TextView>(R.id.loading_ad)
                    if (textView != null) {
                        Log.i("native_ad_log", "onAdLoaded: textView not null ")
                        if (textView.visibility == View.VISIBLE) {
                            textView.visibility = View.GONE
                            NativeHelper(activity).populateUnifiedNativeAdView(
                                nativeAdCopy!!, admobAdView, height
                            )
                        }
                    } else {
                        Log.i("native_ad_log", "onAdLoaded: textView null ")
                    }
                }
            }


        }
    }

    /**
     * Applies one of four looks chosen by Constants.home_colored_icon. 0 uses plain icons. 1 uses
     * coloured icons with dark-blue storage text and an outlined clean button. 2 adds a blue
     * toolbar with white title and icons and a matching status bar. 3 also turns the storage and
     * junk labels white, uses a golden clean button with black text and shows bgView. Any other
     * value leaves the layout defaults.
     */
    private fun updateIcons() {
        when (Constants.home_colored_icon) {
            0 -> {
                binding.appsIconIv.setImageResource(R.drawable.apps_icon)
                binding.mediaIconIv.setImageResource(R.drawable.media_icon)
                binding.batteryIconIv.setImageResource(R.drawable.battery_icon)
                binding.duplicateIconIv.setImageResource(R.drawable.duplicate_file_icon)
                binding.cpuCoolerIcon.setImageResource(R.drawable.cpu_cooler_icon)
                binding.appLockerIconIv.setImageResource(R.drawable.app_locker_icon)
            }

            1 -> {
                binding.appsIconIv.setImageResource(R.drawable.apps_colored_icon)
                binding.mediaIconIv.setImageResource(R.drawable.media_colored_icon)
                binding.batteryIconIv.setImageResource(R.drawable.battery_colored_icon)
                binding.duplicateIconIv.setImageResource(R.drawable.duplicate_file_colored_icon)
                binding.cpuCoolerIcon.setImageResource(R.drawable.cpu_cooler_colored_icon)
                binding.appLockerIconIv.setImageResource(R.drawable.app_locker_colored_icon)
                binding.usedSpaceTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newBlueDarkColor
                    )
                )
                binding.usedSpaceTitleTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newBlueDarkColor
                    )
                )
                binding.cleanBtn.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newBlueDarkColor
                    )
                )
                binding.cleanBtn.setBackgroundResource(R.drawable.round_full_square_outline)
            }

            2 -> {
                binding.appsIconIv.setImageResource(R.drawable.apps_colored_icon)
                binding.mediaIconIv.setImageResource(R.drawable.media_colored_icon)
                binding.batteryIconIv.setImageResource(R.drawable.battery_colored_icon)
                binding.duplicateIconIv.setImageResource(R.drawable.duplicate_file_colored_icon)
                binding.cpuCoolerIcon.setImageResource(R.drawable.cpu_cooler_colored_icon)
                binding.appLockerIconIv.setImageResource(R.drawable.app_locker_colored_icon)
                binding.usedSpaceTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newBlueDarkColor
                    )
                )
                binding.usedSpaceTitleTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newBlueDarkColor
                    )
                )
                binding.cleanBtn.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newBlueDarkColor
                    )
                )
                binding.cleanBtn.setBackgroundResource(R.drawable.round_full_square_outline)
                binding.clToolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newBlueCardColor
                    )
                )
                binding.textView14.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.settingsBtn.imageTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.white
                )
                binding.ivWidgets.imageTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.white
                )
                // The status bar takes the toolbar's blue so the two read as one band;
                // onDestroyView restores status_bar_color.
                activity?.let { activity ->
                    activity.window.statusBarColor =
                        ContextCompat.getColor(activity, R.color.newBlueCardColor)
                }
                // Setting SYSTEM_UI_FLAG_VISIBLE clears every flag, including the light-status-bar
                // flag, so status-bar icons draw light on the blue bar. onDestroyView sets the
                // flag again in light mode.
                activity?.let { activity ->
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_VISIBLE
                }
            }

            3 -> {
                binding.appsIconIv.setImageResource(R.drawable.apps_colored_icon)
                binding.mediaIconIv.setImageResource(R.drawable.media_colored_icon)
                binding.batteryIconIv.setImageResource(R.drawable.battery_colored_icon)
                binding.duplicateIconIv.setImageResource(R.drawable.duplicate_file_colored_icon)
                binding.cpuCoolerIcon.setImageResource(R.drawable.cpu_cooler_colored_icon)
                binding.appLockerIconIv.setImageResource(R.drawable.app_locker_colored_icon)
                binding.usedSpaceTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.usedSpaceTitleTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.freeSpaceTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.freeSpaceTitleTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.junkSizeTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.textView10.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.freeSpaceUnitTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.cleanBtn.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.cleanBtn.setBackgroundResource(R.drawable.round_full_square_golden)
                binding.clToolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newBlueCardColor
                    )
                )
                binding.textView14.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.settingsBtn.imageTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.white
                )
                binding.ivWidgets.imageTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.white
                )

                activity?.let { activity ->
                    activity.window.statusBarColor =
                        ContextCompat.getColor(activity, R.color.newBlueCardColor)
                }
                // bgView appears only in look 3, behind the white labels set above.
                binding.bgView.visibility = View.VISIBLE
                activity?.let { activity ->
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_VISIBLE
                }
            }
        }

    }


    /**
     * Back-press state: it stays true for 3 s after a first press, and a second press during that
     * time closes the app.
     */
    var doubleBackToExitPressedOnce = false
    private var progressStarted = false
    /**
     * Registers the back handler and every tap handler, and only when the host is MainActivity.
     * Most navigation taps first check that the current destination is still homeFragment. A
     * second quick tap made after navigation has begun then does nothing, instead of navigating
     * from another screen.
     */
    private fun initClickListeners() {


        activity?.let { fragmentActivity ->
            if (fragmentActivity is MainActivity) {
                // The first press shows a toast and arms the flag; a second press within 3 s calls
                // finishAffinity, which finishes this activity and those below it with the same
                // affinity. Each press posts its own 3 s reset. Presses at 0 s and 2 s exit.
                // Presses at 0 s and 4 s only show the toast twice.
                configureBackPress {
                    if (doubleBackToExitPressedOnce) {
                        activity?.let { activity ->
                            if (activity is MainActivity) {
                                activity.finishAffinity()
                            }
                        }
                    } else {
                        doubleBackToExitPressedOnce = true
                        activity?.let { activity ->
                            if (activity is MainActivity) {
                                Toast.makeText(
                                    activity,
                                    getString(R.string.click_again_to_exit),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        doubleBackToExitPressedOnce = false
                    }, 3000)
                }

                // Same preference store that initViews writes and onResume reads for the
                // notification switch.
                val akPref = AkPref(requireContext())

                binding.ivWidgets.setOnClickListener {
                    navigateToFragment(R.id.addWidgetFragment)
                }


                // Opens a fixed external app when it is installed, otherwise its store page;
                // setAntiVirusInstallView shows which case applies.
                binding.clAntivirusInstall.setOnClickListener {
                    activity?.let { activity ->
                        if (AkUtils().isPackageInstalled(
                                "com.antivirus.mobilesecurity.viruscleaner",
                                activity
                            )
                        ) {
                            AkUtils().openApp("com.antivirus.mobilesecurity.viruscleaner", activity)
                        } else {
                            AkUtils().openAppInPlayStore(
                                activity,
                                "com.antivirus.mobilesecurity.viruscleaner"
                            )
                        }

                    }
                }

                // Saves the switch state and starts or stops NotificationService to match.
                // initViews and onResume read the same key back into the switch.
                binding.switchRtcHome.setOnClickListener {
                    if (binding.switchRtcHome.isChecked) {
                        akPref.setboolean(akPref.getNotificationServiceKey(), true)
                        AkUtils().runService(requireContext(), NotificationService::class.java)
                    } else {
                        akPref.setboolean(akPref.getNotificationServiceKey(), false)
                        AkUtils().breakService(requireContext(), NotificationService::class.java)
                    }
                }

                // Media needs storage access. Without it, the shared permission dialog offers to
                // request access instead of navigating.
                binding.mediaBtn.setOnOneClickListener(requireContext(), "home_frag_media_btn") {
                    if (isStoragePermission(fragmentActivity)) {
                        Extensions.postAnalytic("media_short_clk")
                        navigateToFragment(R.id.mediaFragment, inMedia = true)
                    } else {
                        val title = fragmentActivity.resources.getString(R.string.storage_access_permission)
                        val msg =
                            fragmentActivity.resources.getString(R.string.We_need_storage_permission_to_fetch_and_clean_junk_files)

                        showPermissionInfoDialog(title, msg)
                    }
                }
                binding.settingsBtn.setOnOneClickListener(
                    requireContext(),
                    "home_frag_settings_btn"
                ) {
                    val currentDestination =
                        findNavController().currentDestination
                    if (currentDestination?.id == R.id.homeFragment) {
                        navigateToFragment(
                            R.id.settingFragment
                        )
                    }
                }

                // Chooses between a new boost and the already-boosted result. It compares the RAM
                // in use now with MainActivity.lastUsedMemAfterBoosting, using a margin of
                // 100,000,000 bytes.
                binding.boostBtn.setOnOneClickListener(requireContext(), "home_frag_boost_btn") {
                    val memory = ActivityManager.MemoryInfo()
                    val activityManager =
                        requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    activityManager.getMemoryInfo(memory)
                    val totalMemory = memory.totalMem.toFloat()
                    val freeMemory = memory.availMem.toFloat()
                    var df: DecimalFormat? = null
                    df = DecimalFormat("#.#")
                    val usedMemoryStr = String.format(
                        Locale("en", "US"),
                        "${df.format(totalMemory - freeMemory)}",
                        *arrayOf()
                    )
                    val usedMem = Math.abs(
                        BigDecimal(
                            usedMemoryStr
                                .replace(",", ".")
                                .replace("\u066b", ".")
                        ).toDouble()
                    ).toLong()
                    Log.d("alreadyBoostLog", "used mem now = $usedMem --> ${
                        humanReadableByteCountBin2(usedMem)
                    }")

                    Log.d(
                        "alreadyBoostLog",
                        "last Used Mem After Boosting = ${MainActivity.lastUsedMemAfterBoosting} --> ${
                            humanReadableByteCountBin2(MainActivity.lastUsedMemAfterBoosting)
                        }"
                    )

                    Log.d(
                        "alreadyBoostLog",
                        "difference = ${(usedMem) - (MainActivity.lastUsedMemAfterBoosting)} --> ${
                            humanReadableByteCountBin2(
                                (usedMem) - (MainActivity.lastUsedMemAfterBoosting)
                            )
                        }"
                    )
                    Log.d(
                        "alreadyBoostLog",
                        "difference required to boost= ${
                            humanReadableByteCountBin2(
                                "100000000".toLong()
                            )
                        }"
                    )
                    // Boosts when memory use has grown by more than 100,000,000 bytes since the
                    // last boost. Example: last 2,000,000,000 and now 2,300,000,000 give a
                    // difference of 300,000,000, so boostFragment opens.
                    if (usedMem > (MainActivity.lastUsedMemAfterBoosting) && ((usedMem) - (MainActivity.lastUsedMemAfterBoosting)) > "100000000".toLong()) {

                        Log.d("BoostReason", "first it  ")
                        val currentDestination =
                            findNavController().currentDestination
                        if (currentDestination?.id == R.id.homeFragment) {
                            navigateToFragment(
                                R.id.boostFragment
                            )
                        }
                    } else {
                        // Otherwise, if used memory is less than 100,000,000 bytes below the last
                        // post-boost value, the already-boosted screen opens. Last 2,000,000,000
                        // and now 2,050,000,000 give -50,000,000, under the margin, so it counts
                        // as already boosted. A drop of 100,000,000 or more, such as now
                        // 1,800,000,000, leads to a normal boost.
                        if ((MainActivity.lastUsedMemAfterBoosting - usedMem) < "100000000".toLong()) {
                            val data = Bundle()
                            data.putBoolean("isAlreadyBoosted", true)
                            // The same bundle is also published as a fragment result under
                            // BOOST_RESULT_KEY, for any listener registered on this fragment's
                            // parent fragment manager.
                            setFragmentResult(BOOST_RESULT_KEY, data)
                            val currentDestination =
                                findNavController().currentDestination
                            if (currentDestination?.id == R.id.homeFragment) {
                                Log.d("alreadyBoostLog", "navigating to already boosted fragment")
                                navigateToFragment(
                                    R.id.doneBoostingFragment,
                                    args = null,
                                    bundle = data
                                )
                            }
                        } else {
                            Log.d("BoostReason", "second if")
                            val currentDestination =
                                findNavController().currentDestination
                            if (currentDestination?.id == R.id.homeFragment) {
                                navigateToFragment(
                                    R.id.boostFragment
                                )
                            }
                        }
                    }
                }



                binding.duplicateRemoverBtn.setOnOneClickListener(
                    requireContext(),
                    "home_frag_duplicate_remover_btn"
                ) {
                    // showAds runs before the permission check, so a tap can trigger the
                    // interstitial even when the permission dialog follows.
                    showAds()

                    if (isStoragePermission(fragmentActivity)) {
                        Extensions.postAnalytic("duplicate_remover_short_clk")
                        navigateToFragment(
                            R.id.duplicateFileRemover,
                            inMedia = true
                        )
                    } else {
                        val title = fragmentActivity.resources.getString(R.string.storage_access_permission)
                        val msg =
                            fragmentActivity.resources.getString(R.string.We_need_storage_permission_to_fetch_and_clean_junk_files)

                        showPermissionInfoDialog(title, msg)
                    }
                }

                // Battery needs no permission and only checks the current destination.
                binding.batteryBtn.setOnOneClickListener(requireContext(), "home_frag_battery_btn") {
                    val currentDestination =
                        findNavController().currentDestination
                    if (currentDestination?.id == R.id.homeFragment) {
                        navigateToFragment(
                            R.id.batteryFragment
                        )
                    }
                }

                // CPU cooling opens only when more than 60,000 ms have passed since
                // MainActivity.lastCoolDownTime. Within that minute, the result screen opens with
                // alreadyCooledDown set. A tap 45 s after the last cooldown goes straight to
                // cpuResultFragment.
                binding.cpuCoolerBtn.setOnOneClickListener(requireContext(), "home_frag_cpu_cooler_btn") {
                    val currentTime = System.currentTimeMillis()
                    val interval = 1 * 60 * 1000
                    if (currentTime - MainActivity.lastCoolDownTime > interval) {
                        val currentDestination =
                            findNavController().currentDestination
                        if (currentDestination?.id == R.id.homeFragment) {
                            navigateToFragment(
                                R.id.cpuFragment
                            )
                        }
                    } else {
                        val currentDestination =
                            findNavController().currentDestination
                        if (currentDestination?.id == R.id.homeFragment) {
                            val bundle = Bundle()
                            bundle.putBoolean("alreadyCooledDown", true)
                            navigateToFragment(
                                R.id.cpuResultFragment,
                                bundle = bundle
                            )
                        }
                    }
                }

                // Starts LockActivity directly, outside the nav graph, with messageIntent set to
                // intentFromApp.
                binding.appLockerBtn.setOnOneClickListener(requireContext(), "home_frag_app_locker_btn") {
                    val currentDestination =
                        findNavController().currentDestination
                    if (currentDestination?.id == R.id.homeFragment) {

                        fragmentActivity.startActivity(
                            Intent(fragmentActivity, LockActivity::class.java)
                                .putExtra("messageIntent", "intentFromApp")
                        )
                    }
                }

                binding.cleanBtn.setOnOneClickListener(requireContext(), "home_frag_clean_btn") {

                    // With no junk found the button reads rescan. Resetting prog and scanningPhase
                    // to 0 makes the next home visit start both the scan and the progress bar from
                    // the beginning. value is never null, since the LiveData starts at 0L and is
                    // only set from Long values.
                    if (totalJunkScanned.value!! <= 0L) {
                        junkScanViewModel.prog = 0
                        junkScanViewModel.scanningPhase = 0
                    }

                    navigateToJunkScanFragment(fragmentActivity)
                }
                // Tapping the progress bar during a scan opens the same scan screen without
                // resetting the scan state.
                binding.cleanBtnProgressBar.setOnOneClickListener(
                    requireContext(),
                    "home_frag_clean_btn"
                ) {
                    navigateToJunkScanFragment(fragmentActivity)
                }

                // App statistics need usage access. Without it, the explanation dialog leads to
                // the system settings.
                binding.appsBtn.setOnOneClickListener(requireContext(), "home_frag_apps_btn") {
                    Extensions.postAnalytic("frag_apps_lay_home")
                    if (hasUsageStatsPermission(fragmentActivity)) {
                        if (findNavController().currentDestination?.id == R.id.homeFragment)
                            navigateToFragment(R.id.appsStatsFragment)
                    } else showUsageAccessPermissionInfoDialog()
                }
            }
        }
    }

    /**
     * Requires read/write storage permission. On the home destination, it records on an IO
     * coroutine that cleaning started from home, then navigates at once. The write is not awaited,
     * so it can finish after navigation.
     */
    private fun navigateToJunkScanFragment(activity: Activity) {
        if (checkPermissionForReadWriteStorage(activity)) {
            val currentDestination =
                findNavController().currentDestination
            if (currentDestination?.id == R.id.homeFragment) {
                CoroutineScope(Dispatchers.IO).launch {
                    preferenceDataStore.editCleanFromHome(true)
                }

                moveToNextFragment()
            }

        } else {
            val title = activity.resources.getString(R.string.storage_access_permission)
            val msg = activity.resources.getString(
                R.string.We_need_storage_permission_to_fetch_and_clean_junk_files
            )
            showPermissionInfoDialog(title, msg)
        }
    }

    /**
     * Navigates to the junk scan screen with msgFrom set to from_home and no NavOptions, again
     * only from homeFragment.
     */
    private fun moveToNextFragment() {
        Log.i("AmbLogs", "navigateToJunkScanFragment: from home  ")
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id == R.id.homeFragment) {
            val args = bundleOf(Pair("msgFrom", "from_home"))
            findNavController()
                .navigate(R.id.junkScanFragment, args, null)
        }
    }

    /**
     * Created on first use, reused afterwards, and dismissed and cleared in onDestroyView. Its
     * title and text are replaced on every show.
     */
    private var permissionInfoDialog: Dialog? = null

    /**
     * Shared by every storage-gated feature, it puts the given title and message on the reused
     * dialog. Grant asks for storage access through requestStoragePermission and then dismisses;
     * cancel only dismisses. Nothing happens unless the host is MainActivity, and the dialog
     * cannot be cancelled by back or an outside touch.
     */
    fun showPermissionInfoDialog(title: String, msg: String) {
        activity?.let { activity ->
            if (activity is MainActivity) {
                if (permissionInfoDialog == null) {
                    permissionInfoDialog = Dialog(activity).apply {
                        setContentView(R.layout.permission_info_dialog_layout)
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
                // Both casts need grant_btn and cancel_btn in permission_info_dialog_layout as
                // TextViews; otherwise they throw.
                val allowBtn =
                    permissionInfoDialog?.findViewById<View>(R.id.grant_btn) as TextView

                val cancelBtn =
                    permissionInfoDialog?.findViewById<View>(R.id.cancel_btn) as TextView

                (permissionInfoDialog?.findViewById<View>(R.id.permission_title_tv) as TextView)
                    .text = title

                (permissionInfoDialog?.findViewById<View>(R.id.permission_statement_tv) as TextView)
                    .text = msg

                /**
                 * setOnClickListener of grant button
                 * */

                allowBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_info_dialog_grant_btn"
                ) {
                    this@HomeFragment.activity?.let { activity ->
                        if (activity is MainActivity) {
                            requestStoragePermission(activity)
                        }
                    }

                    permissionInfoDialog?.dismiss()
                }

                /**
                 * setOnClickListener of cancel button
                 * */

                cancelBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_info_dialog_cancel_btn"
                ) {
                    permissionInfoDialog?.dismiss()
                }

                permissionInfoDialog?.show()
            }
        }
    }


    /**
     * Uses the same dialog layout as the storage dialog in a separate instance, with fixed
     * usage-access texts. Grant opens the usage-access settings through
     * requestUsageAccessPermission.
     */
    fun showUsageAccessPermissionInfoDialog() {
        activity?.let { activity ->
            if (activity is MainActivity) {
                if (usageAccessPermissionInfoDialog == null) {
                    usageAccessPermissionInfoDialog = Dialog(activity).apply {
                        setContentView(R.layout.permission_info_dialog_layout)
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
                val allowBtn =
                    usageAccessPermissionInfoDialog?.findViewById<View>(R.id.grant_btn) as TextView

                val cancelBtn =
                    usageAccessPermissionInfoDialog?.findViewById<View>(R.id.cancel_btn) as TextView

                (usageAccessPermissionInfoDialog?.findViewById<View>(R.id.permission_title_tv) as TextView)
                    .text = activity.resources.getString(R.string.usage_access_permission)

                (usageAccessPermissionInfoDialog?.findViewById<View>(R.id.permission_statement_tv) as TextView)
                    .text = getString(R.string.usage_access_permission_statement)

                /**
                 * setOnClickListener of grant button
                 * */

                allowBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_frag_info_dialog_grant_btn"
                ) {
                    // Both settings screens are launched before the dialog is dismissed.
                    requestUsageAccessPermission()
                    usageAccessPermissionInfoDialog?.dismiss()
                }

                /**
                 * setOnClickListener of cancel button
                 * */

                cancelBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_frag_info_dialog_cancel_btn"
                ) {
                    usageAccessPermissionInfoDialog?.dismiss()
                }

                usageAccessPermissionInfoDialog?.show()
            }
        }
    }


    /**
     * requestPermission
     * */

    private fun requestStoragePermission(activity: MainActivity) {
        // From Android 11 (API 30) the all-files-access settings screen opens instead of a runtime
        // request, so storagePermissionLauncher's callback never runs on those versions.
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
     * Used only by the progress loop, so the loop can be stopped without touching the pollers in
     * handler.
     */
    private val progressBarHandler = Handler(Looper.getMainLooper())
    /**
     * Animates cleanBtnProgressBar toward 100 while the scan runs, one step per tick. It starts
     * from junkScanViewModel.prog, so a recreated view resumes where the bar left off. Normal
     * ticks wait progressIncrementDelay. At checkpoints 10, 21, 36, 47, 53 and 72 the bar still
     * advances, but the delay becomes 30 ms if the matching phase 1 to 6 has been reached and 1000
     * ms if not. The delay is stored in the view model, so a slow phase slows every step until the
     * next checkpoint.
     */
    @SuppressLint("SetTextI18n")
    private fun runProgressBar() {
        /**
         * do not restart the progress bar once scanning is completed
         * */
        if (junkScanViewModel.scanningPhase >= 11) {
            // A finished scan, phase 11 or more, leaves the bar as it is.
            return
        }

        progressStarted = true

        // Restores the last saved position before the first tick, so the bar does not jump back to
        // 0 after a pause or view recreation.
        binding.cleanBtnProgressBar.progress = junkScanViewModel.prog
        val progressBarRunnable = object : Runnable {
            override fun run() {
                if (binding.cleanBtnProgressBar.progress < 100) {
                    // prog is saved before the step, so the view model always holds a position for
                    // a later restart, and onResume can compare it with 100.
                    junkScanViewModel.prog =
                        binding.cleanBtnProgressBar.progress

                    /**
                     * at each checkpoint, wait for the matching scanning phase before speeding up
                     * */
                    when (binding.cleanBtnProgressBar.progress) {
                        // Example: at 10 with the phase still 0, the bar moves to 11 and then
                        // steps once per second up to 21. There, phase 2 or later switches back to
                        // 30 ms steps.
                        10 -> {
                            if (junkScanViewModel.scanningPhase >= 1) {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 30
                            } else {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 1000
                            }
                            progressBarHandler.postDelayed(
                                this,
                                junkScanViewModel.progressIncrementDelay
                            )
                        }

                        21 -> {

                            if (junkScanViewModel.scanningPhase >= 2) {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 30
                            } else {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 1000
                            }
                            progressBarHandler.postDelayed(
                                this,
                                junkScanViewModel.progressIncrementDelay
                            )

                        }

                        36 -> {

                            if (junkScanViewModel.scanningPhase >= 3) {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 30
                            } else {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 1000
                            }
                            progressBarHandler.postDelayed(
                                this,
                                junkScanViewModel.progressIncrementDelay
                            )

                        }

                        47 -> {

                            if (junkScanViewModel.scanningPhase >= 4) {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 30
                            } else {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 1000
                            }
                            progressBarHandler.postDelayed(
                                this,
                                junkScanViewModel.progressIncrementDelay
                            )

                        }

                        53 -> {

                            if (junkScanViewModel.scanningPhase >= 5) {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 30
                            } else {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 1000
                            }
                            progressBarHandler.postDelayed(
                                this,
                                junkScanViewModel.progressIncrementDelay
                            )

                        }

                        72 -> {

                            if (junkScanViewModel.scanningPhase >= 6) {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 30
                            } else {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 1000
                            }
                            progressBarHandler.postDelayed(
                                this,
                                junkScanViewModel.progressIncrementDelay
                            )

                        }

                        // At randomFinalProgress the bar holds (it adds 0) and checks again each
                        // second until the scan reaches phase 11. It then resumes at 30 ms per
                        // step up to 100. The when uses the first matching branch, so this case
                        // applies only when randomFinalProgress differs from the fixed
                        // checkpoints.
                        junkScanViewModel.randomFinalProgress -> {

                            if (junkScanViewModel.scanningPhase >= 11) {
                                binding.cleanBtnProgressBar.progress += 1
                                junkScanViewModel.progressIncrementDelay = 30
                            } else {
                                binding.cleanBtnProgressBar.progress += 0
                                junkScanViewModel.progressIncrementDelay = 1000
                            }
                            progressBarHandler.postDelayed(
                                this,
                                junkScanViewModel.progressIncrementDelay
                            )

                        }

                        else -> {


                            // With progress in 0..100, progress * 100 / 100 equals progress. This
                            // label shows the value before the step, and the line after the when
                            // updates it to the new value.
                            binding.cleanBtnProgressBarText.text =
                                "${(binding.cleanBtnProgressBar.progress * 100 / 100)}%"
                            binding.cleanBtnProgressBar.progress += 1

                            progressBarHandler.postDelayed(
                                this,
                                junkScanViewModel.progressIncrementDelay
                            )
                        }
                    }


                } else {
                    // No postDelayed in this branch, so the loop ends here. The bar and its label
                    // give way to the clean button and prog is pinned at 100. onResume then no
                    // longer restarts the loop.
                    junkScanViewModel.prog = 100
                    binding.cleanBtnProgressBarText.text =
                        "${(binding.cleanBtnProgressBar.progress * 100 / 100)}%"
                    // postValue tells homeViewModel's observers that the first scan has finished.
                    homeViewModel.firstScanCompleted.postValue(true)
                    binding.cleanBtnProgressBar.visibility = View.GONE
                    binding.cleanBtnProgressBarText.visibility = View.GONE
                    binding.cleanBtn.visibility = View.VISIBLE
                }

                // Runs after every branch, including the finishing one, so the label always ends
                // on the bar's current value, for example 100% at the end.
                binding.cleanBtnProgressBarText.text = "${
                    (binding.cleanBtnProgressBar.progress * 100 / 100)
                }%"

            }
        }

        // Clearing first means only one loop runs, even when runProgressBar is called again from
        // onResume or trackJunkData while a loop is active.
        progressBarHandler.removeCallbacksAndMessages(null)
        progressBarHandler.postDelayed(
            progressBarRunnable,
            junkScanViewModel.progressIncrementDelay
        )
    }


    /**
     * show Ads
     * */
    fun showAds() {
        // Shows at most one interstitial while the companion flag stays true. The flag starts
        // true, so nothing shows until other code sets it to false.
        if (isResultAdShown) return
        Log.d("AdTag", "showAds: ")

        activity?.let {
            AmbInterstitialHelper.showAndLoadInterstitial(it, 1) { }
            // The flag is set only when an activity is attached, so a call made without one leaves
            // the next call free to show the ad.
            isResultAdShown = true
        }
    }

    /**
     * Creates the data store for a MainActivity host. On the view's lifecycle scope it watches
     * firstTimeOpen on IO and writes false as soon as it reads true. Collection stops when the
     * view is destroyed, and read errors are swallowed by catch.
     */
    private fun initDataStore() {
        activity?.let {
            if (it is MainActivity) {
                preferenceDataStore = PreferenceDataStore(it)
            }

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                preferenceDataStore.firstTimeOpen
                    .catch { }
                    .collect { if (it) preferenceDataStore.editFirstTimeOpen(false) }
            }

        }
    }


    /**
     * Keeps one page on each side off-screen and lets the pager save its state. The pages are
     * filled by populateViewPager on an IO coroutine that is not tied to the view lifecycle.
     */
    private fun setupViewPager() {
        val pager2 = binding.pager2
        pager2.offscreenPageLimit = 1
        pager2.isSaveEnabled = true
        val dotsIndicator2 = binding.dotsIndicator2
        CoroutineScope(Dispatchers.IO).launch {
            populateViewPager(kotlin.jvm.internal.Ref.ObjectRef(), pager2.context, pager2, dotsIndicator2)
        }
        pager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }


    /**
     * Puts the junk card into its scanning layout: the progress bar and its label are visible, and
     * the clean button is INVISIBLE so it keeps its space. On the first run, when isFtRtp is
     * unset, it turns on the notification service and both reminders and schedules the RAM and
     * junk reminder alarms. Later runs start or stop the service to match the saved switch, which
     * is then shown on switchRtcHome.
     */
    private fun initViews() {

        binding.scanningTv.visibility = View.GONE
        binding.cleanBtnProgressBar.visibility = View.VISIBLE
        binding.cleanBtnProgressBarText.visibility = View.VISIBLE
        binding.textView10.visibility = View.VISIBLE
        binding.cleanBtn.visibility = View.INVISIBLE
        val pref = AkPref(requireContext())

        if (!pref.getboolean(pref.isFtRtp())) {
            // The flag is stored at once, so the first-run block runs only until this preference
            // exists.
            pref.setboolean(pref.isFtRtp(), true)
            pref.setboolean(pref.getNotificationServiceKey(), true)
            AkUtils().runService(requireContext(), NotificationService::class.java)
            pref.setboolean(pref.getRamReminderKey(), true)
            pref.setboolean(pref.getJunkReminderKey(), true)
            activity?.let { activity ->
                AkUtils().startReminderAlarm(
                    activity,
                    "action_Ram_Reminder",
                    9685
                )
            }
            activity?.let { activity ->
                AkUtils().startReminderAlarm(
                    activity,
                    "action_junk_reminder",
                    9686
                )
            }


        } else {

            if (pref.getboolean(pref.getNotificationServiceKey())) {
                AkUtils().runService(requireContext(), NotificationService::class.java)
            } else {
                AkUtils().breakService(requireContext(), NotificationService::class.java)
            }
        }
        binding.switchRtcHome.isChecked = pref.getboolean(pref.getNotificationServiceKey())

    }

    /**
     * Checks that the app behind a tag is installed before opening its cleaner. wa passes if any
     * package in AkConstants.PKG_NAME_WAS is installed. fb, insta, yt and tw each check one fixed
     * package, and any other tag goes straight to appCleaner. A missing app only shows a toast.
     */
    fun openAppCleaner(appTag: String, appName: String) {
        val checkpkg = requireContext().packageManager
        when (appTag) {
            "wa" -> {
                var flag = false
                run breaking@{
                    // Every listed package is checked, and the flag stays true once any of them
                    // matches.
                    AkConstants.PKG_NAME_WAS.forEach {
                        if (AkUtils().isPackageInstalled2(it, checkpkg)) flag = true
                    }
                }
                if (!flag)
                    Toast.makeText(
                        requireContext(),
                        "\"This App is not Installed!",
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    appCleaner(appTag, appName)

            }

            "fb" ->
                if (!AkUtils().isPackageInstalled2("com.facebook.katana", checkpkg))
                    Toast.makeText(
                        requireContext(),
                        "\"This App is not Installed!",
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    appCleaner(appTag, appName)

            "insta" ->

                if (!AkUtils().isPackageInstalled2("com.instagram.android", checkpkg))
                    Toast.makeText(
                        requireContext(),
                        "\"This App is not Installed!",
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    appCleaner(appTag, appName)


            "yt" ->
                if (!AkUtils().isPackageInstalled2("com.google.android.youtube", checkpkg))
                    Toast.makeText(
                        requireContext(),
                        "\"This App is not Installed!",
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    appCleaner(appTag, appName)

            "tw" ->
                if (!AkUtils().isPackageInstalled2("com.twitter.android", checkpkg))
                    Toast.makeText(
                        requireContext(),
                        "\"This App is not Installed!",
                        Toast.LENGTH_SHORT
                    ).show()
                else
                    appCleaner(appTag, appName)

            else -> appCleaner(appTag, appName)
        }
    }

    /**
     * Opens the shared app cleaner screen with tag and AppName in the bundle, after a
     * storage-permission check. The analytics event name comes from the lowercased app name:
     * Photos gives photos_cleaner_clk.
     */
    private fun appCleaner(tag: String, appName: String) {
        if (isStoragePermission(requireContext())) {
            val bundle = Bundle()
            bundle.putString("tag", tag)
            bundle.putString("AppName", appName)
            Extensions.postAnalytic("${appName.lowercase(Locale.getDefault())}_cleaner_clk")

            navigateToFragment(
                R.id.appCleanerFragment,
                args = null,
                bundle = bundle
            )
        } else {
            val title = requireContext().resources.getString(R.string.storage_access_permission)
            val msg = requireContext().resources.getString(
                R.string.We_need_storage_permission_to_fetch_and_clean_junk_files
            )
            showPermissionInfoDialog(title, msg)
        }
    }


    /**
     * Plays a named state of the Rive animation. OD and OL play the safe states, RD and RL the
     * at-risk states, and the last letter matches dark or light mode as callers pick it. Look 3
     * first swaps in its own animation file. Unknown codes play nothing.
     */
    private fun playAnimationWithState(state: String) {
        if (Constants.home_colored_icon == 3) {
            binding.animationOptimizingRav.setRiveResource(R.raw.optimizertwo)
        }
        when (state) {
            "OD" -> {
                binding.animationOptimizingRav.play("safe Optimize D")
            }

            "OL" -> {
                binding.animationOptimizingRav.play("safe Optimize L")
            }

            "RD" -> {
                binding.animationOptimizingRav.play("At Risk Optimize D")
            }

            "RL" -> {
                binding.animationOptimizingRav.play("At Risk Optimize L")
            }
        }
    }

    /**
     * viewModel Observers
     * */

    private fun initObservers() {

        // Called first, so the permission state decides whether the scan machinery starts at all.
        trackStoragePermissionAccess()

        // The unit is drawn at half size: for 64GB, the last two characters GB get the 0.5 span. A
        // null result from humanReadableByteCountBin2 shows 0B.
        homeViewModel.usedStorageCount.observe(viewLifecycleOwner) { usedSpaceCount ->
            val usedSpace = humanReadableByteCountBin2(usedSpaceCount.toLong())
            val finish = usedSpace ?: Pair("0", "B")
            val span = SpannableString(finish.first + finish.second)
            span.setSpan(
                RelativeSizeSpan(0.5f), span.length - 2, span.length, 0
            )
            binding.usedSpaceTv.text = span
        }

        // Splits the converted free space into a number view and a separate unit view.
        homeViewModel.freeStorageCount.observe(viewLifecycleOwner) { freeSpaceCount ->
            binding.freeSpaceTv.text = humanReadableByteCountBin2(
                freeSpaceCount.toLong()
            )?.first.toString()
            binding.freeSpaceUnitTv.text =
                humanReadableByteCountBin2(freeSpaceCount.toLong())?.second.toString()
        }

    }

    /**
     * Copies the view model's running junk total into totalJunkScanned every 5 ms on the main
     * thread and stops once the scan reaches phase 11. The last run still copies the final total
     * before it stops.
     */
    private fun getJunkScanned() {
        val getJunkScannedRunnable = object : Runnable {
            override fun run() {
                totalJunkScanned.setValue(junkScanViewModel.totalJunkSizeCount)

                if (junkScanViewModel.scanningPhase < 11) {
                    handler.postDelayed(
                        this,
                        5
                    )
                }
            }
        }
        handler.postDelayed(getJunkScannedRunnable, 5)
    }

    /**
     * Same 5 ms polling for the folder count. setValue notifies observers even when the value is
     * unchanged, so the final poll at phase 11 always reaches the finishing branch in
     * trackJunkData's folder observer.
     */
    private fun getFoldersScanned() {


        val getFoldersScannedRunnable = object : Runnable {
            override fun run() {
                folderScannedCount.setValue(junkScanViewModel.folderScannedCount)

                if (junkScanViewModel.scanningPhase < 11) {
                    handler.postDelayed(
                        this,
                        5
                    )
                }
            }
        }
        handler.postDelayed(getFoldersScannedRunnable, 5)
    }

    /**
     * Folder count mirrored from the view model by getFoldersScanned. It drives the scanning text
     * and the end-of-scan handling.
     */
    private var folderScannedCount = MutableLiveData(0L)

    /**
     * latest total junk size scanned
     */
    val totalJunkScanned = MutableLiveData(0L)

    /**
     * Seeds totalJunkScanned, registers the junk-size and folder-count observers, then starts the
     * progress loop and both pollers. The observers are registered before the pollers start, so
     * the first polled values are caught.
     */
    private fun trackJunkData() {
        totalJunkScanned.setValue(junkScanViewModel.totalJunkSizeCount)

        // A zero total shows rescan and no_junk_found, and a positive total shows clean.
        // remove_junk_files appears only once the scan has finished.
        totalJunkScanned.observe(viewLifecycleOwner) { totalJunkSizeCount ->
            if (junkScanViewModel.scanningPhase <= 11) {

                if (totalJunkSizeCount <= 0L) {
                    binding.cleanBtn.text = getString(R.string.rescan)
                    binding.textView10.text = getString(R.string.no_junk_found)
                } else {
                    if (junkScanViewModel.scanningPhase >= 11) {
                        binding.textView10.text = getString(R.string.remove_junk_files)
                    }
                    binding.cleanBtn.text = getString(R.string.clean)
                }
                val junkSize = humanReadableByteCountBin2(totalJunkSizeCount)
                val finish = junkSize ?: Pair("0", "B")

                // Parses the number text with the default locale, so a value like 1,5 in a comma
                // locale reads as 1.5; a null parse gives 0.
                val junkSizeDigits =
                    NumberFormat.getNumberInstance().parse(finish.first)?.toFloat()
                        ?: 0f

                // && binds before ||, so red applies to more than 100 in MB, GB or TB, or to any
                // GB value. 150 MB and 1.2 GB turn red, while 80 MB does not.
                if (junkSizeDigits > 100 && (finish.second == "MB" || finish.second.contains("GB") || finish.second == "TB") || finish.second.contains(
                        "GB"
                    )
                ) {
                    binding.cleanBtn.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireActivity(),
                            R.color.red_color
                        )
                    updateAnimationWithJunkSize(totalJunkSizeCount)
                }

                // Here a space separates number and unit, so the half-size span covers the space
                // and the unit: for 12.5 MB it starts at length minus 2 minus 1.
                val span = SpannableString(finish.first + " " + finish.second)
                span.setSpan(
                    RelativeSizeSpan(0.5f), span.length - finish.second.length - 1, span.length, 0
                )
                binding.junkSizeTv.text = span
            }
        }


        /**
         * Folder Scanned count
         * */
        folderScannedCount.observe(viewLifecycleOwner) { folderCount ->
            if (junkScanViewModel.scanningPhase < 11) {
                binding.textView10.text = getString(R.string.folder_scanned_digit, folderCount.toString())
            } else {
                // Once the scan reaches phase 11, the bar is forced to 100. Both handlers are then
                // cleared, which stops the progress loop and both 5 ms pollers. The final junk
                // total is pushed once more so the last value is shown, and the finished result
                // (clean button in the bar's place) is shown as fetchAllJunkData shows it.
                binding.cleanBtnProgressBar.progress = 100
                junkScanViewModel.prog = 100

                // remove_junk_files replaces the folder text only for a positive total; a zero
                // total keeps no_junk_found.
                if (totalJunkScanned.value!! > 0) {
                    binding.textView10.text = getString(R.string.remove_junk_files)
                }

                /**
                 * here cancel progress bar function
                 * */

                progressBarHandler.removeCallbacksAndMessages(null)
                handler.removeCallbacksAndMessages(null)
                // Reset because the handler clear above also dropped any deferred ObserverRunnable
                // post, which onResume would otherwise post again.
                observerSetupPending = false
                totalJunkScanned.setValue(junkScanViewModel.totalJunkSizeCount)
                fetchAllJunkData()

            }
        }

        // runProgressBar returns at once at phase 11, and each poller runs once and stops, so
        // calling this after a finished scan starts no lasting loops.
        runProgressBar()
        getFoldersScanned()
        getJunkScanned()
    }

    /**
     * Uses the same red threshold as trackJunkData. When it is met with a MainActivity host, it
     * tints the clean button and shadow red and plays the at-risk animation for the current night
     * mode. An undefined night mode leaves the animation unchanged.
     */
    fun updateAnimationWithJunkSize(junkSize: Long) {
        val junk = humanReadableByteCountBin2(junkSize) ?: Pair("0", "B")
        val junkSizeDigits = NumberFormat.getNumberInstance().parse(
            junk.first
        )?.toFloat() ?: 0f

        if (junkSizeDigits > 100 && (junk.second == "MB" || junk.second.toString()
                .contains("GB") || junk.second == "TB") || junk.second
                .contains("GB")
        ) {

            activity?.let { activity ->
                if (activity is MainActivity) {
                    binding.cleanBtn.backgroundTintList =
                        ContextCompat.getColorStateList(activity, R.color.red_color)
                    when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {

                        Configuration.UI_MODE_NIGHT_YES -> {
                            playAnimationWithState("RD")
                            binding.shadowIv.imageTintList =
                                ContextCompat.getColorStateList(activity, R.color.red_color)

                        }

                        Configuration.UI_MODE_NIGHT_NO -> {
                            playAnimationWithState("RL")
                            binding.shadowIv.imageTintList =
                                ContextCompat.getColorStateList(activity, R.color.red_color)

                        }
                    }
                }
            }

        }
    }


    /**
     * Attaches observers to the view model's monitor flags, and each flag starts its monitor when
     * it becomes true; mobile-data tracking starts when its flag is false. It runs directly or 500
     * ms after fetchAllJunkCoroutine, and again from onResume when a pause cancelled that delayed
     * call. The lifecycleScope.launch wrappers only run the observe calls on the main dispatcher;
     * the observers themselves follow viewLifecycleOwner.
     */
    private fun ObserverRunnable() {

        junkScanViewModel.consumedMobileData.observe(viewLifecycleOwner) { result ->
            if (!result) {
                junkScanViewModel.startConsumedMobileData()
            }
        }

        // Launch the coroutine in the lifecycle scope
        lifecycleScope.launch {
            junkScanViewModel.isConsumingCpuEverySecondLast.observe(viewLifecycleOwner) { result ->
                if (result) {
                    // Each usage reading is only logged here.
                    junkScanViewModel.startMonitoringCpuUsage { usage ->
                        Log.d("cpuInfoObserverLatest", "cpu usae = $usage")
                    }
                }
            }
        }

        lifecycleScope.launch {
            junkScanViewModel.isScheduleServiceRunning.observe(viewLifecycleOwner) { result ->
                if (result) {
                    junkScanViewModel.startServiceScheduling()
                }
            }
        }
        lifecycleScope.launch {
            junkScanViewModel.isMaxCpuTempUpdatedCopy2.observe(viewLifecycleOwner) {
                if (it) {
                    // Passes the host activity, possibly null, and an empty callback; only the
                    // view model's own work matters here.
                    junkScanViewModel.isMaxCpuTempUpdatedCopy(activity) { }
                }
            }
        }
        lifecycleScope.launch {
            junkScanViewModel.isAlertForcefullyShownEverySecond.observe(viewLifecycleOwner) {
                if (it) {
                    // Each alert tick checks the system-alert state through the host MainActivity;
                    // with no such host attached, the tick does nothing.
                    junkScanViewModel.startAlertForcefullyShowing {
                        activity?.let { activity ->
                            if (activity is MainActivity) {
                                junkScanViewModel.checkForSystemAlert(activity)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Maps the status code to the alert label: 0 shows enableNow in the status-bar colour,
            // 1 shows enable in orange, and 2 shows rescan in green. Null and any other code leave
            // the label unchanged.
            junkScanViewModel.systemAlertPermissionStatus.observe(viewLifecycleOwner) {
                it?.let {
                    when (it) {
                        0 -> {
                            binding.alertEnableTv.text = context?.getString(R.string.enableNow)
                            binding.alertEnableTv.setTextColor(
                                AppCompatResources.getColorStateList(
                                    requireActivity(),
                                    R.color.color_status_bar
                                )
                            )
                        }

                        1 -> {
                            binding.alertEnableTv.text = context?.getString(R.string.enable)
                            binding.alertEnableTv.setTextColor(
                                AppCompatResources.getColorStateList(
                                    requireActivity(),
                                    R.color.orange
                                )
                            )
                        }

                        2 -> {
                            /** rescan **/
                            binding.alertEnableTv.text = context?.getString(R.string.rescan)
                            binding.alertEnableTv.setTextColor(
                                AppCompatResources.getColorStateList(
                                    requireActivity(),
                                    R.color.green
                                )
                            )
                        }
                    }


                }
            }
        }
    }

    /**
     * Starts the view model's storage-tracking coroutine with the application and forwards its
     * used and free counts to homeViewModel, whose observers in initObservers render them.
     */
    private fun storageTrackerScheduler() {
        junkScanViewModel.deviceStorageUsedForegroundCoroutine(application = activity?.application)
        /**
         * Observe Device space
         * */
        lifecycleScope.launch {
            junkScanViewModel.usedStorageCount.observe(viewLifecycleOwner) {
                homeViewModel.setusedStorageCount(it)

            }
        }
        lifecycleScope.launch {
            junkScanViewModel.freeStorageCount.observe(viewLifecycleOwner) {
                homeViewModel.setFreeStorageCount(it)

            }
        }
    }

    /**
     * Switches the junk card between two states on the permission LiveData. Without permission it
     * shows the clean button, N/A and storage_permission_required, detaches the junk and folder
     * observers, and resets progress and phase to 0, so a later grant starts a fresh scan. With
     * permission it sets up the scanning layout and starts or resumes the scan.
     */
    private fun trackStoragePermissionAccess() {
        homeViewModel.isStoragePermissionGranted.observe(viewLifecycleOwner) { isStoragePermissionGranted ->
            if (!isStoragePermissionGranted) {
                binding.cleanBtnProgressBar.visibility = View.GONE
                binding.cleanBtnProgressBarText.visibility = View.GONE
                binding.cleanBtn.visibility = View.VISIBLE
                val span = SpannableString("N/A")
                // For N/A, indices 1 to 2 cover only the slash, which is drawn at 80 %.
                span.setSpan(
                    RelativeSizeSpan(0.8f),
                    span.length - 2,
                    span.length - 1,
                    0
                )
                binding.junkSizeTv.text = span
                binding.textView10.text = getString(R.string.storage_permission_required)
                binding.cleanBtn.text = getString(R.string.clean)
                folderScannedCount.removeObservers(viewLifecycleOwner)
                totalJunkScanned.removeObservers(viewLifecycleOwner)
                junkScanViewModel.prog = 0
                junkScanViewModel.scanningPhase = 0
            } else {
                initViews()
                trackJunkData()
                fetchAllJunkData()
            }
        }
    }

    /**
     * Phase 0 means no scan has started, so the scan is launched. Phase 11 means it has finished,
     * so the final layout and junk-size animation are shown. Any phase in between is a running
     * scan and needs nothing here, since trackJunkData's loops already follow it.
     */
    private fun fetchAllJunkData() {
        if (junkScanViewModel.scanningPhase == 0) {
            junkScanViewModel.fetchAllJunk {
                // The fetchAllJunk callback may arrive off the main thread. Observers and views
                // are touched only after switching to Main, and only while a view exists.
                lifecycleScope.launch(Dispatchers.Main) {
                    fetchAllJunkCoroutine()
                }
            }
        } else if (junkScanViewModel.scanningPhase == 11) {
            binding.scanningTv.visibility = View.GONE
            binding.cleanBtnProgressBar.visibility = View.GONE
            binding.cleanBtnProgressBarText.visibility = View.GONE
            binding.textView10.visibility = View.VISIBLE
            binding.cleanBtn.visibility = View.VISIBLE
            updateAnimationWithJunkSize(totalJunkScanned.value!!)
        }
    }

    /**
     * Waits 10 ms, attaches the monitor observers, then after another 500 ms starts storage
     * tracking. Each wait is followed by a view check, because lifecycleScope outlives the view
     * and viewLifecycleOwner throws when there is no view.
     */
    private suspend fun fetchAllJunkCoroutine() {
        delay(10)
        if (view == null) return
        // Past 3% the view model monitors are attached 500 ms later through handler. handler is
        // cleared in onPause and at phase 11; onResume posts the call again after a pause.
        if (junkScanViewModel.prog > 3) {
            observerSetupPending = true
            handler.postDelayed({
                observerSetupPending = false
                Log.d("backgroundTaskLog", "prog on invoking  = ${junkScanViewModel.prog}")

                /**
                 * cpuInfo Observer
                 * */
                ObserverRunnable()
            }, 500)
        } else {
            /**
             * cpuInfo Observer
             * */
            Log.d("progressLog", "there is else here  = ${junkScanViewModel.prog}")

            ObserverRunnable()
        }

        /**
         * storageTracker
         * */
        delay(500)
        if (view == null) return
        // Storage tracking starts last, after the monitor observers, and only while a view still
        // exists.
        storageTrackerScheduler()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The cast on the next line throws if the host is not MainActivity. showAds runs on every
        // view creation but is gated by isResultAdShown.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("home_frag")

        showAds()
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ad setup runs 300 ms after view creation through adHandler. show_home_banner 1 shows the
        // native ad at the 7a or 7b height for home_native_design 0 or 1. show_native_collapsing 1
        // or 2 picks the top or bottom collapsible banner, and any other value hides both.
        adRunnable = Runnable {
            if (AdsConstants.show_home_banner == 1) {
                binding.nativeContainer.visibility = View.VISIBLE
                if (AdsConstants.home_native_design == 0) {
                    showNativeAD(
                        AdsConstants.height_native_7a,
                        resources.getString(R.string.ad_mob_home_Native_id)
                    )
                } else if (AdsConstants.home_native_design == 1) {
                    showNativeAD(
                        AdsConstants.height_native_7b,
                        resources.getString(R.string.ad_mob_home_Native_id)
                    )
                }
            } else {
                binding.nativeContainer.visibility = View.GONE
            }
            if (AdsConstants.show_native_collapsing == 1) {
                binding.parentNativeContainerHost.visibility = View.VISIBLE
                nativeBannerCollapseTop()
            } else if (AdsConstants.show_native_collapsing == 2) {
                binding.parentNativeContainerHost2.visibility = View.VISIBLE
                nativeBannerCollapseBottom()
            } else {
                binding.parentNativeContainerHost.visibility = View.GONE
                binding.parentNativeContainerHost2.visibility = View.GONE
            }
        }
        adHandler.postDelayed(adRunnable, 300)

        // LiveData observers registered here deliver only once the view lifecycle is STARTED.
        // initViews below therefore runs before the permission observer's first call, which can
        // then replace it with the finished or no-permission layout.
        initObservers()
        // Asks homeViewModel for storage figures; the used and free observers registered just
        // above display the results.
        homeViewModel.getStorage()
        updateViewModelStringResources()

        // Picks the safe animation and blue shadow for dark or light mode; other night-mode values
        // leave both as laid out.
        activity?.let { activity ->
            if (activity is MainActivity) {
                when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        playAnimationWithState("OD")
                        binding.shadowIv.imageTintList =
                            ContextCompat.getColorStateList(activity, R.color.main_blue_color)
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        playAnimationWithState("OL")
                        binding.shadowIv.imageTintList =
                            ContextCompat.getColorStateList(activity, R.color.main_blue_color)
                    }
                }
            }
        }

        initClickListeners()
        initViews()
        setupViewPager()
        initDataStore()
        // Runs last, so the chosen look's colours and status-bar settings sit on top of everything
        // set above.
        updateIcons()
    }

    /**
     * Gives the shared view model its localized junk-category labels before the permission
     * observer can start a scan in onStart.
     */
    private fun updateViewModelStringResources() {
        junkScanViewModel.junkRootName =
            context?.resources?.getString(R.string.installation_files_apks).toString()
        junkScanViewModel.visibleCacheName =
            context?.resources?.getString(R.string.visible_caches).toString()
        junkScanViewModel.thumbnailName =
            context?.resources?.getString(R.string.thumbnails).toString()
        junkScanViewModel.emptyFolderName =
            context?.resources?.getString(R.string.empty_folders).toString()
        junkScanViewModel.filesToReviewName =
            context?.resources?.getString(R.string.files_to_review).toString()
        junkScanViewModel.appDataName =
            context?.resources?.getString(R.string.app_data).toString()
        junkScanViewModel.downloadsName =
            context?.resources?.getString(R.string.downloads).toString()
        junkScanViewModel.unneededName =
            context?.resources?.getString(R.string.unneeded_files).toString()
    }

    /**
     * Each resume checks again for an immediate update and restarts the progress loop when
     * permission is granted and the bar is below 100. After a pause, it also restarts the pollers
     * and any monitor setup that was cancelled. The switch and the antivirus tile are refreshed,
     * because either can change while the screen is away.
     */
    override fun onResume() {
        super.onResume()
        forceUpdate()
        if (homeViewModel.isStoragePermissionGranted.value == true && junkScanViewModel.prog < 100) {
            runProgressBar()
        }
        if (handlerWorkPaused) {
            handlerWorkPaused = false
            // Clears anything left in handler before posting again, so the pollers never run twice
            // over.
            handler.removeCallbacksAndMessages(null)
            if (homeViewModel.isStoragePermissionGranted.value == true && junkScanViewModel.prog < 100) {
                getFoldersScanned()
                getJunkScanned()
            }
            if (observerSetupPending) {
                handler.postDelayed({
                    observerSetupPending = false
                    ObserverRunnable()
                }, 500)
            }
        }
        val pref = AkPref(requireContext())
        binding.switchRtcHome.isChecked = pref.getboolean(pref.getNotificationServiceKey())
        setAntiVirusInstallView()
    }

    override fun onPause() {
        // Stops the progress loop, both pollers and any pending monitor setup while hidden;
        // onResume restarts them.
        progressBarHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        // Tells onResume that handler work was cancelled and must be posted again.
        handlerWorkPaused = true
        super.onPause()
    }

    /**
     * Stops all three handlers and destroys the banner. It restores the status-bar colour and
     * light-mode flag that updateIcons may have changed, and dismisses the dialogs before dropping
     * the binding, so nothing held here refers to the old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressBarHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        adHandler.removeCallbacksAndMessages(null)
        handlerWorkPaused = false
        observerSetupPending = false
        collapseBannerAdView?.destroy()
        collapseBannerAdView = null
        activity?.let { activity ->
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, R.color.status_bar_color)
        }
        // In light mode the light-status-bar flag comes back for dark icons; in dark mode all
        // flags are cleared.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                activity?.let { activity ->
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                activity?.let { activity ->
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_VISIBLE
                }
            }
        }
        rationaleDialog?.dismiss()
        rationaleDialog = null
        permissionInfoDialog?.dismiss()
        permissionInfoDialog = null
        usageAccessPermissionInfoDialog?.dismiss()
        usageAccessPermissionInfoDialog = null
        _binding = null
    }

    /**
     * Shows a green tick and green icon when the fixed external app is installed, otherwise a
     * download icon. It is called from onResume, so the tile updates after the user returns from
     * the store.
     */
    fun setAntiVirusInstallView() {
        activity?.let { activity ->
            if (AkUtils().isPackageInstalled(
                    "com.antivirus.mobilesecurity.viruscleaner",
                    activity
                )
            ) {
                binding.imageViewIsAvInstall.setImageDrawable(
                    activity.resources.getDrawable(R.drawable.green_tick_ic)
                )
                binding.imageViewAV.setImageDrawable(
                    activity.resources.getDrawable(R.drawable.antivirus_home_green_ic)
                )
            } else {
                binding.imageViewIsAvInstall.setImageDrawable(
                    activity.resources.getDrawable(R.drawable.download_ic)
                )
                binding.imageViewAV.setImageDrawable(
                    activity.resources.getDrawable(R.drawable.antivirus_home_ic)
                )
            }
        }
    }

    /**
     * isResultAdShown is shared by every HomeFragment instance and lasts as long as the process.
     */
    companion object {

        var isResultAdShown = true
    }

}
