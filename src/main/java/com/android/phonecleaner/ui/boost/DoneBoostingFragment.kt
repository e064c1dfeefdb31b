/*
 * Shows the results screen after a memory boost. Once the view exists, it waits for a fragment
 * result holding the pre-boost used-memory string and a flag. It then reads ActivityManager memory
 * info on an IO coroutine and shows either how much used memory changed or the current used
 * memory, plus free memory in GB, with the unit text drawn at half size. Memory figures are
 * formatted as strings, have their decimal separators turned into dots, are parsed with BigDecimal
 * and are scaled by thisHumanReadableByteCountBin2. The memory helpers also write the shared
 * freeMemory field, which the main-thread text code reads right after them. Alongside this, it
 * asks for an in-app review, posts a native ad 300 ms after view creation unless the user is
 * premium, and wires buttons that navigate only while this fragment is the current destination.
 */
package com.android.phonecleaner.ui.boost

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.ads.NativeHelper
import com.android.phonecleaner.databinding.FragmentDoneBoostingBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.android.phonecleaner.utils.BOOST_RESULT_KEY
import com.android.phonecleaner.utils.navOptionsOf
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DoneBoostingFragment : Hilt_DoneBoostingFragment() {

    /**
     * Hilt injects this binding, so onCreate can use it before onCreateView returns its root; the
     * same instance backs every view reference below.
     */
    @Inject
    lateinit var _binding: FragmentDoneBoostingBinding
    private val binding: FragmentDoneBoostingBinding
        get() = _binding
    /**
     * Set in onViewCreated just before startInAppReview runs, which returns early while this is
     * null.
     */
    var reviewManager: ReviewManager? = null

    /**
     * Free memory in GB as a "#.##" string, rewritten by getSavedMem and getUsedMem and then read
     * on the main thread to build the free-memory text.
     */
    var freeMemory = ""
    /**
     * Used-memory byte count from before the boost, taken from the "prevUsage" entry of the
     * fragment result; getSavedMem subtracts it from the current figure.
     */
    private var prevUsedMemory: String? = ""
    private var isAlreadyBoosted = false

    /**
     * Shows the change in used memory, read off the main thread, then switches to Main to set
     * text, because views may only be touched there.
     */
    private fun getRAM() {
        lifecycleScope.launch(Dispatchers.IO) {
            // getSavedMem yields a whole number of bytes, since the used-memory difference has no
            // fraction, so toLong can parse it.
            val memToConvertToBytes = getSavedMem().toLong()
            (thisHumanReadableByteCountBin2(memToConvertToBytes) ?: Pair("0", "B")).let { data ->
                withContext(Dispatchers.Main) {
                    SpannableString(data.first + data.second).also {
                        // Shrinks only the unit suffix; for ("3", "GB") the span covers characters
                        // 1 to 3 of "3GB".
                        it.setSpan(
                            RelativeSizeSpan(0.5f),
                            it.length.minus(data.second.length),
                            it.length,
                            0
                        )
                    }.also {
                        binding.savedSpaceTv.text = it
                    }
                    // freeMemory was written by getSavedMem earlier in this same coroutine, so it
                    // holds the current value here.
                    SpannableString("${freeMemory}GB").also {
                        // The span covers the last two characters, which are always the literal
                        // "GB" suffix.
                        it.setSpan(
                            RelativeSizeSpan(0.5f),
                            it.length.minus(2),
                            it.length,
                            0
                        )
                    }.also {
                        binding.freeMemoryTv.text = it
                    }
                }
            }
        }
    }

    /**
     * Returns the absolute difference between used bytes now (total minus available) and
     * prevUsedMemory, formatted with up to two decimals. It also stores free GB into freeMemory as
     * a side effect. prevUsedMemory must be non-null by this point, which the fragment-result
     * listener sets before calling getRAM.
     */
    private fun getSavedMem(): String {
        val mi = ActivityManager.MemoryInfo()
        val activityManager =
            requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        // Integer division drops partial megabytes; with availMem 1610612736 this gives 1536 MB,
        // and 1536 / 1024 = 1.5, so freeMemory becomes "1.5".
        val availableMegs = mi.availMem / 1048576L
        val formatter = DecimalFormat("#.##")
        val freeMemorySize = formatter.format(((availableMegs.toFloat() / 1024)))
        freeMemory = freeMemorySize
        val df = DecimalFormat("#.##")
        // Despite its name, this is used memory in bytes rather than a percentage; DecimalFormat
        // uses the default locale, so the string may contain a comma or an Arabic decimal
        // separator.
        val s = df.format(mi.totalMem.toFloat() - mi.availMem.toFloat())
        val usagePercent = String.format(Locale("en", "US"), s)
        val prevUsage = String.format(Locale("en", "US"), prevUsedMemory!!)

        // The separators are replaced with dots so that BigDecimal, which only accepts a dot, can
        // parse strings formatted in other locales. Example: now 3221225472 bytes used and before
        // 3758096384 gives -536870912, which the abs below turns into "536870912".
        val cleared = BigDecimal(
            usagePercent.replace(",", ".").replace("٫", ".")
        ).minus(
            BigDecimal(
                prevUsage.replace(",", ".")
                    .replace("٫", ".")
            )
        )
        return DecimalFormat("#.##").format(Math.abs(cleared.toDouble()))
    }

    /**
     * Same reading as getSavedMem, but returns the current used bytes on their own, with no
     * baseline; it also refreshes freeMemory.
     */
    private fun getUsedMem(): String {
        val mi = ActivityManager.MemoryInfo()
        val activityManager =
            requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        val availableMegs = mi.availMem / 1048576L
        val formatter = DecimalFormat("#.##")
        val freeMemorySize = formatter.format(((availableMegs.toFloat() / 1024)))
        freeMemory = freeMemorySize
        val df = DecimalFormat("#.##")
        val s = df.format(mi.totalMem.toFloat() - mi.availMem.toFloat())
        val usagePercent = String.format(Locale("en", "US"), s)
        val currentMemUsed = BigDecimal(
            usagePercent.replace(",", ".").replace("٫", ".")
        )
        return DecimalFormat("#.##").format(Math.abs(currentMemUsed.toDouble()))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.animationBoostDoneRav.apply {
            setRiveResource(R.raw.boost_static_anim)
            play()
        }
        // Reading usedMemNow fixes its lazy value at onCreate time and publishes it to
        // MainActivity as a byte count; later reads return this first snapshot.
        MainActivity.lastUsedMemAfterBoosting = usedMemNow.toLong()
    }


    /**
     * Computed once on first access; total minus available bytes, sent through the same locale
     * normalization and BigDecimal parse as the helpers above.
     */
    val usedMemNow by lazy {
        val mi = ActivityManager.MemoryInfo()
        val activityManager =
            requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        val df = DecimalFormat("#.##")
        val s = df.format(mi.totalMem.toFloat() - mi.availMem.toFloat())
        val usagePercent = String.format(Locale("en", "US"), s)
        DecimalFormat("#.##").format(
            Math.abs(
                BigDecimal(
                    usagePercent.replace(",", ".")
                        .replace("٫", ".")
                ).toDouble()
            )
        )
    }


    /**
     * Logs this screen name to analytics and returns the injected binding's root rather than
     * inflating a new layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as MainActivity).postFragNameAnalytic("done_boost_frag")

        return _binding.root
    }


    /**
     * Replaced in onViewCreated with the ad-loading task; it starts as a no-op so the field is
     * never null.
     */
    private var adRunnable: Runnable = Runnable {}
    private val adHandler = Handler(Looper.getMainLooper())
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending ad runnable so it cannot touch the binding after the view is gone.
        adHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before startInAppReview, which reads this field.
        reviewManager = ReviewManagerFactory.create(requireContext())
        startInAppReview { /* no action needed on completion */ }
        // The listener is tied to this fragment's lifecycle. The result decides which figures
        // appear: a fresh boost shows the saved difference and hides the group, while an earlier
        // boost shows the group, retitles the field to used space and shows the current usage.
        parentFragmentManager.setFragmentResultListener(BOOST_RESULT_KEY, this) { _, bundle ->
            prevUsedMemory = bundle.getString("prevUsage")
            isAlreadyBoosted = bundle.getBoolean("isAlreadyBoosted")
            Log.d("alreadyBoostLog", "alreadyBoostLog = $isAlreadyBoosted")
            if (!isAlreadyBoosted) {
                getRAM()
                binding.groupToShowHide.visibility = View.GONE
            } else {
                binding.groupToShowHide.visibility = View.VISIBLE
                binding.savedSpaceTitleTv.text = getString(R.string.used_space)
                updateSpacesData()
            }
        }
        // Picks the ad height by design variant; any value other than 0 or 1 shows no ad.
        adRunnable = Runnable {
            if (AdsConstants.boost_native_design == 0) {
                showNativeAD(
                    AdsConstants.height_native_7a,
                    resources.getString(R.string.ad_mob_boost_Native_id)
                )

            } else if (AdsConstants.boost_native_design == 1) {
                showNativeAD(
                    AdsConstants.height_native_7b,
                    resources.getString(R.string.ad_mob_boost_Native_id)
                )

            }
        }
        // The 300 ms delay lets the view settle before ad work starts; onDestroyView cancels it if
        // the view goes first.
        adHandler.postDelayed(adRunnable, 300)
        initClickListeners()


    }

    /**
     * Keeps the first loaded ad, so that a later call can fill the container without another
     * request.
     */
    private var nativeAdCopy: NativeAd? = null
    private fun showNativeAD(layout: Int, adNativeID: String) {
        Log.i("AmbLogs", "showNativeAD: ")
        // The container is shown first and hidden again below for premium users.
        binding.nativeContainer.visibility = View.VISIBLE

        if (!BillingUtilsIAP.isPremium) {
            val nativeAdContainer = binding.nativeContainer
            val currentActivity = activity ?: return

            // With no cached ad, NativeHelper loads one and its callback stores the result here;
            // later calls take the else branch.
            if (nativeAdCopy == null) {
                val nativeHelper = NativeHelper(activity ?: return)
                nativeHelper.show(
                    nativeAdContainer,
                    binding.admobNativeContainer, layout,
                    shouldTrack = AdsConstants.show_all_native,
                    share1 = AdsConstants.show_boost_native,
                    adId = adNativeID,
                ) { data ->
                    nativeAdCopy = data
                }
            } else {
                // A cached ad is only filled in while the loading label is present and visible;
                // hiding the label first keeps this to once per view.
                val textViewLoadingAd = nativeAdContainer.findViewById<TextView>(R.id.loading_ad)
                if (textViewLoadingAd != null) {
                    Log.i("NativeLogs", "onAdLoaded: textView not null ")
                    if (textViewLoadingAd.isVisible) {
                        textViewLoadingAd.visibility = View.GONE
                        NativeHelper(currentActivity).populateUnifiedNativeAdView(
                            nativeAdCopy,
                            binding.admobNativeContainer,
                            layout
                        )
                    }
                } else {
                    Log.i("NativeLogs", "onAdLoaded: textView null ")
                }
            }

        } else {
            binding.nativeContainer.visibility = View.GONE

        }
    }


    private fun initClickListeners() {
        // The back press, Ready and Back all lead to home with the same options. Checking the
        // current destination first stops a second tap or a late callback from navigating from
        // some other screen.
        configureBackPress {
            findNavController().currentDestination?.let {
                if (it.id == R.id.doneBoostingFragment) {
                    let {
                        navigateToFragment(
                            R.id.homeFragment,
                            args = null,
                            bundle = null,
                            navOptionsOf(
                                false,
                                false,
                                R.id.doneBoostingFragment,
                                true,
                                false,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                            ));
                    }
                }
            }
        }
        binding.readyBtn.setOnOneClickListener(
            requireContext(),
            "done_boosting_frag_ready_btn"
        ) {
            findNavController().currentDestination?.let {
                if (it.id == R.id.doneBoostingFragment) {
                    let {
                        navigateToFragment(
                            R.id.homeFragment,
                            args = null,
                            bundle = null,
                            navOptionsOf(
                                false,
                                false,
                                R.id.doneBoostingFragment,
                                true,
                                false,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                            ));
                    }

                }
            }
        }
        binding.backBtn.setOnOneClickListener(
            requireContext(),
            "done_boosting_frag_back_btn"
        ) {
            findNavController().currentDestination?.let {
                if (it.id == R.id.doneBoostingFragment) {
                    let {
                        navigateToFragment(
                            R.id.homeFragment,
                            args = null,
                            bundle = null,
                            navOptionsOf(
                                false,
                                false,
                                R.id.doneBoostingFragment,
                                true,
                                false,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                            ));
                    }

                }
            }
        }

        binding.batteryOptimizingBtn.setOnOneClickListener(
            requireContext(),
            "done_boosting_frag_battery_optimize_btn"
        ) {
            findNavController().currentDestination?.let {
                if (it.id == R.id.doneBoostingFragment) {
                    let {
                        navigateToFragment(
                            R.id.batteryFragment,
                            args = null,
                            bundle = null,
                            navOptionsOf(
                                false,
                                false,
                                R.id.doneBoostingFragment,
                                true,
                                false,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out,
                                android.R.anim.fade_in,
                                android.R.anim.fade_out
                            ));
                    }

                }
            }
        }
        // Within one minute (60,000 ms) of the last cool-down, this goes straight to the result
        // screen. Example: 45 s ago gives 45000, which is not above 60000, so cpuResultFragment
        // opens with alreadyCooledDown set to true; otherwise cpuFragment opens.
        binding.coolDownBtn.setOnOneClickListener(
            requireContext(),
            "done_boosting_frag_cool_down_btn"
        ) {
            val timeDifference = System.currentTimeMillis() - MainActivity.lastCoolDownTime
            if (timeDifference > (1 * 60 * 1000)) {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.doneBoostingFragment) {
                        let {
                            navigateToFragment(
                                R.id.cpuFragment,
                                args = null,
                                bundle = null,
                                navOptionsOf(
                                    false,
                                    false,
                                    R.id.doneBoostingFragment,
                                    true,
                                    false,
                                    android.R.anim.fade_in,
                                    android.R.anim.fade_out,
                                    android.R.anim.fade_in,
                                    android.R.anim.fade_out
                                ));
                        }

                    }
                }
            } else {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.doneBoostingFragment) {
                        let {
                            navigateToFragment(
                                R.id.cpuResultFragment,
                                args = null,
                                bundle = Bundle().apply {
                                    putBoolean("alreadyCooledDown", true)
                                },
                                null
                            );
                        }
                    }
                }
            }
        }

        // Swaps both rating buttons for a thank-you message, and only when hosted by MainActivity;
        // no navigation happens.
        binding.thumbsUpBtn.setOnOneClickListener(
            requireContext(),
            "done_boosting_frag_thumbs_up_btn"
        ) {
            (activity as? MainActivity)?.let {
                binding.thumbsUpBtn.visibility = View.GONE
                binding.thumbsDownBtn.visibility = View.GONE
                binding.quickBoostTxtView.text =
                    it.resources.getString(R.string.thank_you_for_feedback)
            }
        }
        // A negative rating opens the feedback screen with no custom nav options.
        binding.thumbsDownBtn.setOnOneClickListener(
            requireContext(),
            "done_boosting_frag_thumbs_down_btn"
        ) {
            findNavController().currentDestination?.let {
                if (it.id == R.id.doneBoostingFragment) {
                    let {
                        navigateToFragment(
                            R.id.feedbackFragment,
                            args = null,
                            bundle = null,
                            null
                        );
                    }

                }
            }
        }
    }


    /**
     * Shown when a boost had already run: displays current used bytes instead of a difference,
     * using the same spans and fallback as getRAM.
     */
    private fun updateSpacesData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = getUsedMem().toLong()
            (thisHumanReadableByteCountBin2(data) ?: Pair("0", "B")).let { pair ->
                withContext(Dispatchers.Main) {
                    SpannableString(pair.first + pair.second).also {
                        it.setSpan(
                            RelativeSizeSpan(0.5f),
                            it.length.minus(pair.second.length),
                            it.length,
                            0
                        )
                    }.also {
                        binding.savedSpaceTv.text = it
                    }

                    SpannableString("${freeMemory}GB").also {
                        it.setSpan(
                            RelativeSizeSpan(0.5f),
                            it.length.minus(2),
                            it.length,
                            0
                        )
                    }.also {
                        binding.freeMemoryTv.text = it
                    }
                }
            }
        }
    }

    /**
     * Runs the review flow only if the request succeeds and the host is a MainActivity. The
     * analytic event and completed() fire after the launched flow completes; a failed request
     * calls neither.
     */
    fun startInAppReview(completed: () -> Unit) {

        val inAppReviewManager = reviewManager ?: return
        val task = inAppReviewManager.requestReviewFlow()
        task.addOnCompleteListener { task1 ->
            if (task1.isSuccessful) {
                val reviewInfo1 = task1.result
                activity?.takeIf { it is MainActivity }?.let {
                    inAppReviewManager.launchReviewFlow(it, reviewInfo1)
                        .addOnCompleteListener { _ ->
                            Extensions.postAnalytic("in_app_review_completed")
                            completed()
                        }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private val kilobyteUnit = 1024L  // Kilobyte in bytes
    private val megabyteUnit = kilobyteUnit * kilobyteUnit  // Megabyte in bytes 1048576
    private val gigabyteUnit = megabyteUnit * kilobyteUnit  // Gigabyte in bytes 1073741824
    private val terabyteUnit = gigabyteUnit * kilobyteUnit  // Terabyte in bytes 1099511627776
    /**
     * Picks the largest binary unit the value reaches, checking from terabytes down. Example: 1536
     * bytes falls in the KB branch and gives ("1.5", "KB"); 0 or negative input returns null.
     */
    fun thisHumanReadableByteCountBin2(bytes: Long): Pair<String, String>? =
        when {
            bytes >= terabyteUnit ->
                format(bytes, terabyteUnit, "TB")
            bytes >= gigabyteUnit ->
                format(bytes, gigabyteUnit, "GB")
            bytes >= megabyteUnit ->
                format(bytes, megabyteUnit, "MB")
            bytes >= kilobyteUnit ->
                format(bytes, kilobyteUnit, "KB")
            bytes >= 1 ->
                format(bytes, 1, "B")
            else -> null
        }

    /**
     * A divider of 1 keeps the raw value. The pattern groups thousands and keeps at most two
     * decimals, so 1023 bytes gives "1,023" in a US locale and 1610612736 over the GB divider
     * gives "1.5".
     */
    private fun format(value: Long, divider: Long, unit: String): Pair<String, String> {
        val result =
            if (divider > 1) value.toDouble() / divider.toDouble()
            else value.toDouble()
        return DecimalFormat("#,##0.##").format(result) to unit
    }
}
