/*
 * Shows a bottom sheet where the user edits and applies an ultra battery saver profile:
 * brightness, screen timeout, ring mode, sync, orientation, radios and system sounds. Stored
 * values arrive from PreferenceDataStore flows and fill the views. Selection listeners then turn
 * the views into the pending fields ringMode, timeoutPref, screenTimeOut and brightnessValue. On
 * Apply, the live view state is written back to the data store and handed to
 * BatteryViewModel.ultraBatterySaverMode, and the sheet closes. Wi-Fi, mobile data, Bluetooth and
 * Do Not Disturb access go through system screens or permission requests, and the matching result
 * callbacks re-read the real system state into the switches. onViewCreated must run before any of
 * those callbacks, because it assigns notificationManager and preferenceDataStore.
 */
package com.android.phonecleaner.ui.battery

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.SpinnerListAdapter
import com.android.phonecleaner.databinding.FragmentUltraBatterySaveDialogBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * Selections are held in mutable fields until Apply, so those fields and the views they mirror
 * must stay in step through the listeners set up in onViewCreated.
 */
class UltraBatterySaveDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentUltraBatterySaveDialogBinding? = null
    /**
     * Set to true only by the Apply button and read in onDestroyView.
     */
    private var isChanged = false
    /**
     * Built on the first touch of the ring-mode spinner without DND access, then reused for every
     * later touch.
     */
    private var dndPermissionInfoDialog: Dialog? = null
    /**
     * Throws a NullPointerException through !! if read before onCreateView or after onDestroyView,
     * including from a coroutine that outlives the view.
     */
    internal val binding: FragmentUltraBatterySaveDialogBinding get() = _binding!!
    private val batteryViewModel: BatteryViewModel by viewModels()
    /**
     * Holds milliseconds and is passed to the view model as the timeout. The default is 15 s,
     * which is 15000 ms, until the timeout spinner reports a selection.
     */
    private var screenTimeOut: Int = TimeUnit.SECONDS.toMillis(15).toInt()
    lateinit var preferenceDataStore: PreferenceDataStore
    /**
     * Once the timeout spinner reports a selection, this holds the spinner position rather than a
     * duration, and that position is what gets stored.
     */
    internal var timeoutPref: Int = 15
    /**
     * Index into batteryViewModel.ringModesList. It is overwritten by DEFAULT_RING_MODE from the
     * defaults flow and by the ring-mode spinner listener, whichever runs last.
     */
    internal var ringMode: Int = 2
    /**
     * Assigned in onViewCreated. dndPermissionLauncher, the spinner touch listener and
     * onActivityResult all read it, so they depend on the view having been created.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * Used with request code 111 by both permission requests, and onRequestPermissionsResult
     * matches on that code.
     */
    private val ANDROID_12_BELOW_PERMISSIONS = arrayOf(
        android.Manifest.permission.BLUETOOTH_CONNECT
    )

    /**
     * For request code 111, the Bluetooth switch is set from the live permission check rather than
     * from grantResults. If the user denies, the switch turns off even though the tap had turned
     * it on. Other codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            111 -> {
                binding.switchBluetooth.isChecked = ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the dialog host attaches
        // binding.root itself.
        _binding = FragmentUltraBatterySaveDialogBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("ultra_battery_save_dialog")
        // Returning binding.root here makes the view that onViewCreated receives the inflated
        // layout.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!isChanged) {
            CoroutineScope(Dispatchers.IO).launch {
            }
        }
        // Cleared after super.onDestroyView(). From here on the binding getter throws.
        _binding = null
    }

    /**
     * Returns true if any known network has cellular transport. Networks whose capabilities come
     * back null are skipped.
     */
    private fun isOnMobileData(): Boolean {
        var isMobileDataOn = false
        // A detached fragment yields a null context, and casting that null to the non-null type
        // throws.
        val cm: ConnectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networks: Array<out Network> = cm.allNetworks
        // Any exception thrown while querying networks is swallowed, and the method then reports
        // false.
        try {
            for (network in networks) {
                val info = cm.getNetworkCapabilities(network)
                // Comparing with true treats a null capabilities object the same as a network
                // without cellular transport.
                if (info?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                    isMobileDataOn = true
                    break
                }
            }
        } catch (e: Exception) {
        }
        return isMobileDataOn
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment has no context, since !! is applied to the result of the safe
        // call.
        preferenceDataStore = context?.let { PreferenceDataStore(it) }!!
        val service = (Context.NOTIFICATION_SERVICE)
        notificationManager = context?.getSystemService(service) as NotificationManager
        // Runs on IO for the view's lifetime and assigns ringMode off the main thread on every
        // emission. Any error in the flow is swallowed by the empty catch.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            preferenceDataStore.allDefValues.catch {
            }.collect { defaultValues ->
                defaultValues[PreferenceDataStore.PreferencesKeys.DEFAULT_RING_MODE]?.let { ringMode = it }
            }
        }

        // The spinner position equals the list index, which is the value ringMode stores.
        val screenTimeOutAdapter = SpinnerListAdapter(
            requireContext(),
            batteryViewModel.ringModesList
        )

        // Sets the layout for the open dropdown rows only. The closed spinner keeps the adapter's
        // own view.
        screenTimeOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        context?.let {
            binding.spinnerRingMode.setPopupBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.drop_down_bg
                )
            )
        }
        binding.spinnerRingMode.adapter = screenTimeOutAdapter

        // Also fires when the restore collector sets progress, but only if the value differs from
        // the current progress. Otherwise brightnessValue keeps its previous value.
        binding.seekbarBrightness.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Scales progress in the range 0..100 to 0..255. For example, 50 becomes 50 × 255
                // / 100 = 127.5, and Apply truncates that to 127.
                brightnessValue = normalize(progress.toFloat(), 0f, 100f, 0f, 255f)
                binding.tvBrightnessPercentage.text = "$progress %"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Installed before the adapter is assigned, so the first selection after the adapter is
        // set, or after the collector calls setSelection, passes through here.
        binding.spinnerScreenTimeout.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The value stored is the position, not a duration, whichever branch runs
                    // below.
                    timeoutPref = position

                    when (position) {
                        // Positions 0 and 1 are fixed at 15 s and 30 s and return early, without
                        // reading screeTimeList.
                        0 -> {
                            // 15 seconds (value in milliseconds)
                            screenTimeOut = TimeUnit.SECONDS.toMillis(15).toInt()
                            timeoutPref = 0
                            return
                        }

                        1 -> {
                            timeoutPref = 1
                            // 30 seconds (value in milliseconds)
                            screenTimeOut = TimeUnit.SECONDS.toMillis(30).toInt()
                            return
                        }

                        else -> {
                            timeoutPref = position
                            // From position 2 onward, the list entry is read as minutes. For
                            // example, an entry of 5 gives 5 × 60000 = 300000 ms.
                            val timeInMinutes =
                                batteryViewModel.screeTimeList[binding.spinnerScreenTimeout.selectedItemPosition]
                            screenTimeOut = TimeUnit.MINUTES.toMillis(timeInMinutes.toLong()).toInt()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // Backs the timeout spinner. Restored values are passed to setSelection as positions into
        // this list.
        val screenTimeOutAdapter2 = SpinnerListAdapter(
            requireContext(),
            batteryViewModel.screeTimeList
        )

        screenTimeOutAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        context?.let {
            binding.spinnerScreenTimeout.setPopupBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.drop_down_bg
                )
            )
        }
        // Assigning the adapter triggers the listener above with the initial position, so
        // screenTimeOut and timeoutPref are set before the stored value arrives.
        binding.spinnerScreenTimeout.adapter = screenTimeOutAdapter2


        // Collected on IO, but every view update is switched to Main. Each emission re-applies all
        // stored values. Missing keys fall back to brightness 30, every switch off, ring-mode
        // index 2 and timeout position 0. Any exception is swallowed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            preferenceDataStore.ultraBatterySaverMode.catch {
            }.collect { batteryData ->
                withContext(Dispatchers.Main) {
                    try {
                        // Setting progress here goes through the seekbar listener, which updates
                        // brightnessValue and the label. The label is then set again directly just
                        // below.
                        binding.seekbarBrightness.progress =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.BRIGHTNESS) ?: 30
                        val tempBrightness =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.BRIGHTNESS) ?: 30
                        binding.tvBrightnessPercentage.text = "$tempBrightness %"
                        binding.switchMasterSync.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.MASTER_SYNC)
                                ?: false
                        binding.switchOrientation.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.ORIENTATION)
                                ?: false
                        // The stored value is searched for in ringModesList with indexOf, which
                        // returns -1 when no element equals it.
                        val ringModeIndex =
                            if (batteryData[PreferenceDataStore.PreferencesKeys.RING_MODE] != null) {
                                val tempRingMode =
                                    batteryData.get(PreferenceDataStore.PreferencesKeys.RING_MODE)
                                batteryViewModel.ringModesList.indexOf(tempRingMode)
                            } else 2
                        binding.spinnerRingMode.setSelection(ringModeIndex)
                        // The stored value is the position written by Apply through timeoutPref.
                        // setSelection then fires the timeout listener, which recomputes
                        // screenTimeOut.
                        val timeout =
                            if (batteryData[PreferenceDataStore.PreferencesKeys.SCREEN_TIMEOUT] != null) {
                                val tempScreenTimeout =
                                    batteryData.get(PreferenceDataStore.PreferencesKeys.SCREEN_TIMEOUT)
                                tempScreenTimeout
                            } else 0
                        // The let skips the call when the stored entry resolves to null.
                        timeout?.let { binding.spinnerScreenTimeout.setSelection(it) }

                        binding.switchBluetooth.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.BLUETOOTH) ?: false

                        binding.switchMobileDate.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.MOBILE_DATA) ?: false

                        binding.switchDialpadSound.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.DIAL_PAD_SOUND)
                                ?: false

                        binding.switchTouchSound.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.TOUCH_SOUND)
                                ?: false

                        binding.switchLockscreenSound.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.LOCKSCREEN_SOUND)
                                ?: false

                        binding.switchTouchVibration.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.TOUCH_VIBRATION)
                                ?: false

                        binding.switchWifi.isChecked =
                            batteryData.get(PreferenceDataStore.PreferencesKeys.WIFI) ?: false
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // A permission request is made only when BLUETOOTH_CONNECT is missing, and only on Android
        // 12 or later, where that permission exists at runtime. When the permission is already
        // held, the switch keeps the state the click gave it.
        binding.switchBluetooth.setOnOneClickListener(
            requireContext(),
            "ultra_battery_saver_bluetooth_btn"
        ) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The answer returns through onRequestPermissionsResult with code 111, which
                    // overrides the switch with the real grant state.
                    requestPermissions(ANDROID_12_BELOW_PERMISSIONS, 111)
                }
            }
        }
        // Opens the system Wi-Fi panel, which exists on Android 10 and later only. Code 112 in
        // onActivityResult then sets the switch from WifiManager. On older releases the tap
        // changes nothing but the switch itself.
        binding.switchWifi.setOnOneClickListener(
            requireContext(),
            "ultra_battery_saver_wifi_btn"
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivityForResult(Intent(Settings.Panel.ACTION_WIFI), 112)
            }
        }
        // Opens the data usage settings screen. Code 113 re-reads cellular state through
        // isOnMobileData. If no activity handles the intent, the exception is swallowed and the
        // switch keeps its tapped state.
        binding.switchMobileDate.setOnOneClickListener(
            requireContext(),
            "ultra_battery_saver_mobile_data_btn"
        ) {
            val intent = Intent(Settings.ACTION_DATA_USAGE_SETTINGS)
            try {
                startActivityForResult(intent, 113)
            } catch (e: Exception) {
            }
        }
        // Both data-store writes are launched and left to run while the view model applies the
        // settings and the sheet closes. Nothing orders the two writes relative to each other or
        // to the navigation.
        binding.btnApply.setOnOneClickListener(
            requireContext(),
            "ultra_battery_saver_apply_btn"
        ) {
            context?.let {
                isChanged = true
                CoroutineScope(Dispatchers.IO).launch {
                    preferenceDataStore.editBatterySaverMode(
                        simpleBatterySaver = false,
                        ultraBatterSaver = true
                    )
                }
                // Keeps the binding reference in a local so the coroutine can still read the views
                // after navigateUp leads onDestroyView to null _binding.
                val b = binding
                CoroutineScope(Dispatchers.IO).launch {

                    // The data store receives raw UI values: progress in 0..100 and the timeout
                    // position. The view model instead receives brightness scaled to 0..255 and
                    // the timeout in milliseconds.
                    preferenceDataStore.editUltraBatterySaverMode(
                        b.seekbarBrightness.progress,
                        b.switchOrientation.isChecked,
                        timeoutPref,
                        ringMode,
                        b.switchMasterSync.isChecked,
                        b.switchBluetooth.isChecked,
                        b.switchMobileDate.isChecked,
                        b.switchDialpadSound.isChecked,
                        b.switchTouchSound.isChecked,
                        b.switchLockscreenSound.isChecked,
                        b.switchTouchVibration.isChecked,
                        b.switchWifi.isChecked
                    )
                }

                batteryViewModel.ultraBatterySaverMode(
                    it,
                    if (binding.switchBrightnessEnable.isChecked) brightnessValue.toInt() else -1,
                    binding.switchOrientation.isChecked,
                    screenTimeOut,
                    ringMode,
                    binding.switchMasterSync.isChecked,
                    binding.switchBluetooth.isChecked,
                    binding.switchMobileDate.isChecked,
                    binding.switchDialpadSound.isChecked,
                    binding.switchTouchSound.isChecked,
                    binding.switchLockscreenSound.isChecked,
                    binding.switchTouchVibration.isChecked,
                    binding.switchWifi.isChecked,
                    notificationManager
                )
                // Runs right after the view model call, without waiting for either write to
                // finish.
                findNavController().navigateUp()
            }
        }

        binding.btnCancel.setOnOneClickListener(
            requireContext(),
            "ultra_battery_saver_cancel_btn"
        ) {
            // Closes the sheet without writing anything, so the next open restores the last stored
            // values.
            findNavController().navigateUp()
        }
        // Sets the initial enabled state of the seekbar to match the switch. The listener below
        // keeps them matched from then on.
        if (binding.switchBrightnessEnable.isChecked) {
            binding.seekbarBrightness.isEnabled = true
            binding.seekbarBrightness.isActivated = true
        } else {
            binding.seekbarBrightness.isEnabled = false
            binding.seekbarBrightness.isActivated = false
        }

        binding.switchBrightnessEnable.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.seekbarBrightness.isEnabled = true
                binding.seekbarBrightness.isActivated = true
            } else {
                binding.seekbarBrightness.isEnabled = false
                binding.seekbarBrightness.isActivated = false
            }
        }


        // Each of these process-wide flags forces its switch off and disables it, so Apply passes
        // false for that setting. The flags are read only here, so a change takes effect the next
        // time the view is created.
        if (isLockScreenSecureSetting) {
            binding.switchLockscreenSound.run {
                isChecked = false
                isEnabled = false
            }
            binding.lockscreenNotAvailable.visibility = View.VISIBLE
            binding.tvLockscreenSound.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.unselected_grey_color
                )
            )
        }

        if (isTouchSoundSecureSetting) {
            binding.switchTouchSound.run {
                isChecked = false
                isEnabled = false
            }
            binding.touchsoundNotAvailable.visibility = View.VISIBLE
            binding.tvTouchSound.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.unselected_grey_color
                )
            )
        }

        if (isTouchVibrationSecureSetting) {
            binding.switchTouchVibration.run {
                isChecked = false
                isEnabled = false
            }
            binding.touchvNotAvailable.visibility = View.VISIBLE
            binding.tvTouchVibration.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.unselected_grey_color
                )
            )
        }
        // Because indexOf returns the first match, a duplicate entry in ringModesList maps to its
        // earlier index.
        binding.spinnerRingMode.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    ringMode =
                        batteryViewModel.ringModesList.indexOf(binding.spinnerRingMode.selectedItem)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // On ACTION_DOWN without DND access, the touch is consumed so the dropdown stays closed,
        // and the explanation dialog opens instead. In every other case, returning false lets the
        // spinner handle the touch normally.
        binding.spinnerRingMode.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //check dnd permission
                    if (!notificationManager.isNotificationPolicyAccessGranted) {
                        showDNDPermissionInfoDialog()
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The callback ignores the result code and checks DND access
     * directly. It reads notificationManager and binding, so it relies on the view still existing.
     */
    private var dndPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (notificationManager.isNotificationPolicyAccessGranted) {
                // When access was granted, ringMode is re-synced from whatever item the spinner
                // currently shows.
                ringMode =
                    batteryViewModel.ringModesList.indexOf(binding.spinnerRingMode.selectedItem)
            } else {
                var mdismiss: Method? =
                    null
                try {
                    // Closes the open dropdown through the spinner's hidden onDetachedFromWindow
                    mdismiss = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
                    mdismiss.isAccessible = true
                    mdismiss.invoke(binding.spinnerRingMode)
                    binding.spinnerRingMode.clearFocus()
                } catch (e: Exception) {
                    // If the reflective call fails, the exception is only printed and the dropdown
                    // is left as it is.
                    e.printStackTrace()
                }
            }

        }

    /**
     * Opens the DND access settings screen. The outcome is handled in the dndPermissionLauncher
     * callback.
     */
    private fun requestDNDPermission() {
        val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
        dndPermissionLauncher.launch(intent)
    }

    /**
     * Does nothing unless the host is MainActivity. The dialog is non-cancelable, so it closes
     * only through its grant or cancel button.
     */
    private fun showDNDPermissionInfoDialog() {
        if (activity is MainActivity) {
            val mainActivity = (activity as MainActivity)
            if (dndPermissionInfoDialog == null) {
                dndPermissionInfoDialog = Dialog(mainActivity).apply {
                    setContentView(R.layout.permission_info_dialog_layout)
                }
                dndPermissionInfoDialog?.setCancelable(false)
                dndPermissionInfoDialog?.setCanceledOnTouchOutside(false)
                dndPermissionInfoDialog?.window?.let { window ->
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                dndPermissionInfoDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // Each cast throws if the layout has no view with that id. The texts and click
            // listeners are set again on every show, replacing the previous ones.
            val grantBtn: TextView =
                dndPermissionInfoDialog?.findViewById<View>(R.id.grant_btn) as TextView
            val cancelBtn: TextView =
                dndPermissionInfoDialog?.findViewById<View>(R.id.cancel_btn) as TextView
            val permissionTitleTv: TextView =
                dndPermissionInfoDialog?.findViewById<View>(R.id.permission_title_tv) as TextView
            permissionTitleTv.text = mainActivity.resources.getString(R.string.do_not_disturb)
            val statementTv: TextView =
                dndPermissionInfoDialog?.findViewById<View>(R.id.permission_statement_tv) as TextView
            statementTv.text = this@UltraBatterySaveDialogFragment.getString(R.string.do_not_disturb_permission_statement)
            grantBtn.setOnOneClickListener(
                requireContext(),
                "permission_frag_info_dialog_grant_btn"
            ) {
                // The dialog is dismissed right after the settings screen is launched.
                requestDNDPermission()
                dndPermissionInfoDialog?.dismiss()
            }

            cancelBtn.setOnOneClickListener(
                requireContext(),
                "permission_frag_info_dialog_cancel_btn"
            ) {
                dndPermissionInfoDialog?.dismiss()
            }
            dndPermissionInfoDialog?.show()
        }
    }


    /**
     * Linear mapping from the range [inMin, inMax] to [outMin, outMax]. Equal inMin and inMax make
     * the float division return Infinity or NaN instead of throwing.
     */
    private fun normalize(value: Float, inMin: Float, inMax: Float, outMin: Float, outMax: Float) =
        (value - inMin) * (outMax - outMin) / (inMax - inMin) + outMin

    /**
     * Holds brightness on the 0..255 scale. It keeps 10f until the seekbar listener first reports
     * progress.
     */
    var brightnessValue = 10f

    /**
     * Codes 112 and 113 replace the tapped switch state with the actual Wi-Fi or cellular state
     * once the system screen returns. Code 101 acts only when DND access is granted. Without that
     * access, it closes the ring-mode dropdown by the same reflective call used in
     * dndPermissionLauncher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.BLUETOOTH_CONNECT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {

                        CoroutineScope(Dispatchers.IO).launch {
                            preferenceDataStore.editBatterySaverMode(
                                simpleBatterySaver = false,
                                ultraBatterSaver = true
                            )
                        }

                        context?.let {
                            CoroutineScope(Dispatchers.IO).launch {
                                preferenceDataStore.editUltraBatterySaverMode(
                                    binding.seekbarBrightness.progress,
                                    binding.switchOrientation.isChecked,
                                    timeoutPref,
                                    ringMode,
                                    binding.switchMasterSync.isChecked,
                                    binding.switchBluetooth.isChecked,
                                    binding.switchMobileDate.isChecked,
                                    binding.switchDialpadSound.isChecked,
                                    binding.switchTouchSound.isChecked,
                                    binding.switchLockscreenSound.isChecked,
                                    binding.switchTouchVibration.isChecked,
                                    binding.switchWifi.isChecked
                                )
                            }

                            batteryViewModel.ultraBatterySaverMode(
                                it,
                                if (binding.switchBrightnessEnable.isChecked) brightnessValue.toInt() else -1,
                                binding.switchOrientation.isChecked,
                                screenTimeOut,
                                ringMode,
                                binding.switchMasterSync.isChecked,
                                binding.switchBluetooth.isChecked,
                                binding.switchMobileDate.isChecked,
                                binding.switchDialpadSound.isChecked,
                                binding.switchTouchSound.isChecked,
                                binding.switchLockscreenSound.isChecked,
                                binding.switchTouchVibration.isChecked,
                                binding.switchWifi.isChecked,
                                notificationManager
                            )
                            findNavController().navigateUp()
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        activity?.let {
                            ActivityCompat.requestPermissions(
                                it,
                                ANDROID_12_BELOW_PERMISSIONS,
                                111
                            )
                        }
                    }
                } else {
                    var mdismiss: Method? =
                        null
                    try {
                        // Closes the open dropdown through the spinner's hidden onDetachedFromWindow
                        mdismiss = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
                        mdismiss.isAccessible = true
                        mdismiss.invoke(binding.spinnerRingMode)
                        binding.spinnerRingMode.clearFocus()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            112 -> {
                // Looked up through the application context. The cast throws if the fragment has
                // lost its context.
                val wifiManager: WifiManager =
                    context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager

                binding.switchWifi.isChecked = wifiManager.isWifiEnabled
            }

            113 -> {
                binding.switchMobileDate.isChecked = isOnMobileData()
            }
        }
    }

    /**
     * Static fields shared by every instance of this fragment in the process. Each one defaults to
     * false, which leaves its switch usable.
     */
    companion object {
        var isLockScreenSecureSetting: Boolean = false
        var isTouchSoundSecureSetting: Boolean = false
        var isTouchVibrationSecureSetting: Boolean = false
    }
}
