/*
 * Runs a staged cooling screen: on view creation it starts a background pass that loads installed
 * apps and asks ActivityManager to kill background processes of non-system apps other than this
 * one, while a main-looper Handler drives a progress bar. The bar holds at 31 until that pass sets
 * isDone, then runs to 100, where a coroutine swaps view groups and steps a Rive animation through
 * three states over about seven seconds. navigateToResults then shows the done group and, if
 * resumed, opens the result screen from the interstitial callback; otherwise onResume does so via
 * isBoostDone and shouldNavigateToResults.
 */
package com.android.phonecleaner.ui.cpuCooler

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentCpuBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.home.HomeFragment
import com.android.phonecleaner.utils.Extensions.postADAnalytic
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CpuFragment : BaseFragment() {
    /**
     * Set by boostRam on the main thread; runProgress reads it to release the bar from 31. Nothing
     * in this class clears it.
     */
    var isDone = false
    /**
     * True once the done group is shown; together with shouldNavigateToResults it lets onResume
     * finish a navigation skipped while the fragment was not resumed. Reset in onDestroyView.
     */
    var isBoostDone = false
    private var handler: Handler = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable
    /**
     * The animation coroutine started at 100 %, kept so onDestroyView can cancel it before the
     * binding is cleared.
     */
    private var coolingJob: Job? = null
    private var prog = 0
    private var _binding: FragmentCpuBinding? = null
    var apps: MutableList<ApplicationInfo> = mutableListOf()
    /**
     * Set true just before navigateToResults runs; cleared by system back and by onDestroyView.
     */
    var shouldNavigateToResults = false

    /**
     * Valid only between onCreateView and onDestroyView; reading it once _binding is null throws.
     */
    private val binding get() = _binding!!
    private fun boostRam() {
        val pm = requireContext().packageManager
        // Loading the app list runs on IO and the kill loop on Main. About 2 s of delays pass
        // before isDone is set, while the bar reaches 31 after roughly 31 × 30 ms ≈ 0.9 s, so it
        // waits there.
        CoroutineScope(Dispatchers.IO).launch {
            apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            delay(1000)
            withContext(Dispatchers.Main) {
                delay(1000)
                try {
                    // isDone is set before the kill loop, so the bar may resume while processes
                    // are still being killed.
                    isDone = true
                } catch (e: Exception) {
                }
                try {

                    for (packageInfo in apps) {
                        // FLAG_SYSTEM is bit 0, so the masked value equals 1 exactly when the app
                        // is flagged as system; those apps are skipped.
                        if ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) {
                            continue
                        }

                        val packageNameToKill = packageInfo.packageName
                        // Skipping this app's own package keeps the loop from ending its own
                        // process.
                        if (packageNameToKill == requireContext().packageName) {
                            continue
                        }
                        // Each kill has its own try so one failure does not stop the remaining
                        // packages; the outer try also covers requireContext throwing if the
                        // fragment detaches mid-loop.
                        try {
                            val activityManager =
                                requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            activityManager.killBackgroundProcesses(packageNameToKill)
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }.invokeOnCompletion {}
    }

    private fun initClickListeners() {
        // Acts only when this fragment is the current destination, then goes home popping
        // cpuFragment inclusively so back from home will not return here. Clearing
        // shouldNavigateToResults keeps onResume from jumping to results.
        configureBackPress {
            val currentDestinationId = findNavController().currentDestination?.id
            if (currentDestinationId == R.id.cpuFragment) {
                shouldNavigateToResults = false
                val currentNavOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.cpuFragment, true)
                    .setEnterAnim(android.R.anim.fade_in)
                    .setExitAnim(android.R.anim.fade_out)
                    .setPopEnterAnim(android.R.anim.fade_in)
                    .setPopExitAnim(android.R.anim.fade_out)
                    .build()

                navigateToFragment(R.id.homeFragment, navOptions = currentNavOptions)
            }
        }
        // Same navigation and fade animations as system back, but this path leaves
        // shouldNavigateToResults unchanged.
        binding.backBtn.setOnOneClickListener(requireContext(), "cpu_frag_back_btn") {
            // Get the current destination ID as a number
            val currentDestinationId = findNavController().currentDestination?.id
            if (currentDestinationId == R.id.cpuFragment) {
                val currentNavOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.cpuFragment, true)
                    .setEnterAnim(android.R.anim.fade_in)
                    .setExitAnim(android.R.anim.fade_out)
                    .setPopEnterAnim(android.R.anim.fade_in)
                    .setPopExitAnim(android.R.anim.fade_out)
                    .build()
                navigateToFragment(R.id.homeFragment, navOptions = currentNavOptions)
            }
        }
    }

    private fun navigateToResults() {
        // On this early return isBoostDone stays false, so onResume will not navigate either.
        if (!isVisible || isDetached) {
            return
        }
        val currentDestinationId = findNavController().currentDestination?.id
        // The destination check keeps a late call from navigating when another screen is already
        // on top.
        if (currentDestinationId == R.id.cpuFragment) {
        isBoostDone = true
        binding.cpuCoolingGroup.visibility = View.GONE
        binding.coolingDoneGroup.visibility = View.VISIBLE
        if (!isRemoving && !isDetached) {
            if (isAdded) {
                if (isVisible) {
                    // When visible but not resumed it returns after setting isBoostDone; onResume
                    // later sees both flags and navigates directly, without the ad.
                    if (isResumed) {
                        showAdAndNavigate()
                    }
                    return
                }
            }
        }
    }
    }

    private fun showAdAndNavigate() {
        // The analytics string is posted first; lifecycle and destination checks are repeated
        // because the callback may run after the fragment's state has changed.
        AmbInterstitialHelper.showAndLoadInterstitial(requireActivity() as MainActivity, AdsConstants.show_cpu_done_interstitial) { analyticString ->
            postADAnalytic(analyticString)
            if (!isRemoving && !isDetached) {
                if (isAdded) {
                    if (isVisible) {
                        if (isResumed) {
                            // Shared completion time on MainActivity, recorded just before the
                            // result screen opens.
                            MainActivity.lastCoolDownTime = System.currentTimeMillis()
                            val currentDestinationId = findNavController().currentDestination?.id
                            if (currentDestinationId == R.id.cpuFragment) {
                                navigateToFragment(R.id.cpuResultFragment)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        _binding = FragmentCpuBinding.inflate(inflater, container, false)
        (activity as MainActivity).postFragNameAnalytic("cpu_frag")
        HomeFragment.isResultAdShown = false
        return binding.root
    }

    /**
     * Views are reset before _binding is nulled, since binding throws afterwards.
     */
    override fun onDestroyView() {
        isBoostDone = false
        prog = 0
        binding.progressBar.progress = prog
        binding.progressText.text = "0%"
        binding.cpuCoolingGroup.visibility = View.GONE
        binding.coolingDoneGroup.visibility = View.GONE
        binding.scanningAppsGroup.visibility = View.VISIBLE
        super.onDestroyView()

        // Removing pending callbacks stops the self-reposting runnable, and cancelling coolingJob
        // stops the delayed animation steps, so neither touches the binding after it is cleared.
        handler.removeCallbacksAndMessages(null)
        coolingJob?.cancel()
        coolingJob = null
        shouldNavigateToResults = false
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Completes a navigation that navigateToResults deferred because the fragment was not
        // resumed.
        if (isBoostDone && shouldNavigateToResults) {
            MainActivity.lastCoolDownTime = System.currentTimeMillis()
            navigateToFragment(R.id.cpuResultFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // boostRam and runProgress start together and are linked only through isDone.
        boostRam()
        runProgress()
        initClickListeners()
    }
    fun runProgress() {
        binding.progressBar.progress = prog
        // The runnable reposts itself each tick and stops once progress reaches 100 or the
        // destination is no longer cpuFragment.
        runnable = Runnable {
            val currentDestinationId = findNavController().currentDestination?.id
            if (currentDestinationId == R.id.cpuFragment) {
                if (binding.progressBar.progress < 100) {
                    // Progress holds at 31 until the boost has finished
                    if (binding.progressBar.progress == 31) {
                        // At 31 it polls every 300 ms; once isDone, the bar moves to 32 and later
                        // ticks return to 30 ms. From 32 to 100 is 68 steps, about 2 s.
                        handler.postDelayed(runnable, 300)
                        if (isDone) {
                            binding.progressBar.progress = binding.progressBar.progress + 1
                        } else {
                            binding.progressBar.progress = binding.progressBar.progress + 0
                        }
                    } else {
                        binding.progressBar.progress = binding.progressBar.progress + 1
                        handler.postDelayed(runnable, 30)
                    }
                    val progressText = binding.progressBar.progress.toString() + " %"
                    binding.progressText.text = progressText
                } else {
                    val progressText = binding.progressBar.progress.toString() + " %"
                    binding.progressText.text = progressText
                    // The launch switches straight to Main; delays of 1000, 4000 and 2000 ms play
                    // Rest, Cooling Down and Done Cooling for about 7 s in total.
                    coolingJob = CoroutineScope(Dispatchers.IO).launch {
                        withContext(Dispatchers.Main) {
                            binding.scanningAppsGroup.visibility = View.GONE
                            binding.cpuCoolingGroup.visibility = View.VISIBLE

                            binding.animationCpuCoolingRav.setRiveResource(R.raw.cooling_down_red)
                            binding.animationCpuCoolingRav.play("Rest")
                            delay(1000L)
                            // If the view is hidden the animation steps are skipped, but the
                            // delays and the final navigation still run; navigateToResults has its
                            // own guard.
                            if(isVisible && !isDetached) {
                                binding.animationCpuCoolingRav.stop("Rest")
                                binding.animationCpuCoolingRav.play("Cooling Down")
                            }
                            delay(4000L)
                            if (isVisible && !isDetached) {
                                binding.animationCpuCoolingRav.stop("Cooling Down")
                                binding.animationCpuCoolingRav.play("Done Cooling")
                            }

                            delay(2000)
                            shouldNavigateToResults = true
                            Log.d("CPU_COOLING__FIX", "secondCall")
                            navigateToResults()
                        }
                    }
                }
            }
        }
        // The 1 ms delay starts the first tick on a later looper pass, after onViewCreated
        // returns.
        handler.postDelayed(runnable, 1)
    }

    override fun onPause() {
        super.onPause()
    }
}
