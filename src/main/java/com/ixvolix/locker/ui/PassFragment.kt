/*
 * Runs the app locker's password screen. onCreateView inflates the layout and wraps its required
 * views in a binding. onViewCreated reads the "msg" argument into mode flags, sets the prompt text
 * and which views are visible, and attaches click listeners and a text watcher, each built with
 * this fragment. Those helpers report results through the companion's handleEvent, which chooses a
 * navigation destination or closes the lock activity based on the event name and the mode flags.
 * Back presses go through a callback into handleBackPressed. When the lock service opened the
 * screen, backing out or pausing leaves to the home screen through exitToHome.
 */
package com.ixvolix.locker.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.databinding.ProfileEditBinding
import app.locker.fragments.InjectableFragmentBase
import app.locker.fragments.PassActionHandler
import app.locker.fragments.PassBackPressCallback
import app.locker.fragments.PassBiometricAction
import app.locker.fragments.PassBiometricClickListener
import app.locker.fragments.PassForgotPasswordHandler
import app.locker.fragments.PassLengthWatcher
import app.locker.fragments.PassSubmitListener
import app.locker.fragments.PassVisibilityToggleListener
import app.service.AppPreferences
import app.service.ClickTracker
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.service.AppService
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

class PassFragment : InjectableFragmentBase() {

    /**
     * Null before onCreateView and after onDestroyView; every binding!! in this class assumes the
     * view is alive.
     */
    @JvmField var binding: ProfileEditBinding? = null
    var pinInput: String = ""
    /**
     * Declared lateinit and read in onViewCreated and handleEvent, so it must be assigned before
     * the view is created, or the first read throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: AppPreferences
    var pendingFlag = false
    /**
     * Each of these four flags compares message with a different string, so at most one is true;
     * all stay false when "msg" is missing or empty.
     */
    var isUpdatePass = false
    var isFromService = false
    var isFromAppSettings = false
    var isChangePassType = false
    var isLocked = false
    /**
     * Only assigned in onViewCreated, so onDestroy checks isInitialized before touching it.
     */
    lateinit var callback: PassBackPressCallback
    /**
     * Becomes null when the fragment has no arguments. handleBackPressed also compares it with
     * "createPass", which sets none of the four flags.
     */
    var message: String? = ""
    var isPassVisible = false
    var shakeAnimation: Animation? = null
    /**
     * onPause reads this and isBlocked: if either is true, pausing in service mode does not leave
     * to the home screen.
     */
    var isTimerRunning: Boolean = false
    @JvmField var isBlocked: Boolean = false
    var fingerprintEnabled: Boolean = false


    companion object {
        /**
         * Passed to setResult when a service-launched unlock succeeds; 0 is the same value as
         * Activity.RESULT_CANCELED.
         */
        const val NO_VALUE = 0

        /**
         * Dispatches on the event string; unknown strings do nothing. Most branches navigate only
         * while passFragment is the current destination, because NavController.navigate throws
         * when the action is not defined from the current destination.
         */
        @JvmStatic fun handleEvent(instance: PassFragment, event: String) {
            when (event) {
                "lockEnabled" -> {
                    // Stored before the destination check, so the lock type is recorded even when
                    // no navigation follows.
                    instance.preferences.prefs.edit().putString("lockActivated", "passLock").apply()
                    if (findNavController(instance).currentDestination?.id == R.id.passFragment) {
                        // Steps in order: the email screen until "oneTimeEmail" is true, then app
                        // selection while no apps are selected, then a pop back for a lock-type
                        // change or the apps list otherwise. Example: oneTimeEmail true, apps
                        // selected, isChangePassType false leads to appsFragment.
                        if (instance.preferences.prefs.getBoolean("oneTimeEmail", false)){
                            if (instance.preferences.hasSelectedApps()) {
                                if (instance.isChangePassType) {
                                    findNavController(instance).popBackStack()
                                }else {
                                    findNavController(instance).navigate(R.id.action_passFragment_to_appsFragment,null,null)
                                }
                            } else {
                                findNavController(instance).navigate(R.id.action_passFragment_to_selectAppsFragment,null,null)
                            }
                        }else{
                            findNavController(instance).navigate(R.id.action_passFragment_to_emailFragment,null,null)
                        }

                    }
                }

                "pinConfirmed" -> {
                    if (instance.isFromService) {
                        AppService()
                        val service = AppService.getInstance()
                        AppService()
                        // Copies the service's locked package name into its unlocked package name,
                        // then closes the lock activity and removes its task.
                        service.unlockedPackageName =
                            AppService.getInstance().lockedPackageName.toString()
                        (instance.activity as LockActivity).setResult(NO_VALUE)
                        (instance.activity as LockActivity).finishAndRemoveTask()
                        (instance.activity as LockActivity).moveTaskToBack(true)
                    } else if (instance.isFromAppSettings) {
                        // Opened from app settings: a correct PIN leads to the lock settings
                        // screen instead of the apps list.
                        if (findNavController(instance).currentDestination?.id == R.id.passFragment) {
                            findNavController(instance).navigate(R.id.action_passFragment_to_lockSettingsFragment, null, null)
                        }
                    } else {
                        if (findNavController(instance).currentDestination?.id == R.id.passFragment) {
                            if (instance.preferences.hasSelectedApps()) {
                                findNavController(instance).navigate(R.id.action_passFragment_to_appsFragment,null,null)
                            } else {
                                findNavController(instance).navigate(R.id.action_passFragment_to_selectAppsFragment,null,null)
                            }
                        }
                    }
                }

                "lockUpdated" -> {
                    // The toast shows even if the guarded pop in popBackStack does nothing.
                    Toast.makeText(instance.context, instance.getString(R.string.lock_updated), Toast.LENGTH_SHORT).show()
                    instance.popBackStack()
                }

                "forgotPassword" -> {
                    // The field is cleared and the toast shown before the destination check, so
                    // both happen even when no navigation follows.
                    instance.binding!!.pinEd.text.clear()
                    Toast.makeText(instance.context, instance.getString(R.string.forgot_password), Toast.LENGTH_SHORT).show()

                    if (findNavController(instance).currentDestination?.id == R.id.passFragment) {
                        findNavController(instance).navigate(R.id.action_passFragment_to_forgotPasswordFragment,null,null)
                    }
                }
            }
        }


        @Suppress("DEPRECATION")
        fun vibrateAndShake(passFragment: PassFragment) {
            // Vibrates for 500 ms, using VibrationEffect on API 26 and later and the deprecated
            // call below that, then shakes the prompt text with the animation loaded in
            // onViewCreated.
            val v = passFragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Vibrate for 500 milliseconds
                v!!.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v!!.vibrate(500)
            }

            passFragment.binding!!.tvPassDetails.startAnimation(passFragment.shakeAnimation)
        }

        /**
         * In service mode, back leaves to the home screen. For a lock-type change, back pops only
         * when the arguments carry "fromSettings" true; otherwise it finishes the task. In update
         * or "createPass" mode it pops; any other mode finishes the task. Example: isUpdatePass
         * true pops back to the previous screen.
         */
        @JvmStatic fun handleBackPressed(passFragment: PassFragment) {
            if (passFragment.isFromService) {
                // Launched from the lock service: leave to the home screen
                passFragment.exitToHome()
            } else {
                if (passFragment.isChangePassType) {
                    if (findNavController(passFragment).currentDestination?.id == R.id.passFragment) {
                        val bundle = passFragment.arguments
                        if (bundle != null && bundle.getBoolean("fromSettings",false)){
                            findNavController(passFragment).popBackStack()
                        }else{
                            (passFragment.requireActivity() as LockActivity).finishAndRemoveTask()
                        }
                    }
                } else {
                    if (passFragment.isUpdatePass || passFragment.message == "createPass") {
                        if (findNavController(passFragment).currentDestination?.id == R.id.passFragment) {
                            findNavController(passFragment).popBackStack()
                        }
                    }else {
                        (passFragment.requireActivity() as LockActivity).finishAndRemoveTask()
                    }
                }
            }
        }
    }



    /**
     * Pops only while this screen is current, so a repeated call does not pop another destination.
     */
    fun popBackStack() {
        if (findNavController(this).currentDestination?.id == R.id.passFragment) {
            findNavController(this).popBackStack()
        }
    }

    /**
     * Tries to kill the locked app's background processes. Any exception, such as a
     * SecurityException when the KILL_BACKGROUND_PROCESSES permission is missing, is printed and
     * ignored so the exit still goes ahead.
     */
    fun exitToHome(){
        try {
            val manager = (requireActivity() as LockActivity).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            AppService()
            manager.killBackgroundProcesses(AppService.getInstance().lockedPackageName)
        } catch (e: java.lang.Exception) {
        e.printStackTrace()
        }

        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        // Starts the launcher in its own task before the lock activity finishes and removes its
        // task.
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
        (activity as LockActivity).finishAndRemoveTask()
        (activity as LockActivity).moveTaskToBack(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_pass, container, false)
        root.apply {
            // Reports the first required view that the layout lacks
            fun missingView(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

            val backBtn = findViewById<ImageView>(com.android.phonecleaner.R.id.back_btn) ?: missingView(com.android.phonecleaner.R.id.back_btn)
            val btnConfirm = findViewById<AppCompatButton>(R.id.btnConfirm) ?: missingView(R.id.btnConfirm)
            val groupSteps = findViewById<Group>(R.id.groupSteps) ?: missingView(R.id.groupSteps)
            // Views looked up without being kept are still required; ids come from two R classes,
            // and each must resolve to a view in fragment_pass.
            findViewById<Guideline>(R.id.guideline1) ?: missingView(R.id.guideline1)
            findViewById<Guideline>(R.id.guideline2) ?: missingView(R.id.guideline2)
            findViewById<Guideline>(com.android.phonecleaner.R.id.guideline3) ?: missingView(com.android.phonecleaner.R.id.guideline3)
            findViewById<Guideline>(R.id.guideline50) ?: missingView(R.id.guideline50)
            val ivHidePass = findViewById<ImageFilterView>(R.id.ivHidePass) ?: missingView(R.id.ivHidePass)
            findViewById<ImageFilterView>(R.id.ivLockIcon) ?: missingView(R.id.ivLockIcon)
            val pinEd = findViewById<EditText>(R.id.pin_ed) ?: missingView(R.id.pin_ed)
            findViewById<TextView>(com.android.phonecleaner.R.id.textView14) ?: missingView(com.android.phonecleaner.R.id.textView14)
            findViewById<ConstraintLayout>(com.android.phonecleaner.R.id.toolbar) ?: missingView(com.android.phonecleaner.R.id.toolbar)
            findViewById<TextView>(R.id.tv1) ?: missingView(R.id.tv1)
            findViewById<TextView>(R.id.tv2) ?: missingView(R.id.tv2)
            findViewById<TextView>(R.id.tv3) ?: missingView(R.id.tv3)
            val tvChangePassType = findViewById<TextView>(R.id.tvChangePassType) ?: missingView(R.id.tvChangePassType)
            findViewById<TextView>(R.id.tvDots1) ?: missingView(R.id.tvDots1)
            findViewById<TextView>(R.id.tvDots2) ?: missingView(R.id.tvDots2)
            val tvFingerPrint = findViewById<TextView>(R.id.tvFingerPrint) ?: missingView(R.id.tvFingerPrint)
            val tvForgotPassword = findViewById<TextView>(R.id.tvForgotPassword) ?: missingView(R.id.tvForgotPassword)
            findViewById<TextView>(R.id.tvLockTitle) ?: missingView(R.id.tvLockTitle)
            val tvPassDetails = findViewById<TextView>(R.id.tvPassDetails) ?: missingView(R.id.tvPassDetails)

            // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            binding = ProfileEditBinding(
                this as ConstraintLayout,
                backBtn,
                btnConfirm,
                groupSteps,
                ivHidePass,
                pinEd,
                tvChangePassType,
                tvFingerPrint,
                tvForgotPassword,
                tvPassDetails,
            )
        }
        return root
    }
    override fun onDestroy() {
        super.onDestroy()
        // Disables the callback before removing it, so it cannot handle a back press while it is
        // being removed.
        if (this::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Only service mode reacts to pausing; on other screens leaving the app keeps the fragment
        // as it is.
        if (!isFromService) {
            return
        }

        if (isTimerRunning) {
            return
        }

        if (isBlocked) {
            return
        }

        // Launched from the lock service: pausing leaves to the home screen
        if (isFromService) {
            exitToHome()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        // Reads "msg" with "" as its default; a missing arguments bundle gives null instead.
        message = arguments?.getString("msg","")
        if (!message.isNullOrEmpty()) {
            isUpdatePass = message == "updatePass"
            isFromService = message == "intentFromService"
            isFromAppSettings = message == "intentFromAppSettings"
            isChangePassType = message == "changePassType"
        }

        callback = PassBackPressCallback(this)
        // The callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed; onDestroy also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // The lock-type link and the steps group are hidden when the service opened the screen or
        // a password is already saved.
        if (isFromService || preferences.hasSavedPass()) {
            binding!!.tvChangePassType.visibility = View.INVISIBLE
            binding!!.groupSteps.visibility = View.INVISIBLE
        }

        // Changing the lock type always shows the "set password" prompt, whatever password is saved
        // (the flag is whether a password is saved, as hasSavedPattern on the pattern screen).
        if (isChangePassType) {
            fingerprintEnabled = false
        }else {
            fingerprintEnabled = preferences.hasSavedPass()
        }

        // Sets the prompt to enter or to set a password; for update mode, the next block always
        // overrides it with the enter prompt.
        if (fingerprintEnabled) {
            binding!!.tvPassDetails.text = getString(R.string.enter_pass_to_continue)
        } else {
            binding!!.tvFingerPrint.visibility = View.INVISIBLE
            binding!!.tvPassDetails.text = getString(R.string.set_pass_to_continue)
        }

        if (isUpdatePass) {
            binding!!.tvPassDetails.text = getString(R.string.enter_pass_to_continue)
        }


        // If fingerprint sensor present and it is not updating pass and pass type changing, then it is visible
        if (preferences.isFingerprintAvailable()) {
            // True when the device lacks FEATURE_FINGERPRINT; it is null only when the fragment
            // has no context.
            val noFingerprintSensor = context?.let { !it.packageManager!!.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) }
            // Example: device has a sensor, normal mode, so the link is visible; update or
            // lock-type-change mode hides it even when a sensor is present.
            if (!noFingerprintSensor!! && !isUpdatePass && !isChangePassType) {
                binding!!.tvFingerPrint.visibility = View.VISIBLE
            } else {
                binding!!.tvFingerPrint.visibility = View.INVISIBLE
            }
        }

        // Button Actions

        ClickTracker.trackClick(binding!!.btnConfirm, requireContext(), "pass_frag_confirm_btn", PassSubmitListener(this))
        // Each click goes through ClickTracker with its own tag string, then reaches a handler
        // built with this fragment.
        ClickTracker.trackClick(binding!!.ivHidePass, requireContext(), "pass_frag_hide_pass_btn", PassVisibilityToggleListener(this))
        ClickTracker.trackClick(binding!!.tvChangePassType, requireContext(), "pass_frag_change_pass_type", PassBiometricClickListener(this))
        ClickTracker.trackClick(binding!!.tvFingerPrint, requireContext(), "pass_frag_fingerprint_tv", PassBiometricAction(this))
        ClickTracker.trackClick(binding!!.tvForgotPassword, requireContext(), "pass_frag_forgot_pass", PassForgotPasswordHandler(this))
        ClickTracker.trackClick(binding!!.backBtn, requireContext(), "pass_frag_back_btn", PassActionHandler(this))
        // The watcher receives every change to the PIN field.
        binding!!.pinEd.addTextChangedListener(PassLengthWatcher(this))


    }

}
