/*
 * Shows a RAM boost screen that keeps polling device memory, stops the background processes of
 * installed non-system apps when asked, and then moves to a done screen behind an interstitial.
 * The polling loop is started by initClickListeners from onViewCreated. Every two seconds a
 * main-looper Runnable starts an IO coroutine running memoryUsage, which posts formatted
 * SpannableStrings into two LiveData that initObservers binds to text views. The boost button
 * cancels that loop, sets isBoosting and calls boostRam, which after fixed delays records the
 * clean time, sets isBoostingDone and calls showAdAndNavigate. onResume repeats the final
 * navigation if boosting finished earlier.
 */
package com.android.phonecleaner.ui.boost

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentBoostBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.home.HomeFragment
import com.android.phonecleaner.utils.AkPref
import com.android.phonecleaner.utils.Extensions.postAnalytic
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener

import java.text.DecimalFormat

import com.android.phonecleaner.utils.BOOST_RESULT_KEY

import com.android.phonecleaner.utils.navOptionsOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BoostFragment : BaseFragment() {
    /**
     * Set true by the boost button and false just before navigating to the done screen; while
     * true, the polling Runnable neither reads memory nor reschedules itself.
     */
    private var isBoosting = false
    /**
     * Runs on the main looper, so the polling Runnable can read navigation state and fragment
     * fields on the UI thread; the boost button clears every pending post on it.
     */
    private val memoryHandler = Handler(Looper.getMainLooper())
    /**
     * Total RAM in GiB with one decimal, e.g. totalMem 6,000,000,000 gives 5722 MiB after integer
     * division, 5722/1024 = 5.588, shown as "5.6".
     */
    private var totalMemory = String()
    /**
     * Raw used byte count as a decimal string; it is what navigateToDoneFragment passes on as
     * "prevUsage".
     */
    private var usedMemory = String()
    private var currentView = "main"
    /**
     * Written from IO threads with postValue and read on the main thread through the observers in
     * initObservers.
     */
    private val usedMemoryText = MutableLiveData(SpannableString(""))
    private val totalMemoryText = MutableLiveData(SpannableString(""))
    /**
     * Lets onResume finish the move to the done screen when the boost completed but navigation did
     * not happen at that moment.
     */
    var isBoostingDone = false
    private var msgFrom = ""

    lateinit var binding: FragmentBoostBinding

    /**
     * Binary unit sizes used as thresholds by humanReadableByteCountBin2: K = 1,024, M =
     * 1,048,576, G = 1,073,741,824, T = 1,099,511,627,776.
     */
    private val K = 1024L
    private val M = K * K
    private val G = M * K
    private val T = G * K
    private lateinit var preferenceDataStore: PreferenceDataStore


    /**
     * The installed-app list is read on the calling thread, and the kill loop then runs on IO. It
     * is launched in the fragment's lifecycleScope, not the view's, so it runs until the fragment
     * itself is destroyed. A failing kill is logged and the loop moves on to the next package.
     */
    private fun boostRam() {
        val context = requireContext()
        val previousApps =
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

        lifecycleScope.launch(Dispatchers.IO) {
            Log.i("AmbLogs", "boostRam: IO ")
            // Only user apps other than this one are stopped
            previousApps.forEach {
                // A clear FLAG_SYSTEM bit marks a non-system app; the package-name check below
                // also excludes this app's own package.
                if (it.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM) {
                    if (it.packageName != context.packageName) {
                        try {
                            val activityManager =
                                (context.getSystemService(Context.ACTIVITY_SERVICE))
                                        as ActivityManager
                            activityManager.killBackgroundProcesses(it.packageName)
                        } catch (e: Exception) {
                            Log.i("AmbLogs", "boostRam: Exception: ${e.message}")
                        }
                    }
                }
            }
            // A fixed 4,000 ms wait, so the boosting animation runs for the same time however
            // quickly the kills finish, followed by 2,500 ms more on the "Done" state.
            delay(2500 + 1500L)
            withContext(Dispatchers.Main) {
                Log.i("AmbLogs", "boostRam: inMain ")
                // The state name "Boosting " keeps its trailing space, matching the name played by
                // the boost button handler.
                binding.animationBoostRav.stop("Boosting ")
                binding.animationBoostRav.play("Done")
            }
            delay(2500L)
            withContext(Dispatchers.Main) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                AkPref(requireContext()).setLong(AkPref(requireContext()).ramCleanTimeKey,System.currentTimeMillis())
                // The flag is set before navigating, so if showAdAndNavigate does not leave this
                // screen, onResume tries again.
                isBoostingDone = true
                showAdAndNavigate()
            }
        }
    }

    private fun checkToShowSkipButtonOrNot() {
        val activity = activity
        if (activity is MainActivity) {
            preferenceDataStore = PreferenceDataStore(activity)
            // Collection is tied to the view lifecycle and ends when the view is destroyed; each
            // emission switches to Main before touching binding.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                preferenceDataStore.firstTimeOpen
                    // errors from the preference flow are ignored
                    .catch { }
                    .collect { state ->
                        withContext(Dispatchers.Main) {
                            // Visibility of the skip text follows the latest firstTimeOpen value,
                            // but only while the fragment is visible and attached.
                            if (isVisible && !isDetached) {
                                if (state) {
                                    binding.tvSkip.visibility = View.VISIBLE
                                } else {
                                    binding.tvSkip.visibility = View.GONE
                                }

                            }

                        }
                    }
            }
        }
    }

    /**
     * The back press, cross, skip and loading-back handlers all navigate to homeFragment with
     * identical fade options, and only while the current destination is still boostFragment, so a
     * repeated event after leaving does nothing.
     */
    private fun initClickListeners() {
        configureBackPress {
            if (findNavController().currentDestination?.id == R.id.boostFragment) {
                val navOptions = navOptionsOf(
                    false,
                    false,
                    R.id.boostFragment,
                    true,
                    false,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                navigateToFragment(R.id.homeFragment, navOptions = navOptions)
            }
        }
        // Memory polling starts here, so it begins whenever the view is created.
        getRAM()
        binding.crossIcon.setOnOneClickListener(
            requireContext(),
            analytics = "boost_frag_cross_btn$msgFrom"
        ) {
            if (findNavController().currentDestination?.id == R.id.boostFragment) {
                val navOptions = navOptionsOf(
                    false,
                    false,
                    R.id.boostFragment,
                    true,
                    false,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                navigateToFragment(R.id.homeFragment, navOptions = navOptions)
            }
        }
        binding.tvSkip.setOnOneClickListener(requireContext(), "boost_frag_skip_btn$msgFrom") {
            if (findNavController().currentDestination?.id == R.id.boostFragment) {
                val navOptions = navOptionsOf(
                    false,
                    false,
                    R.id.boostFragment,
                    true,
                    false,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                navigateToFragment(R.id.homeFragment, navOptions = navOptions)
            }
        }
        binding.quickBoost.setOnOneClickListener(
            requireContext(),
            analytics = "boost_frag_boost_btn$msgFrom"
        ) {
            // Pending poll runs are removed before isBoosting is set, so no further memory reads
            // are scheduled during the boost.
            memoryHandler?.removeCallbacksAndMessages(null)
            isBoosting = true
            currentView = "boostLoading"
            binding.boostLoadingScreen.isVisible = true
            // Disabling the button keeps a second tap from starting boostRam again.
            binding.quickBoost.isEnabled = false
            binding.animationBoostRav.stop("Rest")
            binding.animationBoostRav.play("Boosting ")
            boostRam()
        }
        binding.backLoading.setOnOneClickListener(
            requireContext(),
            analytics = "boost_frag_back_btn$msgFrom"
        ) {
            if (findNavController().currentDestination?.id == R.id.boostFragment) {
                val navOptions = navOptionsOf(
                    false,
                    false,
                    R.id.boostFragment,
                    true,
                    false,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                navigateToFragment(R.id.homeFragment, navOptions = navOptions)
            }

        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so text updates stop when the view is
     * destroyed.
     */
    private fun initObservers() {
        usedMemoryText.observe(viewLifecycleOwner) { spannable ->
            binding.usedMemoryTv.text = spannable
        }
        totalMemoryText.observe(viewLifecycleOwner) { spannable ->
            binding.totalMemoryTv.text = spannable
        }
    }

    /**
     * The first run comes after 100 ms. Each run rechecks that the host is a MainActivity and that
     * boostFragment is the current destination, and it stops rescheduling on any mismatch or once
     * isBoosting is true.
     */
    private fun getRAM() {
        memoryHandler?.postDelayed(object : Runnable {
            override fun run() {
                if (!isBoosting) {
                    val activity = activity ?: return
                    if (activity !is MainActivity) return
                    if (this@BoostFragment.findNavController().currentDestination?.id != R.id.boostFragment) return
                    // Each tick starts a new CoroutineScope that is not bound to the fragment's
                    // lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        memoryUsage(activity)
                    }
                    // refresh the memory figures every two seconds while on this screen
                    memoryHandler?.postDelayed(this, 2000L)
                }
            }
        }, 100L)
    }

    /**
     * Reads ActivityManager.MemoryInfo, stores the total in GiB and the used bytes (totalMem minus
     * availMem) in fields, and posts both as a number followed by a half-size unit.
     */
    fun memoryUsage(activity: FragmentActivity): String{
        val memoryInfo = ActivityManager.MemoryInfo()
        val mgr = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        mgr.getMemoryInfo(memoryInfo)

        // 0x100000 is 1,048,576, so this is the total in whole MiB.
        val f1 = (memoryInfo.totalMem / 0x100000L).toFloat()

        val freeMemory = memoryInfo.availMem / 0x100000L
        val percentAvail = memoryInfo.availMem / 0x100000L

        totalMemory = DecimalFormat("#.#").format((f1 / 1024).toDouble())
        usedMemory = (memoryInfo.totalMem - memoryInfo.availMem).toString()

        (humanReadableByteCountBin2(memoryInfo.totalMem - memoryInfo.availMem) ?: Pair("0", "B"))
            .let { pair ->
                val builder = SpannableString("${pair.first} ${pair.second}")
                // The span starts at length minus the unit length minus one, so it covers the
                // space and the unit; in "3 GB" that is characters 1 to 4.
                builder.setSpan(
                    RelativeSizeSpan(0.5f), builder.length - pair.second.length - 1, builder.length, 0
                )
                usedMemoryText.postValue(builder)
            }
        (humanReadableByteCountBin2(memoryInfo.totalMem) ?: Pair("0", "B"))
            .let { pair ->
                val builder = SpannableString("${pair.first} ${pair.second}")
                builder.setSpan(
                    RelativeSizeSpan(0.5f), builder.length - pair.second.length - 1, builder.length, 0
                )
                totalMemoryText.postValue(builder)
            }
        return " GB"
    }


    /**
     * Runs only from boostFragment. It hands used bytes to the next screen twice: as a fragment
     * result under BOOST_RESULT_KEY and as the "prevUsage" navigation argument. It also resets
     * isBoosting.
     */
    private fun navigateToDoneFragment() {
        val navCont = findNavController()
        val currentDestId = navCont.currentDestination?.id
        if (currentDestId == R.id.boostFragment) {
            val bundle = Bundle()
            bundle.putString("prevUsage", usedMemory)
            val navOptions: NavOptions = navOptionsOf(
                false,
                false,
                R.id.boostFragment,
                true,
                false,
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            isBoosting = false
            setFragmentResult(BOOST_RESULT_KEY, bundle)
            navigateToFragment(
                R.id.doneBoostingFragment,
                null,
                bundle,
                navOptions
            )
        }
    }

     /**
      * Proceeds only while boostFragment is current and the fragment still has an activity; the
      * done-screen navigation is run by the helper's completion callback.
      */
     fun showAdAndNavigate() {
        val navCont = findNavController()
        val currentDestId = navCont.currentDestination?.id
        if (currentDestId == R.id.boostFragment) {
            getActivity()?.let {
                AmbInterstitialHelper.showAndLoadInterstitial(
                    it,
                    adEnabled = 1
                ) {
                    Log.i("AmbLogs", "BoostFragment : navigateToDoneFragment: ")
                    navigateToDoneFragment()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBoostBinding.inflate(inflater, container, false)
        msgFrom = arguments?.getString("msgFrom") ?: ""
        // HomeFragment.isResultAdShown ends up true whatever msgFrom holds.
        if (msgFrom == "from_first_clean_skip") {
            HomeFragment.isResultAdShown = true
            arguments?.getString("")
        } else {
            HomeFragment.isResultAdShown = true
        }
        // Event names carry msgFrom as a suffix when it is present, otherwise a fixed name is
        // used.
        if (msgFrom.isNotEmpty()) {
            postAnalytic("boost_on_create_${msgFrom}")
        } else {
            postAnalytic("boost_frag")
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // With an empty msgFrom, the event name ends in "boost_on_destroy_".
        postAnalytic("boost_on_destroy_${msgFrom}")
    }

    override fun onResume() {
        super.onResume()
        // Covers a boost that finished while the fragment was not resumed; navigateToDoneFragment
        // itself checks the destination.
        if (isBoostingDone) {
            navigateToDoneFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both branches cast activity to MainActivity, which throws ClassCastException under any
        // other host.
        if (msgFrom.isNotEmpty()) {
            (activity as MainActivity).postFragNameAnalytic("boost_created_${msgFrom}")
            postAnalytic("boost_created_${msgFrom}")
        } else {
            (activity as MainActivity).postFragNameAnalytic("boost_frag_view_created")
            postAnalytic("boost_frag_view_created")
        }
        // Listeners come first and start the polling loop; observers are attached right after, and
        // LiveData delivers the latest value on attach, so no reading is lost.
        initClickListeners()
        initObservers()
        checkToShowSkipButtonOrNot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Divides in double precision when divider exceeds 1 and formats with grouping and up to two
     * decimals, e.g. 1,536 bytes over K gives "1.5".
     */
    private fun format(bytes: Long, divider: Long, unit: String): Pair<String, String> {
        val result: Double = if (divider > 1) bytes / divider.toDouble() else bytes.toDouble()
        return Pair(DecimalFormat("#,##0.##").format(result), unit)
    }

    /**
     * Picks the largest binary unit not greater than bytes, e.g. 5,368,709,120 bytes gives ("5",
     * "GB"), while 999 bytes gives ("999", "B"). Zero or negative input returns null.
     */
    fun humanReadableByteCountBin2(bytes: Long): Pair<String, String>? {
        return when {
            bytes >= T -> format(bytes, T, "TB")
            bytes >= G -> format(bytes, G, "GB")
            bytes >= M -> format(bytes, M, "MB")
            bytes >= K -> format(bytes, K, "KB")
            bytes >= 1 -> format(bytes, 1, "B")
            else -> null
        }
    }
}
