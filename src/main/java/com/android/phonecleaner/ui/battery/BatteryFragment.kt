/*
 * Drives the battery screen: it shows live level, temperature, voltage, technology and charging
 * state from BatteryViewModel, and turns a simple or ultra battery saver on or off. Turning a
 * saver on needs the write-settings permission and, on Android 12 and later, BLUETOOTH_CONNECT.
 * When both are held, saveDefSettings stores the current system values in PreferenceDataStore and
 * then opens the matching saver dialog. When either is missing, a permission dialog guides the
 * user to grant it, and the grant paths later rejoin that same save-then-navigate flow. Turning a
 * saver off hands the def* fields to the view model. A delayed native ad and a usage-access gate
 * for the app usage screen are also handled here.
 */
package com.android.phonecleaner.ui.battery

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ixvolix.locker.ui.activity.PermissionActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.android.phonecleaner.databinding.FragmentBatteryBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.home.HomeFragment
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.hasUsageStatsPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatteryFragment : BaseFragment() {
    /**
     * Selects the dialog that the permission and write-settings result paths open: true opens
     * ultraBatterySaveDialogFragment and false opens simpleBatterySaverDialogFragment. Each switch
     * tap sets it, and so does every emission of the stored ultra_battery_saver flag.
     */
    var btnUltraClick = false
    val batteryViewModel: BatteryViewModel by viewModels()

    /**
     * Values handed to the view model when a saver is switched off. Nothing in this class assigns
     * them after construction.
     */
    var defBrightness = 10
    var defOrientation = false
    var defWifi = true
    var defScreenTimeout = 30000
    /**
     * 2 is the same code saveDefSettings stores for a ringer that is neither silent nor vibrate.
     */
    var defRingMode = 2

    var defSync = false
    var defBlutooth = false
    var defMobileData = false

    var defdialPadSound = false
    var defTouchPadSound = false
    var defLockScreenSound = false
    var defTouchVibration = false
    /**
     * Created on first use and reused afterwards, then dismissed and cleared in onDestroyView so
     * it cannot outlive the view.
     */
    private var rationaleDialog: Dialog? = null
    /**
     * Holds the single running temperature-unit collection. The temperature observer cancels it
     * before starting a new one.
     */
    private var tempUnitJob: Job? = null

    /**
     * Assigned in onViewCreated, before any click listener can call saveDefSettings, and replaced
     * again on each temperature update.
     */
    lateinit var preferenceDataStore: PreferenceDataStore


    var permissionInfoDialog: Dialog? = null
    private var usageAccessPermissionInfoDialog: Dialog? = null
    /**
     * Set when the user is sent to the write-settings screen, so that the next onResume can show
     * the permission dialog again if a permission is still missing.
     */
    var fromPermission: Boolean = false

    private var _binding: FragmentBatteryBinding? = null
    /**
     * Launched only on API 31 and above, through activityResultLauncher.
     */
    private val ANDROID_12_BELOW_PERMISSIONS =
        arrayOf(Manifest.permission.BLUETOOTH_CONNECT)

    private lateinit var notificationManager: NotificationManager


    /**
     * Registered while the fragment is constructed, because result launchers must be registered
     * before the fragment is started. The callback rechecks both permissions rather than reading
     * the grant map, so write-settings access is taken into account as well.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Both permissions held: the current settings are stored first, and only then does
            // navigation go to the saver chosen by btnUltraClick.
            if (Settings.System.canWrite(requireContext()) && checkBluetoothPermission()) {
                saveDefSettings {
                    if (!btnUltraClick) {
                        findNavController()
                            .navigate(R.id.simpleBatterySaverDialogFragment, null, null)
                    } else {
                        findNavController()
                            .navigate(R.id.ultraBatterySaveDialogFragment, null, null)
                    }
                }
            } else {
                // Denied: this may show the rationale dialog that points to app settings.
                checkUserRequestedDontAskAgain()
            }
        }

    /**
     * Opens the system write-settings page for this package. The outcome arrives in
     * onActivityResult under request code 100.
     */
    fun requestWritePermission() {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + requireContext().packageName)
        startActivityForResult(intent, 100)
    }


    /**
     * On RESULT_OK it opens the app usage screen. Other result codes do nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        navigateToFragment(R.id.appUsageFragment, null)
                    }
                }
            })


    /**
     * Used by requestUsageAccessPermission to open the system usage-access settings.
     */
    private var usageAccessPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    // The result code is read but not acted upon
                    result.resultCode
                }
            })

    /**
     * Snapshots the current system settings into PreferenceDataStore on an IO coroutine, then runs
     * callback on the main thread. The callback runs only if the fragment is still added, so a
     * user who has left the screen is not navigated. Any exception during the save is logged and
     * swallowed, and the callback still runs. With no context or no content resolver, the callback
     * runs at once, on the calling thread, and nothing is saved.
     */
    private fun saveDefSettings(callback: () -> Unit) {
        if (getContext() != null) {
            val manager = getContext()!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val ring = manager.ringerMode
            // Maps the ringer to 0 for silent, 1 for vibrate and 2 for anything else. For example,
            // RINGER_MODE_NORMAL is stored as 2.
            val mode = if (ring == AudioManager.RINGER_MODE_SILENT) {
                0
            } else if (ring == AudioManager.RINGER_MODE_VIBRATE) {
                1
            } else {
                2
            }
            val wifiManager =
                getContext()!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Read on the calling thread before the coroutine starts. A value of 1 means
            // auto-rotate is on.
            val rotation = Settings.System.getInt(
                getContext()!!.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION
            ) == 1

            if (getContext()!!.getContentResolver() != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // The arguments follow the order saveAllDefaultValues expects: brightness,
                        // rotation, timeout, ringer code, master sync, Bluetooth enabled, mobile
                        // data, then four sound and haptic flags, then Wi-Fi. A missing Bluetooth
                        // adapter counts as disabled.
                        preferenceDataStore.saveAllDefaultValues(
                            Settings.System.getInt(
                                getContext()!!.getContentResolver(),
                                Settings.System.SCREEN_BRIGHTNESS
                            ),
                            rotation,
                            Settings.System.getInt(
                                getContext()!!.getContentResolver(),
                                Settings.System.SCREEN_OFF_TIMEOUT
                            ),
                            mode,
                            ContentResolver.getMasterSyncAutomatically(),
                            BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false,
                            isOnMobileData(),
                            Settings.System.getInt(
                                getContext()!!.getContentResolver(),
                                Settings.System.DTMF_TONE_WHEN_DIALING
                            ) == 1,
                            Settings.System.getInt(
                                getContext()!!.getContentResolver(),
                                Settings.System.SOUND_EFFECTS_ENABLED
                            ) == 1,
                            Settings.System.getInt(
                                getContext()!!.getContentResolver(),
                                "lockscreen_sounds_enabled", 0
                            ) == 1,
                            Settings.System.getInt(
                                getContext()!!.getContentResolver(),
                                Settings.System.HAPTIC_FEEDBACK_ENABLED
                            ) == 1,
                            wifiManager.isWifiEnabled
                        )
                    } catch (e: java.lang.Exception) {
                        Log.i("Logs", "saveDefSettings: ")
                    }
                    // Once saving is complete, call the callback on the main thread
                    withContext(Dispatchers.Main) {
                        // The coroutine can finish after the view or fragment has gone, and the
                        // callback uses findNavController.
                        if (isAdded) {
                            callback()
                        }
                    }
                }
            } else {
                // No content resolver, directly call the callback
                callback()
            }
        } else {
            // No context, call the callback directly
            callback()
        }
    }

    /**
     * Kept on the fragment rather than the binding, so an ad loaded once is reused when the view
     * is recreated.
     */
    private var nativeAdCopy: NativeAd? = null
    private var adRunnable: Runnable = Runnable { }
    /**
     * Bound to the main looper so the ad runnable touches views on the UI thread. onDestroyView
     * clears every pending post.
     */
    private val adHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before any status update is observed. onResume compares statuses against these
        // localized strings.
        updateViewModelTextResources()
        _binding = FragmentBatteryBinding.inflate(inflater, container, false)
        // This cast throws if the host activity is not MainActivity.
        val act = activity as MainActivity
        act.postFragNameAnalytic("battery_frag")
        HomeFragment.isResultAdShown = false

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Store the runnable
        adRunnable = Runnable {
            // Design 0 uses the 6a layout height and design 1 uses the 6b height. Any other value
            // shows no ad.
            if (AdsConstants.battery_native_design == 0) {
                showNativeAD(
                    AdsConstants.height_native_6a,
                    resources.getString(R.string.ad_mob_battery_Native_id)
                )
            } else if (AdsConstants.battery_native_design == 1) {
                showNativeAD(
                    AdsConstants.height_native_6b,
                    resources.getString(R.string.ad_mob_battery_Native_id)
                )
            }
        }
        // Post it delayed
        adHandler.postDelayed(adRunnable, 300)

        batteryViewModel.registerBatteryReceiver()

        // Must be set before the collectors below start, since they all read from it.
        preferenceDataStore = PreferenceDataStore(getContext()!!)
        notificationManager =
            getContext()!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A missing ultra_battery_saver key reads as false. Each emission overwrites btnUltraClick,
        // so a tap can be superseded by a later stored value.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            preferenceDataStore.batterySaverMode
                .map { preferences ->
                    preferences[PreferenceDataStore.PreferencesKeys.ULTRA_BATTERY_SAVER] ?: false
                }
                .collect { mode ->
                    btnUltraClick = mode
                }
        }
        // The switches show the stored saver flags, and the stored defaults (saved when a saver is
        // turned on) are what turning it off restores.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // SwitchStateCollector receives every emission of the saver-mode preferences for as
            // long as the view lifecycle lasts.
            preferenceDataStore.batterySaverMode.collect(SwitchStateCollector(this@BatteryFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { collectUltraBatterySaverMode() }



        // Listeners are attached only after the collectors are launched, so a tap can still race
        // with the first stored value being read.
        initClickListeners()
        initObservers()
    }

    // Remove callback
    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending runnable and message, including the delayed ad, so
        // nothing runs against the binding after it is cleared.
        adHandler.removeCallbacksAndMessages(null)
        tempUnitJob?.cancel()
        tempUnitJob = null
        rationaleDialog?.dismiss()
        rationaleDialog = null
        permissionInfoDialog?.dismiss()
        permissionInfoDialog = null
        usageAccessPermissionInfoDialog?.dismiss()
        usageAccessPermissionInfoDialog = null

        // After this line the binding getter throws until onCreateView runs again.
        _binding = null
    }


    /**
     * Shows the native ad container, then either loads an ad or reuses the cached one. On a first
     * load, NativeHelper fills the layout and the callback caches the ad in nativeAdCopy. When an
     * ad is already cached, it is populated only while the loading_ad label is still visible, and
     * the label is hidden first, so an already-filled layout is left as it is. Premium users get
     * the container hidden.
     */
    private fun showNativeAD(layoutId: Int, adId: String) {
        Log.i("AmbLogs", "showNativeAD: ")
        val nativeContainerLayout = binding.nativeContainer
        val nativeLayout = binding.admobNativeContainer
        binding.nativeContainer.visibility = View.VISIBLE
        if (!BillingUtilsIAP.isPremium) {
            activity?.let {
                if (nativeAdCopy == null) {
                    activity?.let { it1 ->
                        NativeHelper(it1).show(
                            nativeContainerLayout,
                            nativeLayout,
                            layoutId,
                            AdsConstants.show_all_native,
                            AdsConstants.show_battery_native,
                            adId
                        ) { nativeAd ->
                            nativeAdCopy = nativeAd
                        }
                    }

                } else {

                    val textView: TextView? =
                        nativeContainerLayout.findViewById(R.id.loading_ad)
                    if (textView != null) {
                        Log.i("NativeLogs", "onAdLoaded: textView not null ")
                        if (textView.visibility == View.VISIBLE) {
                            textView.visibility = View.GONE
                            NativeHelper(it).populateUnifiedNativeAdView(
                                nativeAdCopy,
                                nativeLayout,
                                layoutId
                            )
                        }
                    } else {
                        Log.i("NativeLogs", "onAdLoaded: textView null ")
                    }
                }
            }
        } else {
            // Premium users: the container made visible above is hidden again.
            nativeContainerLayout.visibility = View.GONE
        }


    }

    /**
     * Below API 31 this returns true, because BLUETOOTH_CONNECT only exists as a runtime
     * permission from Android 12 on.
     */
    private fun checkBluetoothPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED else true
    }

    /**
     * Does nothing below API 31, where checkBluetoothPermission already reports true.
     */
    private fun requestBluetoothPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activityResultLauncher.launch(ANDROID_12_BELOW_PERMISSIONS)
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun showPermissionInfoDialog() {

        activity?.let {
            if (it is MainActivity) {
                if (permissionInfoDialog == null) {
                    permissionInfoDialog = Dialog(it)
                    permissionInfoDialog!!.setContentView(R.layout.dual_permission_dialog)
                    permissionInfoDialog?.setCancelable(true)
                    permissionInfoDialog?.setCanceledOnTouchOutside(true)
                    permissionInfoDialog?.window?.let { window ->
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    // Set the width to match the parent and wrap content for height
                    permissionInfoDialog?.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }


                val cancel_btn =
                    permissionInfoDialog?.findViewById<ImageView>(R.id.cross_dialog_btn) as ImageView
                val perTitleTv =
                    permissionInfoDialog?.findViewById<TextView>(R.id.permission_title_tv) as TextView
                perTitleTv.text = it.resources.getString(R.string.essential_permission_needed)
                val firstPerTitleTv =
                    permissionInfoDialog?.findViewById<TextView>(R.id.first_permission_title_tv) as TextView
                firstPerTitleTv.text = it.resources.getString(R.string.change_system_settings)
                val secondPerTitleTv =
                    permissionInfoDialog?.findViewById<TextView>(R.id.second_permission_title_tv) as TextView
                secondPerTitleTv.text =
                    it.resources.getString(R.string.enable_bluetooth_settings)

                val secondPerStatementTv =
                    permissionInfoDialog?.findViewById<TextView>(R.id.second_permission_statement_tv) as TextView
                secondPerStatementTv.text =
                    it.resources.getString(R.string.bluetooth_permission_statement)

                val firstPerArrowIv =
                    permissionInfoDialog?.findViewById<ImageView>(R.id.next_arrow_first_permission_btn) as ImageView
                val secondPerArrowIv =
                    permissionInfoDialog?.findViewById<ImageView>(R.id.next_arrow_second_permission_btn) as ImageView

                val firstPerBtn =
                    permissionInfoDialog?.findViewById<ConstraintLayout>(R.id.first_permission_layout) as ConstraintLayout
                val secondPerBtn =
                    permissionInfoDialog?.findViewById<ConstraintLayout>(R.id.second_permission_layout) as ConstraintLayout


                firstPerBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_info_dialog_first_btn"
                ) { _ ->
                    if (!Settings.System.canWrite(it)) {
                        // Lets onResume reopen this dialog after returning from settings if
                        // anything is still missing.
                        fromPermission = true
                        requestWritePermission()
                        permissionInfoDialog?.dismiss()
                    }
                }

                secondPerBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_info_dialog_second_btn"
                ) {
                    if (!checkBluetoothPermission()) {
                        requestBluetoothPermission()
                        permissionInfoDialog?.dismiss()
                    }
                }

                cancel_btn.setOnOneClickListener(
                    requireContext(),
                    "permission_info_dialog_cancel_btn"
                ) {
                    permissionInfoDialog?.dismiss()
                }

                if (Settings.System.canWrite(it)) {
                    firstPerArrowIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.green_tick_icon
                        )
                    )
                } else {
                    firstPerArrowIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.next_arrow_icon
                        )
                    )
                }

                if (checkBluetoothPermission()) {
                    secondPerArrowIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.green_tick_icon
                        )
                    )
                } else {
                    secondPerArrowIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.next_arrow_icon
                        )
                    )
                }
                permissionInfoDialog?.show()
            }
        }
    }

    // Function to check if the user has enabled "Don't Ask Again"
    private fun checkUserRequestedDontAskAgain() {
        // Only API 31 and above have a runtime BLUETOOTH_CONNECT prompt that can be permanently
        // denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Denied with no rationale to show is treated as don't ask again, so the only way left
            // is the app settings page.
            if (!checkBluetoothPermission() &&
                !shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)
            ) {
                showRationalDialog()
            }
        }
    }

    /**
     * Lazily builds the rationale dialog and reuses it. Its settings button opens this app's
     * system details page and closes the dialog.
     */
    private fun showRationalDialog() {
        activity?.let {
            if (it is MainActivity) {

                if (rationaleDialog == null) {
                    rationaleDialog = Dialog(it)
                    rationaleDialog!!.setContentView(R.layout.rationale_dialog_layout)
                    rationaleDialog?.setCancelable(true)
                    rationaleDialog?.setCanceledOnTouchOutside(true)
                    rationaleDialog?.window?.let { window ->
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    // Set the width to match the parent and wrap content for height
                    rationaleDialog?.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }

                val settingsBtn =
                    rationaleDialog?.findViewById<TextView>(R.id.rationale_settings_btn) as TextView
                settingsBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_frag_rationale_settings"
                ) {
                    openAppSettings()
                    rationaleDialog?.dismiss()
                }

                rationaleDialog?.show()
            }
        }
    }

    private fun openAppSettings() {
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // Needed because the intent is started from a plain Context rather than through the
        // fragment.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireContext().startActivity(intent)
    }


    /**
     * Opens the usage-access settings screen and also starts PermissionActivity with perType set
     * to 2, one after the other.
     */
    private fun requestUsageAccessPermission() {
        val usageAccessIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        usageAccessPermissionLauncher.launch(usageAccessIntent)

        run {
            val intent = Intent(requireContext(), PermissionActivity::class.java)
            intent.putExtra("perType", 2)
            startActivity(intent)

        }


    }


    /**
     * Handles only request code 100 from requestWritePermission. If both permissions are now held,
     * the current settings are saved and the saver selected by btnUltraClick is opened. Otherwise
     * both switches are set back to off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {

            if (Settings.System.canWrite(requireContext()) && checkBluetoothPermission()) {


                saveDefSettings {
                    if (!btnUltraClick) {
                        findNavController()
                            .navigate(R.id.simpleBatterySaverDialogFragment, null, null)
                    } else {
                        findNavController()
                            .navigate(R.id.ultraBatterySaveDialogFragment, null, null)
                    }

                }


            } else {
                binding.switchBs.isChecked = false
                binding.switchUbs.isChecked = false

            }

        }

    }
    /**
     * Copies localized status labels into the view model. onResume compares statuses against them,
     * so they must be set before status updates are read.
     */
    private fun updateViewModelTextResources() {
        batteryViewModel.chargingText = getString(R.string.charging)
        batteryViewModel.disChargingText = getString(R.string.discharging)
        batteryViewModel.fullText = getString(R.string.full)
        batteryViewModel.notChargingText = getString(R.string.not_charging)
    }

    /**
     * Valid only between onCreateView and onDestroyView. Callbacks that may run outside that
     * window use _binding instead.
     */
    val binding get() = _binding!!
    private fun initClickListeners() {
        activity?.let {
            if (it is MainActivity) {
                // Back press goes home only when the current destination is this fragment. That
                // guard stops a back press during another navigation from navigating twice.
                configureBackPress {
                    val navController = findNavController().currentDestination
                    if (navController != null && navController.id == R.id.batteryFragment) {
                        run {
                            // Popping batteryFragment inclusively removes this screen from the
                            // back stack, so back from home does not return here.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.batteryFragment, true)
                                .setEnterAnim(android.R.anim.fade_in)
                                .setExitAnim(android.R.anim.fade_out)
                                .setPopEnterAnim(android.R.anim.fade_in)
                                .setPopExitAnim(android.R.anim.fade_out)
                                .build()
                            navigateToFragment(
                                navigationID = R.id.homeFragment,
                                navOptions = navOptions
                            )
                        }
                    }
                }
                binding.layoutBatteryIssues.setOnOneClickListener(
                    requireContext(),
                    "battery_frag_battery_issue_btn"
                ) {
                    navigateToFragment(R.id.batteryIssuesFragment, null)
                }
                // The tap has already toggled the switch when this runs. Checked means the user is
                // turning ultra mode on, and unchecked means off.
                binding.switchUbs.setOnOneClickListener(
                    requireContext(),
                    "battery_frag_ultra_battery_mode_btn"
                ) { _ ->
                    btnUltraClick = true
                    if (Settings.System.canWrite(it) && checkBluetoothPermission()) {
                        if (binding.switchUbs.isChecked) {
                            // Turning on: the switch is unchecked straight away, and the saver
                            // dialog opens later, once the defaults are saved. The switch
                            // therefore shows off until the stored flag changes.
                            saveDefSettings {
                                btnUltraClick = true
                                NavigateToUltraBatterySaver(this@BatteryFragment).invoke()
                            }
                            binding.switchUbs.isChecked = false
                        } else {
                            // Turning off: the stored flag is cleared on IO while the view model
                            // applies the def* values on the calling thread. The two run
                            // concurrently.
                            CoroutineScope(Dispatchers.IO).launch {
                                btnUltraClick = true
                                turnOffUltraBatterySaver(this@BatteryFragment)
                            }
                            batteryViewModel.ultraBatterySaverMode(
                                requireContext(),
                                defBrightness,
                                defOrientation,
                                defScreenTimeout,
                                defRingMode,
                                defSync,
                                defBlutooth,
                                defMobileData,
                                defdialPadSound,
                                defTouchPadSound,
                                defLockScreenSound,
                                defTouchVibration,
                                defWifi,
                                notificationManager
                            )
                        }
                    } else {
                        // A permission is missing: the dialog shows which one, and the switch
                        // stays as the tap left it.
                        showPermissionInfoDialog()
                    }
                }
                // Mirrors the ultra switch with btnUltraClick false. The simple saver receives a
                // shorter set of defaults.
                binding.switchBs.setOnOneClickListener(
                    requireContext(),
                    "battery_frag_battery_saver_sw"
                ) { _ ->
                    btnUltraClick = false
                    if (Settings.System.canWrite(it) && checkBluetoothPermission()) {
                        if (binding.switchBs.isChecked) {
                            saveDefSettings {
                                btnUltraClick = false
                                NavigateToSimpleBatterySaver(this@BatteryFragment).invoke()
                            }
                            binding.switchBs.isChecked = false
                        } else {
                            CoroutineScope(Dispatchers.IO).launch {
                                btnUltraClick = false
                                turnOffSimpleBatterySaver(this@BatteryFragment)
                            }
                            batteryViewModel.simpleBatterySaverMode(
                                it,
                                defBrightness,
                                defOrientation,
                                defScreenTimeout,
                                defRingMode,
                                defSync, notificationManager
                            )
                        }
                    } else {
                        showPermissionInfoDialog()
                    }
                }

                binding.layoutAppUsage.setOnOneClickListener(
                    requireContext(),
                    "battery_frag_app_usage_btn"
                ) {
                    // Opens app usage directly when usage stats access is already granted, and
                    // otherwise explains the permission first.
                    if (hasUsageStatsPermission(requireContext())) {
                        navigateToFragment(R.id.appUsageFragment, null)
                    } else {
                        showUsageAccessPermissionInfoDialog()
                    }
                }

                // Shows the ultra mode description only while the switch is off and hides it while
                // on. The coroutine hops straight to Main, so the text is built on the UI thread.
                binding.switchUbs.setOnCheckedChangeListener { buttonView, isChecked ->
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main) {
                            if (!binding.switchUbs.isChecked) {
                                binding.tvUbs.text = buildSpannedString {
                                    bold { append(getString(R.string.ultra_battery_saver_mode)) }
                                    append(" ")
                                    append(getString(R.string.goDeep))
                                    append(" ")
                                    append(getString(R.string.by_turn_off_the_following_settings))
                                    append(" ")
                                    append(getString(R.string.display_brightness))
                                    append(", ")
                                    append(getString(R.string.location))
                                    append(", ")
                                    append(getString(R.string.blutooth))
                                    append(", ")
                                    append(getString(R.string.mobile_data))
                                    append(",")
                                    append(getString(R.string.also_enable))
                                    append(" ")
                                    append(getString(R.string.dail_tone_))
                                    append(" ")

                                    append(
                                        getString(R.string.keypad_tone) + ", " + getString(R.string.touch_sound) +
                                                ", " + getString(R.string.screen_lock_sound) + " & " + getString(
                                            R.string.vibrate_on_tap
                                        )
                                    )
                                    append(" ")
                                    append(
                                        getString(R.string.also_set) + " " + getString(R.string.media_data) +
                                                ", " + getString(R.string.notification) + " & " + getString(R.string.alarm) + " to  " + "10% "
                                    )
                                    append(" ")
                                    append(getString(R.string.wi_fi_state))
                                    append(", ")
                                    append(getString(R.string.auto_rotate))
                                    append(", ")
                                    append(getString(R.string.sync))
                                }
                                binding.tvUbs.visibility = View.VISIBLE
                            } else {
                                binding.tvUbs.visibility = View.GONE
                            }
                        }
                    }
                }
                // Same pattern for the simple saver description in tvBs.
                binding.switchBs.setOnCheckedChangeListener { buttonView, isChecked ->
                    CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main) {
                            if (!binding.switchBs.isChecked) {
                                binding.tvBs.text = buildSpannedString {
                                    bold { append(getString(R.string.smart_battery_saver_mode)) }
                                    append(" ")
                                    append(getString(R.string.by_turn_off_the_following_settings))
                                    append(" ")
                                    append(getString(R.string.display_brightness))
                                    append(", ")
                                    append(getString(R.string.location))
                                    append(", ")
                                    append(getString(R.string.blutooth))
                                    append(", ")
                                    append(getString(R.string.mobile_data))

                                    append(""+ " & " + " also set")
                                    append(" ")
                                    append(getString(R.string.notification) + "  to ")
                                    append("10%. ")
                                    append(getString(R.string.wi_fi_state))
                                    append(", ")
                                    append(getString(R.string.auto_rotate))
                                    append(", ")
                                    append(getString(R.string.sync))
                                }


                                binding.tvBs.visibility = View.VISIBLE
                            } else {
                                binding.tvBs.visibility = View.GONE
                            }
                        }
                    }

                }

                binding.backBtn.setOnOneClickListener(
                    requireContext(),
                    "battery_frag_back_btn"
                ) {
                    // Same guard and navigation options as the back-press handler above.
                    val navController = findNavController().currentDestination
                    if (navController != null && navController.id == R.id.batteryFragment) {

                        run {
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.batteryFragment, true)
                                .setEnterAnim(android.R.anim.fade_in)
                                .setExitAnim(android.R.anim.fade_out)
                                .setPopEnterAnim(android.R.anim.fade_in)
                                .setPopExitAnim(android.R.anim.fade_out)
                                .build()
                            navigateToFragment(
                                navigationID = R.id.homeFragment,
                                navOptions = navOptions
                            )
                        }

                    }

                }
            }
        }
    }

    private fun initObservers() {


        // Updates the bar and both percentage labels for each level reading. Levels up to 15 use
        // the red drawable: 15 is red, 16 is normal. The context check skips the drawable swap
        // when the fragment is detached.
        batteryViewModel.batteryLevel.observe(viewLifecycleOwner) { level ->
            binding.progressBar.progress = level
            binding.batterPercentage.text =
                getString(R.string.digit_battery, level.toString())
            binding.txtBtPercentage.text = "$level %"
            if (level <= 15) {
                context?.let { context ->
                    binding.progressBar.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_background_red)
                }
            } else {
                context?.let { context ->
                    binding.progressBar.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_background)
                }
            }
        }

        // On each temperature update, any earlier unit job is cancelled so only one
        // collectTemperatureUnit runs. The latest value is then written through _binding, which is
        // safe to skip once the view is gone.
        batteryViewModel.batteryTempInCelsius.observe(viewLifecycleOwner) {
            activity?.let { fragmentActivity ->
                if (fragmentActivity is MainActivity) {
                    preferenceDataStore = PreferenceDataStore(fragmentActivity)
                    tempUnitJob?.cancel()
                    tempUnitJob = CoroutineScope(Dispatchers.IO).launch {
                        val temperature = batteryViewModel.batteryTempInCelsius.value
                        fragmentActivity.runOnUiThread {
                            _binding?.txtTemperature?.text = temperature
                        }
                        collectTemperatureUnit(fragmentActivity)
                    }
                }
            }
        }

        // The voltage is shown with a v suffix: 4.2 becomes 4.2v.
        batteryViewModel.batteryVoltage.observe(viewLifecycleOwner) { voltage ->
            binding.txtVoltage.text = "${voltage}v"
        }

        // A null or empty technology string is shown as N/A.
        batteryViewModel.batteryType.observe(viewLifecycleOwner) { type ->
            if (!type.isNullOrEmpty()) {
                binding.txtTechnology.text = type
            } else {
                binding.txtTechnology.text = "N/A"
            }
        }

    }

    /**
     * Observers are removed before being added again, so repeated resumes do not stack duplicate
     * observers on the view lifecycle.
     */
    override fun onResume() {
        super.onResume()

        // Observe the LiveData from the ViewModel
        batteryViewModel.batteryStatus.removeObservers(viewLifecycleOwner)
        batteryViewModel.batteryFastCharging.removeObservers(viewLifecycleOwner)
        batteryViewModel.batteryStatus.observe(viewLifecycleOwner) { status ->
            if (status != batteryViewModel.disChargingText && status != batteryViewModel.notChargingText) {
                binding.icCharging.visibility = View.VISIBLE
            } else {
                binding.icCharging.visibility = View.GONE
            }

            // Re-registered on every status change so the remaining-time text uses the latest
            // status. Removing first keeps only one observer.
            batteryViewModel.batteryFastCharging.removeObservers(viewLifecycleOwner)
            batteryViewModel.batteryFastCharging.observe(viewLifecycleOwner) { isFastCharging ->
                if (isFastCharging) {
                    // For fast charging the status is wrapped in the fast_digit format. Otherwise
                    // the status text is shown as it is.
                    binding.txtRemainingTime.text =
                        getString(R.string.fast_digit, status.toString())
                } else {
                    binding.txtRemainingTime.text = status
                }
            }

            // Refreshes the view model labels on Main after each status. isAdded skips this if the
            // fragment left in the meantime.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    if (isAdded) {
                        updateViewModelTextResources()
                    }
                }
            }
        }

        // Consumed once after returning from the write-settings screen. The dialog reopens only if
        // a permission is still missing.
        if (fromPermission) {
            fromPermission = false
            activity?.let {
                if (it is MainActivity) {
                    if (!checkBluetoothPermission() || !Settings.System.canWrite(it)) {
                        showPermissionInfoDialog()
                    }
                }
            }
        }
    }

    /**
     * Scans all networks and stops at the first one with cellular transport. For example, with
     * networks [Wi-Fi, cellular], index 0 gives false and index 1 gives true, which ends the loop
     * with true. An empty list gives false. Any exception, such as a network with no capabilities,
     * makes the whole result false.
     */
    private fun isOnMobileData(): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val allNet: Array<Network?> = connectivityManager.allNetworks

        var GSMConnected = false
        val l = allNet.size
        var i = 0
        try {
            while (!GSMConnected && i < l) {
                val networkInfo = connectivityManager.getNetworkCapabilities(allNet[i])
                GSMConnected = networkInfo!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                i++
            }
        } catch (e: java.lang.Exception) {
            return false
        }

        return GSMConnected
    }

    /**
     * Builds the usage-access dialog once and rebinds its texts and buttons on every call. Grant
     * starts the usage-access request and closes the dialog; cancel only closes it.
     */
    private fun showUsageAccessPermissionInfoDialog() {

        activity?.let {
            if (it is MainActivity) {
                if (usageAccessPermissionInfoDialog == null) {
                    usageAccessPermissionInfoDialog = Dialog(it)
                    usageAccessPermissionInfoDialog!!.setContentView(R.layout.permission_info_dialog_layout)
                    usageAccessPermissionInfoDialog?.window?.let { window ->
                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    // Set the width to match the parent and wrap content for height
                    usageAccessPermissionInfoDialog?.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }

                val grantBtn =
                    usageAccessPermissionInfoDialog?.findViewById<TextView>(R.id.grant_btn) as TextView
                val cancelBtn =
                    usageAccessPermissionInfoDialog?.findViewById<TextView>(R.id.cancel_btn) as TextView
                val perTitleTv =
                    usageAccessPermissionInfoDialog?.findViewById<TextView>(R.id.permission_title_tv) as TextView
                perTitleTv.text =
                    it.resources.getString(R.string.usage_access_permission)
                val perStatementTv =
                    usageAccessPermissionInfoDialog?.findViewById<TextView>(R.id.permission_statement_tv) as TextView
                perStatementTv.text =
                    getString(R.string.usage_access_permission_statement)

                grantBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_frag_info_dialog_grant_btn"
                ) {
                    requestUsageAccessPermission()
                    usageAccessPermissionInfoDialog?.dismiss()
                }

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

}
