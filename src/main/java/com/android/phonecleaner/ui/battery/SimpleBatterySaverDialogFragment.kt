/*
 * Runs a bottom-sheet dialog where the user sets brightness, screen timeout, ring mode,
 * orientation lock and master sync for a simple battery saver. When the view is created, the two
 * spinners are filled from the view model's lists, and stored values from PreferenceDataStore
 * preset the controls. Widget listeners keep brightnessValue, screenTimeOut, timeoutPref and
 * ringMode in step with the controls. Apply writes those fields to the data store on IO
 * coroutines, passes them to the view model's simpleBatterySaverMode and navigates up. Touching
 * the ring-mode spinner without Do Not Disturb policy access opens an info dialog whose grant
 * button leads to the system settings screen.
 */
package com.android.phonecleaner.ui.battery

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.adapter.SpinnerListAdapter
import com.android.phonecleaner.databinding.SimpleBatterySaverDialogBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("KotlinConstantConditions")
class SimpleBatterySaverDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any view access outside that span goes
     * through a null binding.
     */
    private var _binding: SimpleBatterySaverDialogBinding? = null
    /**
     * The !! throws NullPointerException if a listener or coroutine reads the binding after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    private val batteryViewModel: BatteryViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceDataStore: PreferenceDataStore

    /**
     * Read by the launcher callback and the ring spinner's touch listener, both of which can only
     * fire after onViewCreated has assigned it.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * Holds the timeout spinner position, which is what Apply stores: 0 is 15 seconds, 1 is 30
     * seconds, and higher positions look up minutes in screeTimeList.
     */
    private var timeoutPref = 0
    /**
     * Index into batteryViewModel.ringModesList; it starts at 2, the same position the spinner
     * selects when nothing is stored.
     */
    private var ringMode = 2
    /**
     * Brightness on a 0–255 scale, derived from the 0–100 seek bar; 10f lasts only until stored
     * data or the seek bar replaces it.
     */
    var brightnessValue = 10f
    var isChanged = false
    /**
     * Milliseconds handed to the view model; the default of 15 seconds becomes 15000, matching
     * spinner position 0.
     */
    private var screenTimeOut = TimeUnit.SECONDS.toMillis(15).toInt()
    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the fragment is created. The callback ignores the result code and checks policy access
     * itself.
     */
    private var dndPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (notificationManager.isNotificationPolicyAccessGranted) {
                // Access is now granted, so the spinner's current item is recorded as ringMode;
                // indexOf gives -1 if the item is absent from the list.
                ringMode = batteryViewModel.ringModesList
                    .indexOf(binding.spinnerRingMode.selectedItem)
            } else {
                // Without access, ringMode keeps its value, and a failure of the reflective call
                // is only printed.
                try {
                    // Closes the spinner's open popup through its hidden onDetachedFromWindow
                    val com: Method =
                        Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
                    com.isAccessible = true
                    com.invoke(binding.spinnerRingMode)
                    binding.spinnerRingMode.clearFocus()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    /**
     * Built lazily by showDNDPermissionInfoDialog and reused; onDestroyView dismisses it and drops
     * the reference so the next view builds a new one.
     */
    private var dndPermissionInfoDialog: Dialog? = null


    /**
     * The user's return from the settings screen triggers the dndPermissionLauncher callback,
     * which decides whether the ring mode is taken.
     */
    private fun requestDNDPermission() {
        Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).also {
            dndPermissionLauncher.launch(it)
        }
    }

    /**
     * Acts only when the host activity is MainActivity. The dialog is built once, but its texts
     * and click handlers are rebound on every call before it is shown; each TextView cast throws
     * if the layout lacks that id.
     */
    private fun showDNDPermissionInfoDialog() {
        activity?.let { context ->
            if (context is MainActivity) {
                if (dndPermissionInfoDialog == null) {
                    dndPermissionInfoDialog = Dialog(context).apply {
                        setContentView(R.layout.permission_info_dialog_layout)
                    }
                    // Not cancelable, and touches outside are ignored, so only the grant and
                    // cancel buttons close it.
                    dndPermissionInfoDialog?.setCancelable(false)
                    dndPermissionInfoDialog?.setCanceledOnTouchOutside(false)
                    dndPermissionInfoDialog?.window?.let {
                        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    dndPermissionInfoDialog?.window?.setLayout(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    )
                }

                val permissionGrantBtn =
                    dndPermissionInfoDialog?.findViewById<View>(R.id.grant_btn) as TextView
                val permissionCancelBtn =
                    dndPermissionInfoDialog?.findViewById<View>(R.id.cancel_btn) as TextView
                val permissionTitleTv =
                    dndPermissionInfoDialog?.findViewById<View>(R.id.permission_title_tv) as TextView

                permissionTitleTv.text = context.resources.getString(R.string.do_not_disturb)
                val permissionStatementTv =
                    dndPermissionInfoDialog?.findViewById<View>(R.id.permission_statement_tv) as TextView
                permissionStatementTv.text =
                    getString(R.string.do_not_disturb_permission_statement)

                // Grant opens the policy settings and dismisses the dialog; the outcome arrives
                // later in the launcher callback.
                permissionGrantBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_frag_info_dialog_grant_btn"
                ) {
                    requestDNDPermission()
                    dndPermissionInfoDialog?.dismiss()
                }

                permissionCancelBtn.setOnOneClickListener(
                    requireContext(),
                    "permission_frag_info_dialog_cancel_btn"
                ) {
                    dndPermissionInfoDialog?.dismiss()
                }

                dndPermissionInfoDialog?.show()
            }
        }
    }

    /**
     * Inflates without attaching to the container; the cast to MainActivity throws
     * ClassCastException under any other host.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SimpleBatterySaverDialogBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("battery_save_dialog")
        return binding.root
    }

    /**
     * The info dialog is dismissed and released here, before the binding is cleared, so it cannot
     * outlive this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dndPermissionInfoDialog?.dismiss()
        dndPermissionInfoDialog = null
        if (!isChanged) {
            CoroutineScope(Dispatchers.IO).launch {
            }
        }
        _binding = null
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Context is present while the view exists; the !! would throw only if the fragment were
        // detached.
        preferenceDataStore = context?.let { PreferenceDataStore(it) }!!
        notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //Ringer Mode Logic Implementation
        val arrayAdapterRingMode = SpinnerListAdapter(
            requireContext(), batteryViewModel.ringModesList
        )
        binding.spinnerRingMode.adapter = arrayAdapterRingMode
        context?.let {
            binding.spinnerRingMode.setPopupBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.drop_down_bg
                )
            )
        }

        // Sets ringMode from DEFAULT_RING_MODE whenever the defaults emit; the ring spinner's
        // listener can overwrite it later. The empty catch swallows flow errors, which ends the
        // collection.
        viewLifecycleOwner.lifecycleScope.launch {
            preferenceDataStore.allDefValues.catch {}.collect {
                it?.let {
                    it[PreferenceDataStore.PreferencesKeys.DEFAULT_RING_MODE]?.let { mode -> ringMode = mode }
                }
            }
        }

        //Brightness and Screen Timeout Logic Implementation
        binding.seekbarBrightness.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Also fires when progress is set in code. For example, progress 50 gives 127.5f,
            // which Apply truncates to 127.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                brightnessValue = normalize(
                    progress.toFloat(),
                    0f,
                    100f,
                    0f,
                    255f
                )
                binding.tvBrightnessPercentage.text = "$progress %"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Each position stores timeoutPref and converts the choice to milliseconds. Position 0
        // gives 15000 and position 1 gives 30000; for later positions, an entry of 2 minutes gives
        // 120000.
        binding.spinnerScreenTimeout.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    timeoutPref = position
                    when (position) {
                        0 -> {
                            timeoutPref = 0
                            screenTimeOut = TimeUnit.SECONDS.toMillis(15).toInt()
                        }

                        1 -> {
                            timeoutPref = 1
                            screenTimeOut = TimeUnit.SECONDS.toMillis(30).toInt()
                        }
                        else -> {
                            timeoutPref = position
                            // The entry is read through selectedItemPosition, which matches
                            // position inside this callback, and is converted from minutes to
                            // milliseconds.
                            screenTimeOut = TimeUnit.MINUTES.toMillis(
                                batteryViewModel.screeTimeList[binding.spinnerScreenTimeout.selectedItemPosition].toLong()
                            ).toInt()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        val arrayAdapterScreenTimeout = SpinnerListAdapter(
            requireContext(), batteryViewModel.screeTimeList
        )
        binding.spinnerScreenTimeout.adapter = arrayAdapterScreenTimeout

        binding.spinnerRingMode.setPadding(0, 0, 0, 0)
        context?.let {
            binding.spinnerScreenTimeout.setPopupBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.drop_down_bg
                )
            )
        }

        // Battery Screen data Binding Implementation
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Collects on IO but switches to Main for each emission, because views may only be
            // changed on the main thread; any exception while applying values is silently dropped.
            preferenceDataStore.batterySaverMode.catch { }.collect {
                withContext(Dispatchers.Main) {
                    it?.let {
                        try {
                            // Stored brightness is 0–255 and the bar is a percentage. A missing
                            // value gives 55/255*100 = 21.57, shown as 21. This change can trigger
                            // onProgressChanged, which would set brightnessValue to 53.55, so the
                            // next statement restores the exact stored value.
                            binding.seekbarBrightness.progress =
                                ((it[PreferenceDataStore.PreferencesKeys.BRIGHTNESS]?.toFloat()
                                    ?: 55F) / 255 * 100).toInt()
                            brightnessValue =
                                it[PreferenceDataStore.PreferencesKeys.BRIGHTNESS]?.toFloat() ?: 55F
                            binding.tvBrightnessPercentage.text = "${
                                ((it[PreferenceDataStore.PreferencesKeys.BRIGHTNESS]?.toFloat()
                                    ?: 55F) / 255 * 100).toInt()
                            } %"
                            binding.switchMasterSync.isChecked =
                                it[PreferenceDataStore.PreferencesKeys.MASTER_SYNC] ?: false
                            binding.switchOrientation.isChecked =
                                it[PreferenceDataStore.PreferencesKeys.ORIENTATION] ?: false
                            // The stored ring mode is located by value in ringModesList;
                            // setSelection then fires the spinner listener, which updates
                            // ringMode. Without a stored value, position 2 is used.
                            if (it[PreferenceDataStore.PreferencesKeys.RING_MODE] != null) {
                                binding.spinnerRingMode.setSelection(
                                    batteryViewModel.ringModesList.indexOf(
                                        it[PreferenceDataStore.PreferencesKeys.RING_MODE]
                                    )
                                )
                            } else {
                                binding.spinnerRingMode.setSelection(2)
                            }

                            // SCREEN_TIMEOUT holds a spinner position, because Apply saves
                            // timeoutPref, so it is passed straight to setSelection and the
                            // timeout listener then recomputes screenTimeOut.
                            if (it[PreferenceDataStore.PreferencesKeys.SCREEN_TIMEOUT] != null) {
                                it[PreferenceDataStore.PreferencesKeys.SCREEN_TIMEOUT]?.let { timeout ->
                                    binding.spinnerScreenTimeout.setSelection(timeout)
                                }
                            } else {
                                binding.spinnerScreenTimeout.setSelection(0)
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        binding.btnApply.setOnOneClickListener(
            requireContext(),
            "simple_battery_saver_apply_btn"
        ) {
            context?.let {
                isChanged = true
                // The two data-store writes run in separate coroutines with no order between them,
                // and they are not tied to the view's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    preferenceDataStore.editBatterySaverMode(true, false)
                }
                // Holding the binding in b lets the coroutine read the switches even after
                // navigateUp leads onDestroyView to null _binding.
                val b = binding
                CoroutineScope(Dispatchers.IO).launch {
                    // Brightness is stored even when the brightness switch is off, while the view
                    // model then receives -1. The timeout is stored as a spinner position but
                    // passed on as milliseconds.
                    preferenceDataStore.editSimpleBatterySaverMode(
                        brightnessValue.toInt(),
                        b.switchOrientation.isChecked,
                        timeoutPref,
                        ringMode,
                        b.switchMasterSync.isChecked
                    )
                }
                // Runs immediately on the click's thread with the current field values, while the
                // stores above may still be pending.
                batteryViewModel.simpleBatterySaverMode(
                    it,
                    if (binding.switchBrightnessEnable.isChecked) brightnessValue.toInt() else -1,
                    binding.switchOrientation.isChecked,
                    screenTimeOut,
                    ringMode,
                    binding.switchMasterSync.isChecked,
                    notificationManager
                )
                findNavController().navigateUp()
            }
        }
        // Set after the data-store collection has started, and it fires for both user picks and
        // setSelection calls made in code.
        binding.spinnerRingMode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                ringMode = batteryViewModel.ringModesList
                    .indexOf(binding.spinnerRingMode.selectedItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.btnCancel.setOnOneClickListener(
            requireContext(),
            "simple_battery_saver_cancel_btn"
        ) {
            CoroutineScope(Dispatchers.IO).launch {
            }
            findNavController().navigateUp()
        }

        // The seek bar's enabled state follows the switch's layout state at start; the listener
        // below keeps the two in step afterwards.
        if (binding.switchBrightnessEnable.isChecked) {
            binding.seekbarBrightness.isEnabled = true
            binding.seekbarBrightness.isActivated = true
        } else {
            binding.seekbarBrightness.isEnabled = false
            binding.seekbarBrightness.isActivated = false
        }

        // postAnalytic fires on every toggle, including programmatic ones, because
        // setOnCheckedChangeListener does not tell them apart.
        binding.switchBrightnessEnable.setOnCheckedChangeListener { _, isChecked ->
            postAnalytic("simple_battery_saver_brightness_sw")
            if (isChecked) {
                binding.seekbarBrightness.isEnabled = true
                binding.seekbarBrightness.isActivated = true
            } else {
                binding.seekbarBrightness.isEnabled = false
                binding.seekbarBrightness.isActivated = false
            }
        }

        // Returning true on ACTION_DOWN consumes the touch, so the spinner popup does not open and
        // the info dialog appears instead. Returning false lets the spinner handle the touch
        // normally.
        binding.spinnerRingMode.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                postAnalytic("simple_battery_saver_spinner_btn")
                if (!notificationManager.isNotificationPolicyAccessGranted) {
                    showDNDPermissionInfoDialog()
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    /**
     * Linear map from one range onto another. For example, normalize(40, 0, 100, 0, 255) =
     * 40*255/100 = 102. Equal currentMin and currentMax divide by zero and give Infinity or NaN.
     */
    private fun normalize(
        value: Float, currentMin: Float, currentMax: Float, newMin: Float, newMax: Float
    ): Float {
        return (value - currentMin) * (newMax - newMin) / (currentMax - currentMin) + newMin
    }
}
