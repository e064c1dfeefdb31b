/*
 * Shows the CPU cooling result screen: the "alreadyCooledDown" argument picks which views are
 * shown, and the fragment also loads a native ad, asks for an in-app review and shows the live
 * battery temperature. Temperature comes from BatteryViewModel's LiveData, and each new reading
 * restarts one coroutine that collects the preferred unit from PreferenceDataStore and writes the
 * text. Every button and the back press move to another destination, but only while this fragment
 * is still the current destination. The ad runnable and the unit coroutine are started in
 * onViewCreated and removed or cancelled in onDestroyView, so neither can touch the binding after
 * the view is gone.
 */
package com.android.phonecleaner.ui.cpuCooler

import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.rive.runtime.kotlin.RiveAnimationView
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.databinding.FragmentCpuResultBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.battery.BatteryViewModel
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.android.phonecleaner.utils.BOOST_RESULT_KEY
import com.android.phonecleaner.utils.navOptionsOf
import com.google.android.gms.ads.nativead.NativeAd
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The nested showNativeAD blocks both name their lambda value "it", which is why shadowed names
 * are allowed here.
 */
@Suppress("NAME_SHADOWING")
class CpuResultFragment : BaseFragment() {

    private var _binding: FragmentCpuResultBinding? = null
    /**
     * Throws if read before onCreateView sets the backing field, so it is only safe to use inside
     * the view lifecycle.
     */
    val binding get() = _binding!!

    /**
     * Read from the arguments in onViewCreated; when no arguments are passed it stays false and
     * the layout's own visibility is kept.
     */
    private var alreadyCooledDown = false
    /**
     * Holds the first ad NativeHelper returns, so a later showNativeAD call reuses it instead of
     * loading again.
     */
    private var nativeAdCopy: NativeAd? = null
    /**
     * At most one unit collector runs at a time; it is replaced on each temperature reading and
     * cancelled in onDestroyView.
     */
    private var tempUnitJob: Job? = null
    lateinit var preferenceDataStore: PreferenceDataStore

    val batteryViewModel: BatteryViewModel by viewModels()
    var reviewManager: ReviewManager? = null

    /**
     * Starts as a no-op and is replaced in onViewCreated, once resources and the binding can be
     * used.
     */
    private var adRunnable: Runnable = Runnable {}
    /**
     * Runs on the main looper, so the delayed ad code can change views directly.
     */
    private val adHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCpuResultBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("cpu_result_frag")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending ad runnable so it cannot reach the binding after the view is
        // destroyed.
        adHandler.removeCallbacksAndMessages(null)
        // The collector writes to the binding on the main thread, so it has to stop together with
        // the view.
        tempUnitJob?.cancel()
        tempUnitJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Design 0 uses the 7a height and design 1 the 7b height, both with the same ad unit
        // string; any other value shows no ad.
        adRunnable = Runnable {
            if (AdsConstants.cpu_native_design == 0) {
                showNativeAD(
                    AdsConstants.height_native_7a,
                    resources.getString(R.string.ad_mob_cpu_Native_id)
                )
            } else if (AdsConstants.cpu_native_design == 1) {
                showNativeAD(
                    AdsConstants.height_native_7b,
                    resources.getString(R.string.ad_mob_cpu_Native_id)
                )
            }
        }
        // The ad is requested 300 ms after the view is created, not during inflation.
        adHandler.postDelayed(adRunnable, 300)
        // Exactly one of the two view groups is visible: defaultViews when not yet cooled,
        // alreadyCooledViews otherwise.
        arguments?.let {
            alreadyCooledDown = it.getBoolean("alreadyCooledDown")
            if (!alreadyCooledDown) {
                binding.defaultViews.visibility = View.VISIBLE
                binding.alreadyCooledViews.visibility = View.INVISIBLE
            } else {
                binding.defaultViews.visibility = View.INVISIBLE
                binding.alreadyCooledViews.visibility = View.VISIBLE
            }
        }

        // To show in app review
        reviewManager = ReviewManagerFactory.create(requireContext())
        // The callback is empty. It only runs if the review request succeeds, the host is
        // MainActivity and the flow completes.
        startInAppReview {
            // review flow is completed
        }

        // Starts the receiver that feeds batteryTempInCelsius, which the observer below depends
        // on.
        batteryViewModel.registerBatteryReceiver()
        binding.animationCpuCoolingRav.play("Rest")

        initObservers()
        initClickListeners()
    }

    private fun initObservers() {

        // Fires on each new Celsius reading and re-reads the unit preference, so the label follows
        // both the temperature and the unit setting.
        batteryViewModel.batteryTempInCelsius.observe(viewLifecycleOwner) {
            activity?.let { ac ->
                if (ac is MainActivity) {
                    // A new PreferenceDataStore is created on each reading and stored in the
                    // lateinit field before the coroutine reads it.
                    preferenceDataStore = PreferenceDataStore(ac)
                    // Cancelling first keeps a single collector alive, so old collectors do not
                    // pile up on repeated readings.
                    tempUnitJob?.cancel()
                    // The preference flow is read on IO, and the catch swallows flow errors, so a
                    // failing read just ends collection.
                    tempUnitJob = CoroutineScope(Dispatchers.IO)
                            .launch {
                                preferenceDataStore.temperatureUnit.catch { }
                                        .collect {
                                            // Views may only be changed on the main thread, so
                                            // each emitted unit switches back to Main before the
                                            // text is set.
                                            withContext(Dispatchers.Main) {
                                                // "F" shows the Fahrenheit LiveData and "C" the
                                                // Celsius one, each with its unit suffix. Any other
                                                // value leaves the text as it was.
                                                if (it == "F") {
                                                    binding.temperatureTv.text =
                                                            batteryViewModel.batteryTempInFahrenheit
                                                                    .value + ac.resources.getString(
                                                                            R.string.fahrenheit
                                                                    )
                                                } else if (it == "C") {
                                                    binding.temperatureTv.text =
                                                            batteryViewModel.batteryTempInCelsius
                                                                    .value + ac.resources.getString(R.string.celsius)
                                                }
                                            }
                                        }
                            }
                }
            }
        }
    }

    private fun initClickListeners() {
        configureBackPress {
            val currentDestination = findNavController().currentDestination
            // Only acts while this fragment is still the current destination, so a back press
            // after navigation has started does nothing.
            if (currentDestination?.id == R.id.cpuResultFragment) {

                // All handlers here build the same options: this fragment's id with fade in and
                // out for enter, exit, pop enter and pop exit.
                val animationOptions = navOptionsOf(
                    false,
                    false,
                    R.id.cpuResultFragment,
                    true,
                    false,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )

                navigateToFragment(R.id.homeFragment, null, null, animationOptions)
            }
        }
        binding.apply {
            // Each listener is registered with an analytics name and goes through
            // setOnOneClickListener, not the plain click listener.
            batteryOptimizingBtn.setOnOneClickListener(
                requireContext(),
                "cpu_result_frag_battery_optimizing_btn"
            ) {
                val currentDestination = this@CpuResultFragment.findNavController().currentDestination
                if (currentDestination?.id == R.id.cpuResultFragment) {
                    val animationOptions = navOptionsOf(
                        false,
                        false,
                        R.id.cpuResultFragment,
                        true,
                        false,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    navigateToFragment(R.id.batteryFragment, null, null, animationOptions)
                }
            }

            // Compares memory in use now with MainActivity.lastUsedMemAfterBoosting to choose the
            // boost screen or the already-boosted screen.
            boostBtn.setOnOneClickListener(
                requireContext(), "cpu_result_frag_boost_btn"
            ) {
                // getMemoryInfo fills this object in place; totalMem and availMem are in bytes.
                val aInfo = MemoryInfo()
                val mActivityManager =
                    requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                mActivityManager.getMemoryInfo(aInfo)
                val totalMem = aInfo.totalMem.toFloat()
                val availableMem = aInfo.availMem.toFloat()
                val gbUsed = totalMem - availableMem
                // The used byte count is formatted with at most one decimal, using the default
                // locale's symbols.
                val usedMem =
                    DecimalFormat("#.#").format(gbUsed).toString() // total used memory in bytes as a formatted string
                // usedMem is passed as the format pattern, with no arguments.
                val usedMemBytes = String.format(Locale("en", "US"), usedMem)
                // Turns a comma or Arabic decimal separator into a dot, because BigDecimal only
                // parses a dot.
                val mtemp = BigDecimal(
                    usedMemBytes.replace(",", ".")
                        .replace("٫", ".")
                ) // normalize decimal separators so BigDecimal can parse it

                // Example: total 8,000,000,000 and available 3,000,000,000 gives 5,000,000,000
                // used bytes as a Long.
                val usedMemBytesInt = abs(mtemp.toDouble()).toLong() // total used memory in bytes
                // With 5,000,000,000 used and a last value of 4,800,000,000, usage grew by
                // 200,000,000, which is more than 100,000,000, so the boost screen opens.
                if (usedMemBytesInt > MainActivity.lastUsedMemAfterBoosting && usedMemBytesInt - MainActivity.lastUsedMemAfterBoosting > 100000000) {
                    //if the current usageMem is greater than the last Used Mem after boost and the difference is greater than 100 mb then
                    Log.d("BoostReason", "first it  ")
                    val currentDestination =
                        this@CpuResultFragment.findNavController().currentDestination
                    if (currentDestination?.id == R.id.cpuResultFragment) {
                        val animationOptions = navOptionsOf(
                            false,
                            false,
                            R.id.cpuResultFragment,
                            true,
                            false,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        navigateToFragment(R.id.boostFragment, null, null, animationOptions)
                    }
                } else if (MainActivity.lastUsedMemAfterBoosting - usedMemBytesInt < 100000000) {
                    //if the previously boosted mem minus the current used mem is less than 100 mb then it is already boosted
                    val bundle = Bundle()
                    // Reached when usage did not grow by more than 100,000,000 and is not
                    // 100,000,000 or more below the last value. Example: 4,950,000,000 used after
                    // 5,000,000,000 gives a difference of 50,000,000.
                    bundle.putBoolean("isAlreadyBoosted", true)
                    // The same bundle is set as a fragment result under BOOST_RESULT_KEY and also
                    // passed as the destination's arguments.
                    this@CpuResultFragment.setFragmentResult(BOOST_RESULT_KEY, bundle)
                    val currentDestination =
                        this@CpuResultFragment.findNavController().currentDestination
                    if (currentDestination?.id == R.id.cpuResultFragment) {
                        navigateToFragment(
                            R.id.doneBoostingFragment,
                            null,
                            bundle
                        )
                    }
                } else {
                    //if not then do normal flow
                    Log.d("BoostReason", "second if")
                    // Reached when usage is at least 100,000,000 bytes below the last value.
                    // Example: 4,800,000,000 used after 5,000,000,000. This case also opens the
                    // boost screen.
                    val currentDestination =
                        this@CpuResultFragment.findNavController().currentDestination
                    if (currentDestination?.id == R.id.cpuResultFragment) {
                        val animationOptions = navOptionsOf(
                            false,
                            false,
                            R.id.cpuResultFragment,
                            true,
                            false,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        navigateToFragment(R.id.boostFragment, null, null, animationOptions)
                    }
                }
            }

            // Does the same as the back press: goes home with the shared fade options, only from
            // this destination.
            backBtn.setOnOneClickListener(
                requireContext(), "cpu_result_frag_back_btn"
            ) {
                val currentDestination = this@CpuResultFragment.findNavController().currentDestination
                if (currentDestination?.id == R.id.cpuResultFragment) {
                    val animationOptions = navOptionsOf(
                        false,
                        false,
                        R.id.cpuResultFragment,
                        true,
                        false,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )

                    navigateToFragment(R.id.homeFragment, null, null, animationOptions)
                }
            }

            // Leaves for the home destination in the same way as the back button.
            doneBtn.setOnOneClickListener(
                requireContext(), "cpu_result_frag_done_btn"
            ) {
                val currentDestination = this@CpuResultFragment.findNavController().currentDestination
                if (currentDestination?.id == R.id.cpuResultFragment) {
                    val animationOptions = navOptionsOf(
                        false,
                        false,
                        R.id.cpuResultFragment,
                        true,
                        false,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )

                    navigateToFragment(R.id.homeFragment, null, null, animationOptions)
                }
            }
        }
    }


    /**
     * Function responsible to get view and data to show native ad on it
     *
     */
    private fun showNativeAD(height: Int, adSize: String) {
        // The adSize parameter receives the ad unit string passed by adRunnable.
        Log.i("AmbLogs", "showNativeAD: ")
        with(binding) {
            val admobNativeC = admobNativeContainer
            // The container is shown first, then hidden again below for premium users before any
            // ad work starts.
            nativeContainer.visibility = View.VISIBLE
            with(nativeContainer) {
                // This return leaves showNativeAD itself, because with is inline. Premium users
                // never load an ad.
                if (BillingUtilsIAP.isPremium) {
                    visibility = View.GONE
                    return
                }
                activity?.let {
                    // With no cached ad, NativeHelper loads one into the containers, and its
                    // callback caches the result for later calls.
                    if (nativeAdCopy == null) {
                        activity?.let {
                            NativeHelper(it).show(
                                this,
                                admobNativeC,
                                height,
                                AdsConstants.show_all_native,
                                AdsConstants.show_cpu_native,
                                adSize,
                            ) { nativeAd ->
                                nativeAdCopy = nativeAd
                            }
                        }
                    } else {
                        // With a cached ad, the loading_ad text decides whether the ad still needs
                        // to be filled in.
                        val textView =
                            findViewById<TextView>(
                                R.id.loading_ad,
                            )
                        if (textView != null) {
                            Log.i("NativeLogs", "onAdLoaded: textView not null ")
                            // The cached ad is filled in only while the loading text is visible.
                            // Hiding it first means a repeat call does not fill the view again.
                            if (textView.visibility == View.VISIBLE) {
                                textView.visibility = View.GONE
                                NativeHelper(it).populateUnifiedNativeAdView(
                                    nativeAdCopy,
                                    admobNativeC,
                                    height,
                                )
                            }
                        } else {
                            Log.i("NativeLogs", "onAdLoaded: textView null ")
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when reviewManager is null, and so depends on onViewCreated creating it first.
     */
    fun startInAppReview(
            completed: () -> Unit
    ) {
        reviewManager?.let { manager ->
            val request = manager.requestReviewFlow()
            // Asks for ReviewInfo asynchronously. If the request fails, nothing is launched and
            // completed is never called.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    // The flow is launched only when the host is MainActivity and the fragment is
                    // still attached.
                    activity?.let { ac ->
                        if (ac is MainActivity) {
                            // perform app review
                            val flow = manager.launchReviewFlow(ac, reviewInfo)
                            // Posts the analytics event and then calls completed, once the
                            // launched flow finishes.
                            flow.addOnCompleteListener {
                                Extensions.postAnalytic("in_app_review_completed")
                                completed()
                            }
                        }
                    }
                }
            }
        }
    }
}
