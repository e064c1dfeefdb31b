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
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.databinding.FormBinding
import app.databinding.ProgressBinding
import app.locker.fragments.InjectableFragmentBase
import app.locker.fragments.PinBackPressCallback
import app.locker.fragments.PinBiometricAction
import app.locker.fragments.PinDigit2Handler
import app.locker.fragments.PinDigit3Handler
import app.locker.fragments.PinDigit4Handler
import app.locker.fragments.PinDigit5Handler
import app.locker.fragments.PinDigit6Handler
import app.locker.fragments.PinDigit7Handler
import app.locker.fragments.PinDigit8Handler
import app.locker.fragments.PinNineKeyListener
import app.locker.fragments.PinTextWatcher
import app.service.AppPreferences
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.service.AppService
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R

/**
 * The PIN lock screen, written from its helpers: PinTextWatcher runs create / unlock / update on
 * four typed digits (the keypad keys are PinDigit*Handler, PinNineKeyListener and the 0, 1 and
 * delete keys here), PinBiometricAction the fingerprint, PinBackPressCallback the back key. Its
 * "msg" argument works as on the pattern screen (intentFromService / intentFromApp /
 * intentFromAppSettings / updatePin / changePassType).
 * Binding (FormBinding): leftIconView back, rightIconView fingerprint, inputEditText the PIN,
 * titleText title, footerText the step text, bodyText "forgot password", captionText the link
 * back to the lock-type choice, progressView the dots and keypad.
 */
class PinFragment : InjectableFragmentBase() {
    @JvmField var binding: FormBinding? = null
    lateinit var preferences: AppPreferences

    @JvmField var hasPin = false
    @JvmField var pending = false
    @JvmField var pendingLock = false
    @JvmField var isUpdatingPin = false
    @JvmField var pinInput = ""
    @JvmField var pinConfirmed = false

    private var message: String? = ""
    private var fromService = false
    private var fromAppSettings = false
    private var changingPassType = false
    private var forgotPasswordRequested = false
    private var shakeAnimation: Animation? = null
    private var backCallback: PinBackPressCallback? = null

    companion object {
        // Called from the Java helpers (text watcher, biometric tasks, back callback).
        @JvmStatic fun updateDots(f: PinFragment, count: Int) = f.updateDots(count)
        @JvmStatic fun handleEvent(f: PinFragment, event: String) = f.handleEvent(event)
        @JvmStatic fun vibrateAndShake(f: PinFragment) = f.vibrateAndShake()
        @JvmStatic fun handleBackPress(f: PinFragment) = f.handleBackPress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_pin, container, false)
        binding = FormBinding(
            root as ConstraintLayout, root.findViewById(R.id.back_btn), root.findViewById(R.id.ivFingerprint),
            root.findViewById(R.id.ivLockIcon), root.findViewById(R.id.ivIcon), root.findViewById(R.id.ivAppIcon),
            root.findViewById(R.id.groupSteps), ProgressBinding.bind(root.findViewById(R.id.pinKeypad)),
            root.findViewById<EditText>(R.id.pin_ed), root.findViewById(R.id.tvLockTitle),
            root.findViewById(R.id.tvForgotPassword), root.findViewById(R.id.tvChangePassType),
            root.findViewById(R.id.tvPassDetails)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        backCallback = PinBackPressCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback!!)
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)

        message = arguments?.getString("msg", "")
        isUpdatingPin = message == "updatePin"
        fromService = message == "intentFromService"
        fromAppSettings = message == "intentFromAppSettings"
        changingPassType = message == "changePassType"
        // While changing the lock type a new PIN is set even if one is saved.
        hasPin = !changingPassType && preferences.getSavedPin().isNotEmpty()

        b.footerText.text = getString(
            when {
                !hasPin -> R.string.set_4_digit_pin
                isUpdatingPin -> R.string.enter_4_digit_pin
                else -> R.string.enter_pin
            }
        )
        b.bodyText.visibility = View.INVISIBLE
        b.captionText.visibility = if (changingPassType) View.VISIBLE else View.INVISIBLE
        b.group.visibility = if (hasPin) View.INVISIBLE else View.VISIBLE
        val fingerprint = hasPin && !isUpdatingPin && preferences.isFingerprintEnabled() &&
                requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        b.rightIconView.visibility = if (fingerprint) View.VISIBLE else View.INVISIBLE

        b.inputEditText.addTextChangedListener(PinTextWatcher(this))
        val keys = b.progressView.keys
        keys[0].setOnClickListener { b.inputEditText.setText(b.inputEditText.text.toString() + "0") }
        keys[1].setOnClickListener { b.inputEditText.setText(b.inputEditText.text.toString() + "1") }
        keys[2].setOnClickListener { PinDigit2Handler(this).invoke(it) }
        keys[3].setOnClickListener { PinDigit3Handler(this).invoke(it) }
        keys[4].setOnClickListener { PinDigit4Handler(this).invoke(it) }
        keys[5].setOnClickListener { PinDigit5Handler(this).invoke(it) }
        keys[6].setOnClickListener { PinDigit6Handler(this).invoke(it) }
        keys[7].setOnClickListener { PinDigit7Handler(this).invoke(it) }
        keys[8].setOnClickListener { PinDigit8Handler(this).invoke(it) }
        keys[9].setOnClickListener { PinNineKeyListener(this).invoke(it) }
        b.progressView.keyDelete.setOnClickListener {
            val text = b.inputEditText.text
            if (text.isNotEmpty()) b.inputEditText.setText(text.subSequence(0, text.length - 1))
        }
        b.rightIconView.setOnClickListener { PinBiometricAction(this).invoke(it) }
        b.leftIconView.setOnClickListener { handleBackPress() }
        b.bodyText.setOnClickListener { handleEvent("forgotPassword") }
        b.captionText.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onPause() {
        super.onPause()
        // Opened by the service and left without the right PIN: back to the home screen.
        if (fromService && !pinConfirmed && !forgotPasswordRequested) exitToHome()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun updateDots(count: Int) {
        binding?.progressView?.dots?.forEachIndexed { i, dot -> dot.isActivated = i < count }
    }

    private fun handleEvent(event: String) {
        val nav = findNavController()
        if (nav.currentDestination?.id != R.id.pinFragment) return
        when (event) {
            "lockEnabled" -> {
                preferences.sharedPreferences.edit().putString("lockActivated", "pinLock").apply()
                nextAfterLock(nav)
            }
            "pinConfirmed" -> when {
                fromService -> {
                    val appService = AppService.getInstance()
                    appService.unlockedPackageName = appService.lockedPackageName.toString()
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finishAndRemoveTask()
                    requireActivity().moveTaskToBack(true)
                }
                fromAppSettings -> nav.navigate(R.id.action_pinFragment_to_lockSettingsFragment)
                else -> nextAfterLock(nav)
            }
            "lockUpdated" -> nav.navigateUp()
            "forgotPassword" -> {
                forgotPasswordRequested = true
                nav.navigate(R.id.action_pinFragment_to_forgotPasswordFragment)
            }
        }
    }

    /** As after a pattern: the e-mail step, then the app selection, then the apps list. */
    private fun nextAfterLock(nav: NavController) {
        when {
            !preferences.sharedPreferences.getBoolean("oneTimeEmail", false) ->
                nav.navigate(R.id.action_pinFragment_to_emailFragment)
            !preferences.hasSelectedApps() -> nav.navigate(R.id.action_pinFragment_to_selectAppsFragment)
            changingPassType -> nav.navigateUp()
            else -> nav.navigate(R.id.action_pinFragment_to_appsFragment)
        }
    }

    private fun handleBackPress() {
        when {
            fromService -> exitToHome()
            isUpdatingPin || (changingPassType && arguments?.getBoolean("fromSettings", false) == true) ->
                findNavController().navigateUp()
            else -> (requireActivity() as LockActivity).finishAndRemoveTask()
        }
    }

    @Suppress("DEPRECATION")
    private fun vibrateAndShake() {
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator?.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        else vibrator?.vibrate(500)
        binding?.footerText?.startAnimation(shakeAnimation)
    }

    private fun exitToHome() {
        try {
            val manager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.killBackgroundProcesses(AppService.getInstance().lockedPackageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        requireActivity().finishAndRemoveTask()
        requireActivity().moveTaskToBack(true)
    }
}
