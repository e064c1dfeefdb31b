/*
 * Shows a splash screen whose progress bar fills in 30-unit steps every 30 ms up to 10000, shown
 * as a percentage on the start button, while an interstitial ad loads in the background.
 * onViewCreated starts data store collectors that set isFirstTimeOpen and isOnBoarding, and these
 * flags decide how the splash ends. A first-time user must tap the button once it reads "get
 * started"; otherwise the screen leaves by itself when the bar completes, or early once past 4000
 * if the ad has loaded or there is no network. The exit slides every view off to the left, shows
 * the interstitial, and on dismissal navigates to onboarding, the upgrade screen or home.
 */
package com.android.phonecleaner.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.ads.AppOpenManager
import com.android.phonecleaner.databinding.FragmentSplashBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.AkUtils
import com.android.phonecleaner.utils.Extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashFragment : BaseFragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!

    private lateinit var preferenceDataStore: PreferenceDataStore
    /**
     * Progress saved in onPause and restored in onResume, so the bar resumes where it stopped
     * rather than restarting at 0.
     */
    var prog: Int = 0
    lateinit var progressBar: ProgressBar

    /**
     * Both flags start as true and only change once the data store collectors emit, so a slow or
     * failing read leaves the first-time and onboarding paths in effect.
     */
    var isFirstTimeOpen = true
    var isOnBoarding = true
    /**
     * Set as soon as an exit starts, so the button, onResume and the progress runnable together
     * start the exit animation and navigation at most once.
     */
    private var nextClicked = false

    private val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Replaced in each onResume with a runnable that reposts itself; the empty default only keeps
     * the field non-null before then.
     */
    private var progressRunnable: Runnable = Runnable { }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Parent of the collector coroutines; onDestroyView cancels only its children, so the job
     * stays active and new collectors can attach when the view is created again.
     */
    private val collectJob = Job()
    val TAG = "AmbLogs_Splash"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSplashBinding.inflate(layoutInflater, container, false)

        progressBar = binding.progressBar
        (activity as MainActivity).postFragNameAnalytic("splash_frag")


        // The splash interstitial is requested only when the helper does not report a recreation;
        // the result is stored in MainActivity.mainLoadAdCallback, which the progress runnable
        // polls to cut the wait short.
        if (!AmbInterstitialHelper.isRecreated) {
            val activity = activity
            if (activity != null) {
                // Resets the app-open ad timestamp before the splash ad is requested.
                AppOpenManager.appOpenTime = 0L
                val splashInterId = this.getString(R.string.splash_inter_id)
                AmbInterstitialHelper.loadInterstitialAd(activity, splashInterId) { bol ->
                    Log.i("AmbLogs", "splashIntersAd: result = $bol ")
                    if (bol) {
                        MainActivity.mainLoadAdCallback = true
                        Extensions.postAnalytic("inters_ad_loaded")
                    } else {
                        MainActivity.mainLoadAdCallback = false
                        Extensions.postAnalytic("inters_ad_failed")
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler and the data store collectors get cleared here, and binding must not be
        // touched after _binding is set to null, because its getter would then throw.
        handler.removeCallbacksAndMessages(null)
        collectJob.cancelChildren()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the progress ticks while paused; onResume posts a fresh runnable.
        progressHandler.removeCallbacksAndMessages(null)
        prog = progressBar.progress
    }

    override fun onResume() {
        super.onResume()

        binding.progressBar.progress = prog

        if (activity != null) {
            // A returning user whose bar had already completed before the pause leaves straight
            // away instead of waiting for another tick.
            if (prog >= 10000) {
                if (!isFirstTimeOpen) {
                    progressHandler.removeCallbacksAndMessages(null)
                    nextClicked = true
                    val activity = activity
                    if (activity != null) {
                        if (activity is MainActivity) {
                            setViewsExitAnimation(activity)
                        }
                    }
                }
            }
        }

        // Advances the progress bar by 30 every 30 ms until it reaches 10000
        progressRunnable = Runnable {
            progressBar.apply {
                progress += 30
                // The next tick is scheduled before the checks below, so a jump to 10000 here is
                // handled by the completion branch on that next tick.
                if (progress < 10000) {
                    progressHandler.postDelayed(progressRunnable, 30L)

                    if (!isFirstTimeOpen) {
                        // From 4000 on the button text turns white, and a returning user skips the
                        // remaining wait when the ad has loaded or the device is offline.
                        if (progressBar.progress >= 4000) {
                            activity?.apply {
                                binding.splashGetStartedBtn.setTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.white
                                    )
                                )
                            }
                            if (MainActivity.mainLoadAdCallback) {
                                progressBar.progress = 10000
                            }
                            if (!AkUtils().isNetworkAvailable(requireContext())){
                                progressBar.progress = 10000
                            }
                        } else {
                            activity?.apply {
                                binding.splashGetStartedBtn.setTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.black
                                    )
                                )
                            }
                        }
                    }

                    // Integer percentage, for example progress 4530 gives 453000 / 10000 = 45,
                    // shown as "45%".
                    binding.splashGetStartedBtn.text =
                        ((progressBar.progress * 100) / 10000).toString() + "%"
                } else {
                    if (progressBar.progress >= 10000) {
                        // First-time users get the "get started" label and must tap; the bar stops
                        // here because no further tick is posted.
                        if (isFirstTimeOpen) {
                            binding.splashGetStartedBtn.apply {
                                text = getString(R.string.get_started)
                            }
                        } else {
                            binding.splashGetStartedBtn.apply {
                                text = ((progressBar.progress * 100) / 10000).toString() + "%"
                            }
                            // The nextClicked check stops a second exit when onResume has already
                            // started one for a completed bar.
                            if (activity != null && !nextClicked) {
                                progressHandler.removeCallbacksAndMessages(null)
                                nextClicked = true
                                val activity = activity
                                if (activity != null) {
                                    if (activity is MainActivity) {
                                        Log.i(
                                            TAG,
                                            "onResume: setViewsExitAnimation: isFirst: ${isFirstTimeOpen}"
                                        )
                                        setViewsExitAnimation(activity)
                                    }
                                }
                            }
                        }
                        // Saving 10000 lets a later onResume recognize that the bar had finished.
                        prog = 10000
                    }

                }
            }
        }
        // Starts the ticks after 10 ms; the runnable then paces itself at 30 ms.
        progressHandler.postDelayed(progressRunnable, 10L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the app-open ad from being shown while the splash screen is up.
        MainActivity.showAppOpenAd = false

        // The data store is created only when the host is MainActivity, and checkIsFirstTime and
        // checkIsOnBoarding check for the same host before reading it, so the lateinit field is
        // never read uninitialized.
        if (activity is MainActivity) preferenceDataStore =
            PreferenceDataStore(activity as MainActivity)

        checkIsFirstTime()
        checkIsOnBoarding()
        setAgreementStatementText()
        if (activity is MainActivity) setViewsEnterAnimation(activity as MainActivity)
        initClicks()

    }

    private fun checkIsFirstTime() {
        Log.i(TAG, "checkIsFirstTime: ")
        if (activity is MainActivity) {
            // Reads run on the IO dispatcher and the flag is written on Main, where the progress
            // runnable reads it; catch with an empty body drops read errors and the default stays
            // in place.
            CoroutineScope(Dispatchers.IO + collectJob).launch {
                preferenceDataStore.firstTimeOpen.catch { }
                    .collect {
                        withContext(Dispatchers.Main) {
                            Log.i(TAG, "checkIsFirstTime: isFirstTimeOpen $it")
                            isFirstTimeOpen = it
                        }
                    }
            }
        }
    }

    private fun checkIsOnBoarding() {
        Log.i(TAG, "checkIsOnBoarding: ")
        if (activity is MainActivity) {
            CoroutineScope(Dispatchers.IO + collectJob).launch {
                preferenceDataStore.isOnBoarding.catch { }
                    .collect {
                        withContext(Dispatchers.Main) {
                            Log.i(TAG, "checkIsOnBoarding: onBoarding $it")
                            isOnBoarding = it
                        }
                    }
            }
        }
    }

    private fun initClicks() {
        // Back on the splash screen finishes every activity in the task rather than popping the
        // fragment.
        configureBackPress { requireActivity().finishAffinity() }

        with(Extensions) {
            binding.splashGetStartedBtn.apply {
                setOnOneClickListener(
                    requireContext(), "splash_fragment_get_started_btn_click", 1200L
                ) {
                    // Taps only act once the bar is full and no exit has started; earlier taps do
                    // nothing.
                    if (progressBar.progress >= 10000 && !nextClicked) {
                        nextClicked = true
                        val activity = activity
                        if (activity != null) {
                            if (activity is MainActivity) {
                                Log.i(TAG, "setViewsExitAnimation: from Button Click ")
                                setViewsExitAnimation(activity)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateToFirstCleanUpFragment() {
        // Navigation happens only while the splash is still the current destination, so a late or
        // repeated dismissal callback cannot navigate a second time.
        findNavController().currentDestination?.let { destination ->
            if (destination.id == R.id.splashFragment) {
                navigateToFragment(
                    R.id.upgradeFragment, navAnimations = NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, true)
                        .setEnterAnim(android.R.anim.fade_in)
                        .setExitAnim(android.R.anim.fade_out)
                        .setPopEnterAnim(android.R.anim.fade_in)
                        .setPopExitAnim(android.R.anim.fade_out)
                        .build()
                )
            }
        }
    }

    private fun navigateToHomeFragment() {
        findNavController().currentDestination?.let { destination ->
            if (destination.id == R.id.splashFragment) {
                navigateToFragment(
                    R.id.homeFragment, navAnimations = NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, true)
                        .setEnterAnim(android.R.anim.fade_in)
                        .setExitAnim(android.R.anim.fade_out)
                        .setPopEnterAnim(android.R.anim.fade_in)
                        .setPopExitAnim(android.R.anim.fade_out)
                        .build()
                )
            }
        }
    }

    private fun navigateToOnBoardingFragment() {
        findNavController().currentDestination?.let { destination ->
            if (destination.id == R.id.splashFragment) {
                // Unlike the other two routes, this one passes no NavOptions, so the splash stays
                // on the back stack.
                navigateToFragment(R.id.onBoardingFragment)
            }
        }
    }

    private fun setAgreementStatementText() {
        activity?.apply {
            if (this is MainActivity) {
                val textColor = ContextCompat.getColor(this, R.color.text_color)
                val mainBlueColor = ContextCompat.getColor(this, R.color.main_blue_color)
                val builder = SpannableStringBuilder()

                // The first statement part gets the plain text color over its whole length.
                SpannableString(resources.getString(R.string.agreement_statement_1)).apply {
                    setSpan(ForegroundColorSpan(textColor), 0, length, 0)
                    builder.append(this)
                }

                SpannableString(resources.getString(R.string.agreement_statement_4)).apply {
                    // Tapping the second part starts an ACTION_VIEW intent for the privacy policy
                    // URL, but only while the fragment is still attached to MainActivity.
                    val clickableSpan = object : ClickableSpan() {

                        override fun onClick(widget: View) {
                            activity?.apply {
                                if (this is MainActivity) {
                                    startActivity(
                                        Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse("https://policy.example/privacy")
                                        )
                                    )
                                }
                            }
                        }
                    }
                    setSpan(ForegroundColorSpan(mainBlueColor), 0, length, 0)
                    setSpan(clickableSpan, 0, length, 0)
                    // A space separates the two parts so the link text does not run into the first
                    // sentence.
                    builder.append(" ")
                    builder.append(this)
                }

                binding.splashAgreementStatementTv.apply {
                    setText(builder, TextView.BufferType.SPANNABLE)
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps; without
                    // it the text is only colored.
                    movementMethod = LinkMovementMethod.getInstance()
                }

            }
        }
    }


    private fun setViewsEnterAnimation(activity: MainActivity) {

        binding.splashLogoIv.apply {
            // Each view is placed 1500 px to the right and slid back by the same amount over 500
            // ms, ending at its layout position.
            translationX = 1500f
            animate().translationXBy(-1500f).setDuration(500).start()
        }
        binding.splashGetStartedBtn.apply {
            translationX = 1500f
            animate().translationXBy(-1500f).setDuration(500).start()
        }
        binding.splashTitleTv.apply {
            translationX = 1500f
            animate().translationXBy(-1500f).setDuration(500).start()
        }
        binding.progressBar.apply {
            translationX = 1500f
            animate().translationXBy(-1500f).setDuration(500).start()
        }


    }

    private fun setViewsExitAnimation(activity: MainActivity) {

        binding.splashGetStartedBtn.apply {
            animate().translationXBy(-1500f).setDuration(500).start()
        }
        binding.progressBar.apply {
            animate().translationXBy(-1500f).setDuration(500).start()
        }
        binding.splashLogoIv.apply {
            animate().translationXBy(-1500f).setDuration(500).start()
        }
        binding.splashTitleTv.apply {

            // All four views slide a further 1500 px left together; only the title's end action
            // navigates, so navigation waits for the 500 ms animation to finish.
            animate().translationXBy(-1500f).setDuration(500).withEndAction {
                navigateToNextFragment(activity)
            }.start()
        }


    }

    private fun navigateToNextFragment(activity: MainActivity) {
        // The routing runs in the dismiss callback: onboarding takes priority, then a first open
        // goes to the upgrade screen, otherwise home, and the string passed back is posted as an
        // analytics event.
        AmbInterstitialHelper.showAndLoadInterstitial(
            activity,
            1,
            dismissCallback =
            { s ->
                if (isOnBoarding) navigateToOnBoardingFragment()
                else if (isFirstTimeOpen) navigateToFirstCleanUpFragment()
                else navigateToHomeFragment()
                Extensions.postAnalytic(s)
            })
    }
}
