/*
 * Shows a storage summary screen that fades its views in, animates a progress bar up to the
 * storage-use percentage from HomeViewModel, and sends the user onward. onViewCreated starts the
 * staggered fade-in, schedules a native ad after 300 ms, asks the view model for storage figures
 * and wires both buttons. onResume subscribes to the view model's LiveData, whose values fill the
 * used and free labels and start a Handler-driven progress loop. The start button fades everything
 * out and, when the last fade ends, opens home or the permission screen; skip goes straight to
 * home. The fields prog and maxProgressOfProgressBar are shared by startProgressAnimation and
 * tickProgress, and both handlers are cleared on pause or view destruction.
 */
package com.android.phonecleaner.ui.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.databinding.FragmentFirstCleanUpBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.cpuCooler.ProgressAnimationUtils
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage
import com.android.phonecleaner.utils.hasUsageStatsPermission
import com.android.phonecleaner.utils.humanReadableByteCountBin2
import com.android.phonecleaner.viewModel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class FirstCleanUpFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading binding before that throws because of the !! in the getter.
     */
    private var _binding: FragmentFirstCleanUpBinding? = null
    private val binding get() = _binding!!
    /**
     * Last progress value the loop reached; startProgressAnimation restarts the bar from here
     * after a pause, and onDestroyView resets it to 0.
     */
    private var prog = 0
    /**
     * Replaced with a new main-looper Handler on every startProgressAnimation call; onPause and
     * onDestroyView clear its queued ticks.
     */
    private var progressBarHandler: Handler? = null
    /**
     * Target value for the progress loop, taken from the latest storagePercent emission.
     */
    private var maxProgressOfProgressBar = 0
    /**
     * Ad handed back by NativeHelper's callback; once set, showNativeAD repopulates this ad
     * instead of asking NativeHelper to load a new one.
     */
    private var nativeAdCopy: com.google.android.gms.ads.nativead.NativeAd? = null
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Placeholder until onViewCreated assigns the real ad-showing runnable.
     */
    private var adRunnable: Runnable = Runnable {}
    /**
     * Runs the delayed ad request on the main thread; onDestroyView removes anything still queued.
     */
    private val adHandler = Handler(Looper.getMainLooper())


    /**
     * The coroutine starts on IO but switches to Main at once, so all view work happens on the
     * main thread. The delays suspend without blocking it: the title appears at 0 ms, the
     * statement at 200 ms, the progress views at 400 ms, the space panels at 600 ms, the buttons
     * at 700 ms and the zoom pulse at 2200 ms.
     */
    @SuppressLint("SetTextI18n")
    private fun displayViews(activity: MainActivity) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                binding.titleTv.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim))
                binding.titleTv.visibility = View.VISIBLE
                delay(200)
                binding.statementTv.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim))
                binding.statementTv.visibility = View.VISIBLE
                delay(200)
                binding.progressBar.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.fade_in_anim
                    )
                )
                binding.progressTv.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.fade_in_anim
                    )
                )
                binding.tvPercentage.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.fade_in_anim
                    )
                )
                // Each view is made visible right after its fade-in starts, so it becomes visible
                // as the animation begins rather than after it ends.
                binding.progressBar.visibility = View.VISIBLE
                binding.progressTv.visibility = View.VISIBLE
                binding.tvPercentage.visibility = View.VISIBLE
                // progressTvUSED is shown without its own fade-in.
                binding.progressTvUSED.visibility = View.VISIBLE
                delay(200)
                binding.usedSpaceParentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim))
                binding.freeSpaceParentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_anim))
                binding.usedSpaceParentLayout.visibility = View.VISIBLE
                binding.freeSpaceParentLayout.visibility = View.VISIBLE
                delay(100)
                binding.startScanningBtn.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.fade_in_anim
                    )
                )
                binding.startScanningBtn.visibility = View.VISIBLE
                binding.skipBtn.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.fade_in_anim
                    )
                )
                binding.skipBtn.visibility = View.VISIBLE
                // Lets the buttons settle for 1.5 s before the start button begins pulsing.
                delay(1500)
                zoomAnimation(binding.startScanningBtn)
            }
        }
    }

    /**
     * Mirrors displayViews in reverse. Each view gets its own fade-out Animation so its listener
     * can hide just that view once the fade ends. Navigation hangs on the skip button's fade,
     * which starts last, so the screen leaves only after the other fades have begun.
     */
    private fun hideViews(activity: MainActivity) {
        var titlehide = AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim)
        var statementhide = AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim)
        var progressBarhide = AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim)
        var usedSpaceParentLayouthide = AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim)
        var btnhide = AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim)
        var percentagehide = AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim)
        var freeSpaceParentLayouthide = AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim)
        // Its end listener does more than hide the skip button: it resets the bar and performs the
        // navigation.
        var skipBtnhide = AnimationUtils.loadAnimation(activity, R.anim.fade_out_anim)

        titlehide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.titleTv.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        statementhide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.statementTv.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        progressBarhide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.progressBar.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        usedSpaceParentLayouthide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.usedSpaceParentLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        btnhide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.startScanningBtn.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        skipBtnhide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.skipBtn.visibility = View.INVISIBLE

                // Clears the bar so it does not still show the old percentage if this view is
                // shown again.
                binding.progressBar.progress = 0

                // Navigates only while this fragment is still the current destination, so nothing
                // happens if skip or an earlier callback has already left the screen.
                val currentNavController = this@FirstCleanUpFragment.findNavController().currentDestination
                if (currentNavController?.id == R.id.firstCleanUpFragment) {
                    // Home needs both storage read/write access and usage-stats access; missing
                    // either sends the user to the permission screen first.
                    if (checkPermissionForReadWriteStorage(activity) && hasUsageStatsPermission(
                            activity
                        )
                    ) {
                        navigateToFragment(
                            R.id.homeFragment
                        )
                    } else {
                        navigateToFragment(
                            R.id.permissionFragment
                        )
                    }

                }
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })

        // One instance is started on both progressTv and tvPercentage; its end listener also hides
        // progressTvUSED, which never gets a fade-out of its own.
        percentagehide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.progressTv.visibility = View.INVISIBLE
                binding.tvPercentage.visibility = View.INVISIBLE
                binding.progressTvUSED.visibility = View.INVISIBLE

            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        freeSpaceParentLayouthide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.freeSpaceParentLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })


        // Fade-outs start at 0, 200, 400, 600 and 700 ms, the same stagger displayViews uses.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                binding.titleTv.startAnimation(titlehide)

                delay(200)

                binding.statementTv.startAnimation(statementhide)

                delay(200)

                binding.progressBar.startAnimation(progressBarhide)

                binding.progressTv.startAnimation(percentagehide)

                binding.tvPercentage.startAnimation(percentagehide)

                delay(200)

                binding.usedSpaceParentLayout.startAnimation(usedSpaceParentLayouthide)

                binding.freeSpaceParentLayout.startAnimation(freeSpaceParentLayouthide)

                delay(100)

                binding.startScanningBtn.startAnimation(btnhide)

                binding.skipBtn.startAnimation(skipBtnhide)
            }
        }
    }

    /**
     * Start scanning runs the fade-out sequence, whose end callback does the navigation; skip
     * navigates immediately without fading.
     */
    private fun initClicks() {
        binding.startScanningBtn.setOnOneClickListener(
            requireContext(),
            "first_clean_frag_start_scan_btn",
            1000L
        ) {
            (activity)?.let { hostingActivity ->
                if (hostingActivity is MainActivity) {
                    hideViews(hostingActivity)
                }
            }
        }
        binding.skipBtn.setOnOneClickListener(requireContext(), "first_clean_frag_skip_btn") {
            val currentNavController = findNavController().currentDestination
            // Guards against navigating twice, for example after a repeated tap during the
            // transition.
            if (currentNavController?.id == R.id.firstCleanUpFragment) {
                Log.i("AmbLogs", "First clean skip : ")
                // The msgFrom value lets the home screen see that the user arrived by skipping.
                val dataBundle = bundleOf(Pair("msgFrom", "from_first_clean_skip"))

                findNavController().navigate(R.id.homeFragment, dataBundle, null)

            }
        }
    }

    /**
     * Called on every onResume, so existing observers are removed first; otherwise each resume
     * would add another observer and start another progress loop for every percentage emission.
     */
    @SuppressLint("SetTextI18n")
    private fun showDataValues() {
        homeViewModel.freeStorageCount.removeObservers(viewLifecycleOwner)
        homeViewModel.usedStorageCount.removeObservers(viewLifecycleOwner)
        homeViewModel.storagePercent.removeObservers(viewLifecycleOwner)
        homeViewModel.freeStorageCount.observe(viewLifecycleOwner) { setFreeSpaceText(this, it) }
        homeViewModel.usedStorageCount.observe(viewLifecycleOwner) { setUsedSpaceText(this, it) }
        // Every storagePercent emission restarts the progress loop with that value as its target.
        homeViewModel.storagePercent.observe(viewLifecycleOwner) { startProgressAnimation(this, it) }

    }
    /**
     * Turns a byte count into a number-plus-unit label with the unit at half size. With
     * Pair("12.5", "GB") the text is "12.5 GB", length 7, so the span runs from 7 - 2 - 1 = 4 to 7
     * and covers " GB". A null result from the formatter falls back to "0 B".
     */
    private fun setUsedSpaceText(fragment: FirstCleanUpFragment, b: Double) {
        val usedCount =
            humanReadableByteCountBin2(b.toLong()) ?: Pair("0", "B")
        val spannedUsed = SpannableString("${usedCount.first} ${usedCount.second}")
        spannedUsed.setSpan(
            RelativeSizeSpan(0.5f),
            spannedUsed.length - usedCount.second.length - 1,
            spannedUsed.length,
            0
        )
        fragment.binding.usedSpaceTv.text = spannedUsed
    }
    /**
     * Same formatting as setUsedSpaceText, written to freeSpaceTv.
     */
    private fun setFreeSpaceText(fragment: FirstCleanUpFragment, b: Double) {
        val usedCount =
            humanReadableByteCountBin2(b.toLong()) ?: Pair("0", "B")
        val spannedUsed = SpannableString("${usedCount.first} ${usedCount.second}")
        spannedUsed.setSpan(
            RelativeSizeSpan(0.5f),
            spannedUsed.length - usedCount.second.length - 1,
            spannedUsed.length,
            0
        )
        fragment.binding.freeSpaceTv.text = spannedUsed
    }
    /**
     * One step of the progress loop. After calling animateProgress, it records the bar's value,
     * shows it in progressTv and reposts the same runnable 1 ms later, but only while the bar is
     * below the target. The loop therefore stops once the bar reaches maxProgressOfProgressBar, or
     * when the handler's callbacks are removed.
     */
    @SuppressLint("SetTextI18n")
    private fun tickProgress(
        fragment: FirstCleanUpFragment,
        progressBarRunnable: kotlin.jvm.internal.Ref.ObjectRef<Runnable>
    ) {
        ProgressAnimationUtils.animateProgress(
            fragment.binding.progressBar,
            1,
            fragment.binding.progressBar
        )
        if (fragment.binding.progressBar.progress < fragment.maxProgressOfProgressBar) {
            fragment.prog = fragment.binding.progressBar.progress
            // The multiply and divide by 100 cancel out in integer math, so progress 42 displays
            // as "42".
            fragment.binding.progressTv.text =
                (fragment.binding.progressBar.progress * 100 / 100).toString()
            fragment.progressBarHandler?.postDelayed(progressBarRunnable.element, 1)
        }
    }

    /**
     * Sets the target, makes a fresh handler and restores the bar to prog, so a loop stopped in
     * onPause resumes from where it left off instead of from 0. The first tick comes after 1000
     * ms.
     */
    private fun startProgressAnimation(fragment: FirstCleanUpFragment, it: Int) {
        fragment.maxProgressOfProgressBar = it
        fragment.progressBarHandler = Handler(Looper.getMainLooper())
        fragment.binding.progressBar.progress = fragment.prog

        // The holder is created before the runnable so the runnable's body can hand its own
        // reference to tickProgress for reposting.
        val progressBarRunnable =
            kotlin.jvm.internal.Ref.ObjectRef<Runnable>()
        progressBarRunnable.element = object : Runnable {
            override fun run() {
                tickProgress(fragment, progressBarRunnable)
            }
        }
        fragment.progressBarHandler?.postDelayed(progressBarRunnable.element, 1000)
    }

    /**
     * The container is made visible before the premium check; premium users then have it hidden
     * again.
     */
    private fun showNativeAD(height: Int, adId: String) {
        Log.i("AmbLogs", "showNativeAD: ")
        val nativeContainer: ConstraintLayout = binding.nativeContainer
        val admobNativeContainer: FrameLayout = binding.admobNativeContainer
        binding.nativeContainer.visibility = View.VISIBLE
        if (!BillingUtilsIAP.isPremium()) {
            val hostActivity = activity
            if (hostActivity != null) {

                // The first call loads an ad through NativeHelper and caches it through the
                // callback. Later calls reuse the cached ad.
                if (nativeAdCopy == null) {
                    activity?.let {
                        val nativeHelper = NativeHelper(it)
                        nativeHelper.show(
                            nativeContainer = nativeContainer,
                            adMobContainer = admobNativeContainer,
                            adId = adId,
                            nativeAdCallback = {
                                nativeAdCopy = it
                            }, height = height,
                            shouldTrack = AdsConstants.show_all_native,
                            share1 = AdsConstants.show_on_boarding_clean_native
                        )
                    }
                } else {
                    // The cached ad is populated only while the loading_ad label is still visible.
                    // If that label is already gone, the view is left as it is.
                    val textView: TextView? =
                        nativeContainer.findViewById(R.id.loading_ad)
                    if (textView != null) {
                        Log.i("NativeLogs", "onAdLoaded: textView not null ")
                        if (textView.isVisible) {
                            textView.visibility = View.GONE
                            NativeHelper(hostActivity).populateUnifiedNativeAdView(
                                nativeAdCopy,
                                admobNativeContainer,
                                height
                            )
                        }
                    } else {
                        Log.i("NativeLogs", "onAdLoaded: textView null ")
                    }
                }
            }
        } else
            nativeContainer.visibility = View.GONE

    }

    /**
     * Pulses the view between its current scale and 1.05. With REVERSE and repeatCount 100 there
     * are 101 one-second runs, about 101 s in all, and because the run count is odd it ends at
     * 1.05. X and Y use separate animators with identical timing so they stay in step.
     */
    fun zoomAnimation(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.05f)
        scaleX.repeatMode = ObjectAnimator.REVERSE
        scaleX.repeatCount = 100
        scaleX.duration = 1000

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.05f)
        scaleY.repeatMode = ObjectAnimator.REVERSE
        scaleY.repeatCount = 100
        scaleY.duration = 1000

        scaleX.start()
        scaleY.start()
    }

    /**
     * Inflates the binding and sets back press to finish the whole task when the host is a
     * MainActivity. The unchecked cast below throws if the host is any other activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstCleanUpBinding.inflate(layoutInflater, container, false)


        configureBackPress {
            when (val activity = activity) {
                is MainActivity -> {
                    activity.finishAffinity()
                }

                else -> {}
            }
        }

        (activity as MainActivity).postFragNameAnalytic("first_clean_frag_create")

        return binding.root
    }

    /**
     * Resets prog so a newly created view starts the bar from 0. Removing both handlers' callbacks
     * stops queued ticks or the ad runnable from touching this view after it is destroyed.
     */
    override fun onDestroyView() {

        prog = 0
        binding.progressBar.progress = prog
        progressBarHandler?.removeCallbacksAndMessages(null)
        adHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Stops the progress loop while prog keeps its last value. On resume, showDataValues
     * re-observes, LiveData delivers its latest percentage, and startProgressAnimation continues
     * from prog.
     */
    override fun onPause() {
        progressBarHandler?.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        showDataValues()
    }


    /**
     * Starts the fade-in and the delayed ad request, then asks for storage data and wires the
     * clicks. The observers that render the storage data are added later, in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).postFragNameAnalytic("first_clean_frag_created")

        activity?.let {
            if (it is MainActivity) {
                displayViews(it)
            }
        }

        // Design 0 uses the 7a height and design 1 the 7b height; any other value shows no ad.
        adRunnable = Runnable {
            if (AdsConstants.on_boarding_native_design == 0) {
                showNativeAD(
                    AdsConstants.height_native_7a,
                    resources.getString(R.string.ad_mob_first_clean_Native_id)
                )
            } else {
                if (AdsConstants.on_boarding_native_design == 1) {
                    showNativeAD(
                        AdsConstants.height_native_7b,
                        resources.getString(R.string.ad_mob_first_clean_Native_id)
                    )
                }
            }
        }
        // Holds back the ad request for 300 ms, until the fade-in has begun.
        adHandler.postDelayed(adRunnable, 300)


        // Asks the view model for storage figures; the observers added in showDataValues render
        // whatever its LiveData emit.
        homeViewModel.getStorage()
        initClicks()
    }


}
