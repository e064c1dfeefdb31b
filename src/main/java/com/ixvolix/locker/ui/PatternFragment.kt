/*
 * Runs a pattern lock screen with three flows chosen by the "msg" argument. In setup, the user
 * draws a pattern, draws it again to confirm, and it is saved. In update, the stored pattern is
 * verified first, then a new one is drawn and confirmed. Otherwise the fragment unlocks by
 * comparing the drawing with the stored pattern. PatternLockView hands each finished drawing to
 * patternListener, which moves through a state machine kept in boolean fields; success paths call
 * handleAction, which picks a navigation destination from stored preferences. Java helpers for
 * back, fingerprint and change-type call back in through the companion's static wrappers, and a
 * service-launched screen left without unlocking sends the user home.
 */
package com.ixvolix.locker.ui

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.pattern.PatternLockView
import com.ixvolix.locker.service.AppService
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R
import app.databinding.PatternFragmentBinding
import app.locker.fragments.InjectableFragmentBase
import app.locker.fragments.PatternBackCallback
import app.locker.fragments.PatternBiometricAction
import app.locker.fragments.PatternLockClickListener
import app.service.AppPreferences
import utils.track
import java.util.ArrayList

class PatternFragment : InjectableFragmentBase() {
    @JvmField val TAG = "AmbLogs-" + PatternFragment::class.java.simpleName

    companion object {
        const val DEFAULT_MODE: Int = 0

        // Called from the Java helpers (back callback, biometric tasks).
        @JvmStatic fun handleBackPress(f: PatternFragment) = f.handleBackPress()
        /**
         * handleAction and vibrateAndShake are private, so Java helper classes reach them through
         * these wrappers by passing the fragment instance.
         */
        @JvmStatic fun handleAction(f: PatternFragment, action: String) = f.handleAction(action)
        @JvmStatic fun vibrateAndShake(f: PatternFragment) = f.vibrateAndShake()
    }

    /**
     * Must be assigned before onViewCreated runs, since that method reads it at once; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: AppPreferences
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access in this class
     * assumes the view currently exists.
     */
    private var binding: PatternFragmentBinding? = null
    private var backCallback: PatternBackCallback? = null

    /**
     * False selects the setup flow in the listener; it is forced false when changing lock type
     * even if a pattern is stored.
     */
    var hasSavedPattern: Boolean = false

    /**
     * True between the first drawing and its confirmation in the setup and update flows; a
     * mismatch clears it so the next drawing starts over as a first drawing.
     */
    private var awaitingConfirmation: Boolean = false
    private var isUpdatingPattern: Boolean = false
    private var fromService = false // Flag to check if the fragment is called from the service
    private var changingPassType = false // Flag to check if the user is changing the lock type
    /**
     * Gates the update flow from checking the old pattern to entering a new one; once set true it
     * stays true for this fragment instance.
     */
    private var oldPatternVerified = false

    private var shakeAnimation: Animation? = null

    /**
     * Set after a successful unlock so that onPause does not treat leaving the screen as an
     * abandoned service lock.
     */
    @JvmField var unlocked = false
    /**
     * Set just before opening the forgot-password screen so the onPause caused by that navigation
     * does not exit to home.
     */
    private var forgotPasswordRequested = false

    /**
     * Holds the first drawing as a digit string until the confirmation drawing is compared against
     * it.
     */
    private var pendingPattern: String = ""
    /**
     * Raw "msg" argument; besides setting the flags below, it is compared directly with
     * "intentFromAppSettings" and "createPattern", which have no flag of their own.
     */
    private var launchMessage: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PatternFragmentBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback was registered with the activity as lifecycle owner, so it is removed here
        // or it would keep calling into this fragment while the activity lives.
        backCallback?.isEnabled = false
        backCallback?.remove()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is gone while the
        // fragment itself may stay on the back stack.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Example: the service shows the lock and the user presses Home without drawing, so
        // fromService is true and unlocked is false, and the locked app is closed and the home
        // screen shown.
        if (fromService && !unlocked && !forgotPasswordRequested) {
            // Opened by the service: go to the home screen and close the lock screen
            exitToHome()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removing the old callback first keeps only one back handler when the view is recreated
        // for the same fragment instance.
        backCallback?.remove()
        backCallback = PatternBackCallback(this@PatternFragment)
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), backCallback!!)
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding!!.defaultPatternLockView.setOnPatternListener(patternListener)

        // Defaults to empty when the key is missing and is null when there are no arguments;
        // either case leaves all three flags false, giving the unlock flow.
        launchMessage = arguments?.getString("msg","")
        if (!launchMessage.isNullOrEmpty()) {
            // Each flag compares against a different literal, so at most one of them can be true.
            isUpdatingPattern = launchMessage == "updatePattern"
            fromService = launchMessage == "intentFromService"
            changingPassType = launchMessage == "changePassType"
        }
        // Hide the change-type link and the step indicators when launched by the service or once a
        // pattern already exists.
        if (fromService || preferences.hasSavedPattern()) {
            binding!!.tvChangePassType.visibility = View.INVISIBLE
            binding!!.groupSteps.visibility = View.INVISIBLE
        }

        if (isUpdatingPattern) {
            binding!!.tvLockTitle.text = getString(R.string.reset_pattern)
            binding!!.tvPatternDetails.text = getString(R.string.draw_pattern_to_continue)
        }

        // Changing lock type deliberately ignores the stored pattern so the user draws a fresh one
        // instead of verifying the old one.
        hasSavedPattern = if (changingPassType) false else preferences.hasSavedPattern()
        if (hasSavedPattern)
            binding!!.tvPatternDetails.text = getString(R.string.draw_pattern_to_continue)
        else {
            binding!!.tvFingerPrint.visibility = View.INVISIBLE
            binding!!.tvPatternDetails.text = getString(R.string.connect_atleast_4_dots)
        }

        // Fingerprint visibility is only changed when fingerprint is enabled in preferences;
        // otherwise it keeps its earlier state, such as INVISIBLE from the no-pattern branch.
        if (preferences.isFingerprintEnabled()) {
            val noFingerprint = context?.packageManager!!.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                .not()
            if (noFingerprint || isUpdatingPattern || changingPassType)
                binding!!.tvFingerPrint.visibility = View.INVISIBLE
            else
                binding!!.tvFingerPrint.visibility = View.VISIBLE
        }

        // Each control is wired through track with its own event name; the fingerprint tap is
        // handed to PatternBiometricAction.
        binding!!.tvFingerPrint.track(requireContext(), "pattern_frag_finger_print_tv") {
            PatternBiometricAction(this@PatternFragment).invoke(binding!!.tvFingerPrint)
        }
        binding!!.backBtn.track(requireContext(), "pattern_frag_back_btn") {
            handleBackPress()
        }
        binding!!.tvChangePassType.track(requireContext(), "pattern_frag_change_pass_type") {
            // While changing lock type this link just returns to the previous screen; otherwise
            // PatternLockClickListener handles the tap.
            if (changingPassType)
                findNavController().navigateUp()
            else
                PatternLockClickListener(this@PatternFragment).invoke(binding!!.tvChangePassType)
        }

        binding!!.tvForgotPassword.track(requireContext(), "pattern_frag_forgot_pass_btn") {
            handleAction("forgotPassword")
        }

    }

    private val patternListener = object : PatternLockView.OnPatternListener {
        override fun onPatternStart() = Unit

        // Drawings of fewer than 4 dots are rejected before any flow runs and leave
        // awaitingConfirmation untouched, so a short confirmation attempt can simply be redrawn.
        override fun onPatternDetected(pattern: ArrayList<Int>) {
            if (pattern.size < 4) {
                vibrateAndShake()
                binding!!.tvPatternDetails.text = getString(R.string.connect_atleast_4_dots)
                return
            }

            when {
                // Branch order matters: with no usable saved pattern the setup flow wins even when
                // isUpdatingPattern is true.
                !hasSavedPattern -> {
                    if (!awaitingConfirmation) {
                        pendingPattern = patternToString(pattern)
                        binding!!.tvPatternDetails.text = getString(R.string.confirm_pattern)
                        awaitingConfirmation = true
                    } else {
                        // Both drawings are compared as strings, so [0,1,2,5] followed by
                        // [0,1,2,5] gives "0125" twice and the pattern is saved.
                        if (pendingPattern == patternToString(pattern)) {
                            preferences.savePattern(pendingPattern)
                            preferences.applyChanges()
                            handleAction("lockEnabled")
                        } else {
                            vibrateAndShake()
                            binding!!.tvLockTitle.visibility = View.VISIBLE
                            binding!!.tvPatternDetails.text = getString(R.string.pattern_not_matched)
                            awaitingConfirmation = false
                        }
                    }
                }

                isUpdatingPattern -> {
                    // The update flow has two phases: verify the stored pattern, then set and
                    // confirm a new one in the same way as setup.
                    if (oldPatternVerified) {
                        if (!awaitingConfirmation) {
                            pendingPattern = patternToString(pattern)
                            binding!!.tvLockTitle.visibility = View.VISIBLE
                            binding!!.tvPatternDetails.text = getString(R.string.confirm_pattern)
                            awaitingConfirmation = true
                        } else {
                            if (pendingPattern == patternToString(pattern)) {
                                preferences.savePattern(pendingPattern)
                                preferences.applyChanges()
                                handleAction("lockUpdated")
                            } else {
                                vibrateAndShake()
                                binding!!.tvLockTitle.visibility = View.VISIBLE
                                binding!!.tvPatternDetails.text = getString(R.string.pattern_not_matched)
                                awaitingConfirmation = false
                            }
                        }
                    } else {
                        // A failed check of the old pattern keeps oldPatternVerified false, so the
                        // next drawing is checked against the stored pattern again.
                        if (preferences.getSavedPattern() == patternToString(pattern)) {
                            oldPatternVerified = true
                            binding!!.tvLockTitle.visibility = View.VISIBLE
                            binding!!.tvLockTitle.text = getString(R.string.reset_pattern)
                            binding!!.tvPatternDetails.text = getString(R.string.enter_new_pattern)
                        } else {
                            vibrateAndShake()
                            binding!!.tvLockTitle.visibility = View.VISIBLE
                            binding!!.tvPatternDetails.text = getString(R.string.pattern_not_matched)
                            awaitingConfirmation = false
                        }
                    }
                }

                else -> {
                    // Unlock flow: a drawing whose digit string equals the stored one confirms the
                    // lock; handleAction runs before unlocked is set.
                    if (patternToString(pattern).isNotEmpty() && preferences.getSavedPattern() == patternToString(
                            pattern
                        )
                    ) {
                        handleAction("lockConfirmed")
                        unlocked = true
                    } else {
                        if (patternToString(pattern).isEmpty()) {
                            binding!!.tvPatternDetails.text = getString(R.string.draw_pattern_to_continue)
                            vibrateAndShake()
                        } else {
                            vibrateAndShake()
                            binding!!.tvPatternDetails.text = getString(R.string.pattern_not_matched)
                            // The forgot-password link appears only after a wrong unlock attempt.
                            binding!!.tvForgotPassword.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        override fun onPatternProgress(progress: java.util.ArrayList<Int>) = Unit
    }

    /**
     * Concatenates the dot indices with no separator, e.g. [3,4,5,8] becomes "3458"; this string
     * is what gets saved and compared.
     */
    private fun patternToString(pattern: ArrayList<Int>): String = pattern.fold("") { acc, it -> "$acc$it" }

    /**
     * Dispatches on an action name, and unknown names are ignored. Each branch checks that the
     * current destination is still this fragment before navigating, because navigating by action
     * id from another destination throws.
     */
    private fun handleAction(action: String) {
        when (action) {
            "lockEnabled" -> {
                // Records the pattern lock as the active lock type before routing onward.
                preferences.sharedPreferences.edit().putString("lockActivated", "patternLock").apply()

                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.patternFragment) {
                    // Routing: without the oneTimeEmail flag the email screen comes next; with it
                    // but no selected apps the app picker comes next; with both, the apps screen
                    // opens, or the user returns when changing lock type.
                    if (preferences.sharedPreferences.getBoolean("oneTimeEmail", false)) {
                        if (preferences.hasSelectedApps()) {
                            if (changingPassType)
                                findNavController().navigateUp()
                            else
                                findNavController().navigate(
                                    R.id.action_patternFragment_to_appsFragment
                                )
                        } else {
                            findNavController().navigate(
                                R.id.action_patternFragment_to_selectAppsFragment
                            )
                        }
                    } else {
                        findNavController().navigate(
                            R.id.action_patternFragment_to_emailFragment
                        )
                    }
                }
            }

            "lockUpdated" -> {
                Toast.makeText(context, getString(R.string.lock_updated), Toast.LENGTH_SHORT).show()
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.patternFragment) {
                    findNavController().navigateUp()
                }
            }

            "lockConfirmed" -> {
                // Service launch: copies the locked package name into unlockedPackageName on the
                // service instance, then closes the lock task with RESULT_CANCELED.
                if (launchMessage == "intentFromService") {
                    val appService = AppService().getInstance()
                    appService.unlockedPackageName = AppService().getInstance().lockedPackageName.toString()
                    (activity as LockActivity).setResult(Activity.RESULT_CANCELED)
                    (activity as LockActivity).finishAndRemoveTask()
                    (activity as LockActivity).moveTaskToBack(true)
                } else if (launchMessage == "intentFromAppSettings") {
                    // Opened from app settings, a correct pattern leads on to the lock settings
                    // screen.
                    val currentDestination = findNavController().currentDestination
                    if (currentDestination?.id == R.id.patternFragment) {
                        findNavController().navigate(
                            R.id.action_patternFragment_to_lockSettingsFragment
                        )
                    }
                }else {
                    // Every other launch routes the same way as after first enabling the lock.
                    val currentDestination = findNavController().currentDestination
                    if (currentDestination?.id == R.id.patternFragment) {
                        if (preferences.sharedPreferences.getBoolean("oneTimeEmail", false)) {
                            if (preferences.hasSelectedApps()) {
                                if (changingPassType) // Changing the lock type: return to the previous screen
                                    findNavController().navigateUp()
                                else
                                    findNavController().navigate(
                                        R.id.action_patternFragment_to_appsFragment
                                    )
                            } else {
                                findNavController().navigate(
                                    R.id.action_patternFragment_to_selectAppsFragment
                                )
                            }
                        } else {
                            findNavController().navigate(
                                R.id.action_patternFragment_to_emailFragment
                            )
                        }
                    }
                }
            }

            "forgotPassword" -> {
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.patternFragment) {
                    // Set before navigate so the pause that the navigation triggers does not
                    // bounce the user to the home screen.
                    forgotPasswordRequested = true
                    findNavController().navigate(
                        R.id.action_patternFragment_to_forgotPasswordFragment
                    )
                }
            }

            else -> {
                //do nothing
            }
        }
    }

    private fun handleBackPress() {
        // Checked in order, so a service launch always exits to home, whatever other flags are
        // set.
        when {
            fromService -> {
                exitToHome()
            }

            changingPassType -> {
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.patternFragment) {
                    // A "fromSettings" argument means the user came through in-app navigation, so
                    // going up is enough; otherwise the whole lock task is closed.
                    if (arguments != null && arguments?.getBoolean("fromSettings", false) == true)
                        findNavController().navigateUp()
                    else
                        (requireActivity() as LockActivity).finishAndRemoveTask()
                }
            }

            // Update and create launches only pop back to the previous destination.
            isUpdatingPattern || launchMessage == "createPattern" -> {
                val currentDestination = findNavController().currentDestination
                if (currentDestination?.id == R.id.patternFragment) {
                    findNavController().navigateUp()
                }
            }

            else -> {
                (requireActivity() as LockActivity).finishAndRemoveTask()
            }
        }
    }

    /**
     * Gives 500 ms of vibration, using VibrationEffect on API 26 and later and the older long
     * overload below that, and shakes the details text.
     */
    private fun vibrateAndShake() {
        val vibrator = this.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator!!.vibrate(
                VibrationEffect.createOneShot(
                    500,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        else
            vibrator!!.vibrate(500)
        binding!!.tvPatternDetails.startAnimation(shakeAnimation)
    }

    /**
     * Attempts to kill the locked app's background processes; any exception is caught so that the
     * move to the home screen still happens.
     */
    private fun exitToHome() {
        //Kill the locked app's background processes
        try {
            val activityManager = (requireActivity() as LockActivity).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.killBackgroundProcesses(AppService().getInstance().lockedPackageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //Return to the home screen
        val backToHome = Intent(Intent.ACTION_MAIN)
        backToHome.addCategory(Intent.CATEGORY_HOME)
        // Sent from a fragment to start the launcher, so the intent asks for its own task rather
        // than joining the lock task that is being closed.
        backToHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(backToHome)
        (activity as LockActivity).finishAndRemoveTask()
        (activity as LockActivity).moveTaskToBack(true);
    }
}
