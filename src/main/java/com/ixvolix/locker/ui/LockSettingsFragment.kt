/*
 * Runs the app-lock settings screen. It has switches for fingerprint unlock and for the AppService
 * lock service, links that navigate to the app list and to the password, PIN, pattern and email
 * screens, and dialogs for the lock type and for when locking happens. State lives in
 * SharedPreferences under the keys "lockActivated", "lockSettings", "useFingerPrint" and
 * "isRecoveryEmailAdded", reached through prefUtils. setPrefUtils must run before onViewCreated
 * and onResume, because both read the lateinit prefUtils. The binding is valid only between
 * onCreateView and onDestroyView, and every click handler dereferences it with !!.
 */
package com.ixvolix.locker.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import app.databinding.SwitchPanelBinding
import app.locker.fragments.InjectableFragmentBase
import app.locker.fragments.LockBiometricCallback
import app.locker.fragments.LockSettingsBackCallback
import app.locker.fragments.SettingsCheckListener
import app.service.AppPreferences
import service.ApplyLockSettingListener
import app.service.ClickTracker
import service.DismissDialogListener
import app.service.ServiceHelper
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.service.AppService
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The host activity must be a LockActivity, because the fingerprint and back-button handlers cast
 * requireActivity() to it and would throw ClassCastException otherwise.
 */
class LockSettingsFragment : InjectableFragmentBase() {
    @JvmField var binding: SwitchPanelBinding?=null
    /**
     * Reading this before setPrefUtils has run throws UninitializedPropertyAccessException.
     */
    private lateinit var prefUtils: AppPreferences
    /**
     * Kept so that the registered back callback can be removed when the view is recreated and when
     * the fragment is destroyed.
     */
    private var callback: LockSettingsBackCallback? = null
    /**
     * One thread is created per fragment instance, so biometric callbacks run one at a time and
     * off the main thread.
     */
    private val biometricExecutor: Executor = Executors.newSingleThreadExecutor()


    /**
     * Set true only in onResume when fingerprint is enabled. A fingerprint tap turns fingerprint
     * off only when both this flag and the preference are true, and clears the flag; otherwise the
     * tap opens a prompt.
     */
    @JvmField var fingerprintWasOn = false
    fun getPrefUtils(): AppPreferences {
        return prefUtils
    }
    // Hilt's injection of prefUtils (the hand-written component calls it).
    fun setPrefUtils(prefs: AppPreferences) { prefUtils = prefs }
        /**
         * Compares each running service's class name with AppService's name and returns true on
         * the first match, or false if no service matches.
         */
        fun isAppServiceRunning(): Boolean {
            val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (AppService::class.java.name == service.service.className) {

                    return true
                }
            }
            return false
        }

    /**
     * The root is inflated against the container but not attached, since the fragment machinery
     * attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwitchPanelBinding.inflate(getLayoutInflater(), container, /* attachToParent= */ false)
        return binding!!.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is disabled before it is removed, so the dispatcher cannot invoke it in
        // between.
        callback?.isEnabled = false
        callback?.remove()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access, for example from a late click, throws.
        binding=null
    }
    /**
     * The switches are re-synced from stored state on every resume, so a service stopped elsewhere
     * shows as off when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (getPrefUtils()!!.isFingerprintEnabled) {
            fingerprintWasOn = true
        }
        binding!!.swFingerprint.setChecked(getPrefUtils()!!.isFingerprintEnabled)
        binding!!.swAppLock.setChecked(isAppServiceRunning())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes the previous callback so that recreating the view does not stack several back
        // handlers on the activity-scoped dispatcher.
        callback?.remove()
        callback = LockSettingsBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback!!)
        val prefs: SharedPreferences = getPrefUtils()!!.sharedPrefs
        // If the key is missing it defaults to false, and the label then shows the "add email"
        // text.
        val emailWasAdded = prefs.getBoolean("isRecoveryEmailAdded", false)
        if (!emailWasAdded){

            binding!!.tvChangeEmail.setText(getString(R.string.addEmail))
        }
        binding!!.swFingerprint.setOnCheckedChangeListener(SettingsCheckListener(this, 0))
        // The switch is forced off first; it only ends up on again through the biometric callback
        // or a later resume.
        ClickTracker.trackClickWithDelay(binding!!.swFingerprint, requireContext(), "lock_setting_frag_sw_fingerprint", 700) {
            binding!!.swFingerprint.setChecked(false)
            val pm = requireContext().packageManager
            // On devices without fingerprint hardware the user only sees a toast, and the switch
            // stays off.
            if (pm!!.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                if (getPrefUtils()!!.isFingerprintEnabled && fingerprintWasOn) {
                    fingerprintWasOn = false
                    binding!!.swFingerprint.setChecked(false)
                    val sharedPref = getPrefUtils()!!.sharedPrefs
                    sharedPref.edit().putBoolean("useFingerPrint", false).apply()
                } else {
                    // One single-thread executor is shared by every tap, and the prompt's callback
                    // runs on it, not on the main thread.
                    val executor1: Executor = biometricExecutor
                    val activity1 = requireActivity() as LockActivity
                    val myBiometricPrompt1 = BiometricPrompt(activity1, executor1, LockBiometricCallback(this))
                    val promptInfo1 = BiometricPrompt.PromptInfo.Builder()
                    promptInfo1.setTitle(getString(R.string.authentic_biometric))
                    // BiometricPrompt requires negative button text when device credentials are
                    // not allowed; building the prompt without it throws.
                    promptInfo1.setNegativeButtonText(getString(R.string.use_pattern))
                    val promptInfo = promptInfo1.build()
                    myBiometricPrompt1.authenticate(promptInfo)
                }
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.biometric_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The switch is set at once from the current running state, before the service has
        // actually started or stopped.
        ClickTracker.trackClickWithDelay(binding!!.swAppLock, requireContext(), "lock_setting_frag_sw_applock", 0L) {
            val appIsRunning: Boolean = isAppServiceRunning()
            if (appIsRunning) {
                binding!!.swAppLock.setChecked(false)
                val context: Context = requireContext()
                // Any exception from stopService is swallowed, and the switch stays off either
                // way.
                if (ServiceHelper.isServiceRunning(context,AppService::class.java)) {
                    try {
                        context.stopService(Intent(context, AppService::class.java))
                    } catch (_: Exception) {

                    }
                }
            } else {
                binding!!.swAppLock.setChecked(true)
                val context: Context = requireContext()
                ServiceHelper.startServiceCompat(context, AppService::class.java)
            }
        }

        ClickTracker.trackClick(binding!!.tvShowApps, requireContext(), "lock_setting_frag_show_apps_tv") {
            // The destination check makes a second tap do nothing once navigation has left this
            // screen, since the action id only exists from lockSettingsFragment.
            if (findNavController()
                    .currentDestination?.id == R.id.lockSettingsFragment
            ) {
                val msgBundle: Bundle = bundleOf("msg" to true)
                findNavController().navigate(
                    R.id.action_lockSettingsFragment_to_appsFragment, msgBundle, null)
            }

        }

        ClickTracker.trackClick(binding!!.tvUpdatePassword, requireContext(), "lock_setting_frag_update_pass") {
            // The default "false" matches no branch below, so with no stored lock type a tap does
            // nothing.
            val lockActivated: String? =
                getPrefUtils()!!.sharedPrefs.getString("lockActivated", "false")
            if (findNavController()
                    .currentDestination?.id == R.id.lockSettingsFragment && lockActivated != null
            ) {
                // Each hash branch re-checks the exact string, so a hash match alone never
                // navigates; any other value falls through to the empty else.
                when (lockActivated.hashCode()) {
                    -1669538597 -> if (lockActivated == "patternLock") {
                        val msgBundle3: Bundle =
                            bundleOf("msg" to "updatePattern")
                        findNavController().navigate(
                            R.id.action_lockSettingsFragment_to_patternFragment,
                            msgBundle3,
                            null
                        )
                    }

                    -568780704 -> if (lockActivated == "pinLock") {
                        val msgBundle2: Bundle = bundleOf("msg" to "updatePin")
                        findNavController().navigate(
                            R.id.action_lockSettingsFragment_to_pinFragment,
                            msgBundle2,
                            null
                        )
                    }

                    1215704284 -> if (lockActivated == "passLock") {
                        val msgBundle1: Bundle = bundleOf("msg" to "updatePass")
                        findNavController().navigate(
                            R.id.action_lockSettingsFragment_to_passFragment,
                            msgBundle1,
                            null
                        )
                    }

                    else -> {}
                }
            }
        }

        ClickTracker.trackClick(binding!!.tvChangePasswordType, requireContext(), "lock_setting_frag_change_pass_type") {
            // toString turns a null result into the text "null", which LockTypeChooser receives as
            // the current type.
            val lockActivated: String = getPrefUtils()!!.sharedPrefs.getString("lockActivated", "false").toString()
            val dialog = LockTypeChooser.create(requireContext(), lockActivated,
                OnLockTypeChanged(this,lockActivated))
            dialog.show()
        }


        ClickTracker.trackClick(binding!!.backBtn, requireContext(), "lock_setting_frag_back_btn") {
            // finishAndRemoveTask closes the activity and also removes its task from the recents
            // list.
            val activity1: LockActivity = requireActivity() as LockActivity
            (activity1).finishAndRemoveTask()
        }
        ClickTracker.trackClick(binding!!.tvLockSettings, requireContext(), "lock_setting_frag_lock_setting_tv") {
                // The default is "immediately". Only the three listed values preselect a radio
                // button, so any other stored value leaves none checked.
                val current = getPrefUtils()!!.sharedPrefs.getString("lockSettings", "immediately").toString()
                val context = requireContext()
                val callback = SaveLockSetting(this, current)
                val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_lock_settings, null)
                val dialog = AlertDialog.Builder(context).create()
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background is visible.
                dialog.window?.let {
                    it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
                }
                dialog.setView(dialogView)
                val group = dialogView.findViewById<RadioGroup>(R.id.rgLockType)
                val btnDeviceLock = dialogView.findViewById<RadioButton>(R.id.deviceLocked)
                val btnImmediate = dialogView.findViewById<RadioButton>(R.id.immediately)
                val btnAfterOne = dialogView.findViewById<RadioButton>(R.id.afterOneMinute)
                val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
                val tvApply = dialogView.findViewById<TextView>(R.id.tvApply)
                when (current) {
                    "immediately" -> btnImmediate.isChecked = true
                    "afterOneMinute" -> btnAfterOne.isChecked = true
                    "whenDeviceIsLocked" -> btnDeviceLock.isChecked = true
                }

                ClickTracker.trackClick(tvCancel, context, "change_lock_setting_dialog_cancel_btn", DismissDialogListener(dialog))
                // The apply listener gets the radio group, the dialog and a SaveLockSetting built
                // with the previous value, so the chosen option is read only when Apply is tapped.
                ClickTracker.trackClick(tvApply, context, "change_pass_dialog_apply_btn", ApplyLockSettingListener(group, dialog, callback))
                dialog.show()
        }
        ClickTracker.trackClick(binding!!.tvChangeEmail, requireContext(), "lock_setting_frag_change_email") {
            // Same guard as the other links: navigation happens only while this fragment is the
            // current destination.
            if (findNavController().currentDestination?.id == R.id.lockSettingsFragment) {
                val emailBundle: Bundle = bundleOf("msg" to "changeEmail")
                findNavController().navigate(R.id.action_lockSettingsFragment_to_emailFragment, emailBundle, null)
            }
        }
    }

}
