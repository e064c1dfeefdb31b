/*
 * Runs the junk cleanup screen. When the view is created it plays a cleaning animation, deletes
 * every file queued in the activity-scoped JunkScanViewModel on the IO dispatcher while summing
 * their sizes, and then resets the view model's scan state. After two chained delays it switches
 * the animation, records the clean time and shows the done group. One second later it shows an
 * interstitial ad, then navigates to the result screen with the total bytes cleaned. Pending
 * handler callbacks are removed in onDestroyView.
 */
package com.android.phonecleaner.ui.quickClean

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentCleaningJunkBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.junkScan.JunkScanViewModel
import com.android.phonecleaner.utils.AkPref
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.deleteJunkFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class CleaningJunkFragment : BaseFragment() {


    /**
     * Shared with the activity, so the list of files queued by the scan screens is visible here.
     */
    private val junkScanViewModel: JunkScanViewModel by activityViewModels()
    private lateinit var binding: FragmentCleaningJunkBinding

    /**
     * Mirrors the cleanFromHome preference as collected in initDataStore.
     */
    private var cleanFromHome=false
    /**
     * Set once cleanup and both animation delays have finished; onResume checks it so the last
     * step is retried when the screen comes back.
     */
    var shouldNavigateToResults=false
    /**
     * Once true, later calls to showAdAndNavigate skip the ad and navigate directly.
     */
    private var adShown=false
    /**
     * Sum of file lengths in bytes, passed to the result screen as "totalCleaned"; for example,
     * files of 1000 and 500 bytes give 1500.
     */
    private var totalCleanedSize=0L
    /**
     * Separate handlers for the three delayed steps, all cleared in onDestroyView so no callback
     * touches binding after the view is gone.
     */
    private val handler1 = Handler(Looper.getMainLooper())
    private val handler2 = Handler(Looper.getMainLooper())
    private val handler3 = Handler(Looper.getMainLooper())
   private lateinit var preferenceDataStore: PreferenceDataStore
    /**
     * Runs only when hosted by MainActivity; the flow is collected in the view lifecycle scope, so
     * collection stops with the view, and the empty catch swallows flow errors.
     */
    private fun initDataStore(){
        val activity=activity
        if(activity !=null && activity is MainActivity){
            preferenceDataStore=PreferenceDataStore(activity)
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                preferenceDataStore.cleanFromHome.catch { }.collect {
                    withContext(Dispatchers.Main) {
                        cleanFromHome=it
                    }
                }
            }
        }
    }
    /**
     * The visibility and destination checks make a call after this screen has already been left do
     * nothing.
     */
    private fun navigateToResults() {
        if (isVisible && !isDetached) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination?.id == R.id.cleaningJunkFragment) {
                binding.processCleaningGroup.setVisibility(View.GONE)
                binding.doneCleaningGroup.setVisibility(View.VISIBLE)

                // The lifecycle checks are repeated because the fragment may have been paused or
                // removed during the one-second wait.
                handler3.postDelayed({
                    if (!isRemoving && !isDetached && isAdded && isVisible && isResumed) {
                        showAdAndNavigate()
                    }
                }, 1000)
            }
        }
    }

    /**
     * Navigation pops this fragment inclusively, so pressing back on the result screen does not
     * return here.
     */
    private fun showAdAndNavigate() {
        if (!adShown) {
            AmbInterstitialHelper.showAndLoadInterstitial(
                requireActivity() as MainActivity,
                AdsConstants.show_junk_done_interstitial
            ) {
                adShown=true
                Extensions.postADAnalytic(it)
                if (!isRemoving && !isDetached && isAdded && isVisible && isResumed) {
                    val bundle = bundleOf()
                    bundle.putLong("totalCleaned",totalCleanedSize)
                    navigateToFragment(
                        R.id.cleaningResultFragment,
                        bundle = bundle,
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.cleaningJunkFragment, true)
                            .build()
                    )
                }
            }
        } else if (!isRemoving && !isDetached && isAdded && isVisible && isResumed) {
            val bundle = bundleOf()
            bundle.putLong("totalCleaned",totalCleanedSize)
            navigateToFragment(
                R.id.cleaningResultFragment,
                bundle = bundle,
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.cleaningJunkFragment, true)
                    .build()
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startDeletingJunkFiles() {
        // Uses the fragment's lifecycleScope rather than the view's, so deletion keeps running if
        // only the view is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            junkScanViewModel.filesToDeleteList.forEach {
                Log.d("gfiagfdf", "file to delete ${it.file} ")
                // Length is read before deleting, since File.length returns 0 for a file that no
                // longer exists.
                totalCleanedSize += it.file!!.length()
                deleteJunkFile(it.file)
            }
            withContext(Dispatchers.Main) {
                Log.d("checkCleanLog", "startDeletingJunkFiles: called Main Context")
                // Resetting the phase and clearing both lists stops the same files from being
                // processed again on a later visit.
                junkScanViewModel.scanningPhase = 0
                junkScanViewModel.filesToDeleteList.clear()
                junkScanViewModel.selectedList.clear()
                // After 2.5 s the animation switches to "Done Cleaning"; after another 2.5 s the
                // clean time is saved and navigation starts, 5 s after deletion ends.
                handler1.postDelayed({
                    binding.animationCleanRav.stop("Junk Cleaning")
                    binding.animationCleanRav.play("Done Cleaning")
                    handler2.postDelayed({
                        shouldNavigateToResults = true
                        val akPref=AkPref(requireContext())
                        akPref.setLong(AkPref(requireContext()).getJunkCleanTimeKey(), System.currentTimeMillis())
                        navigateToResults()
                    }, 2500)
                    
                }, 2500)

            }
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding= FragmentCleaningJunkBinding.inflate(inflater,container,false)
        (activity as MainActivity).postFragNameAnalytic("cleaning_junk_frag")
        return binding.root
    }
    override fun onDestroyView() {

        // Drops pending delayed steps so none run against a destroyed binding.
        handler1.removeCallbacksAndMessages(null)
        handler2.removeCallbacksAndMessages(null)
        handler3.removeCallbacksAndMessages(null)

        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Covers the case where navigateToResults ran while the fragment was not visible or
        // resumed, and so did nothing.
        if (shouldNavigateToResults) {
            navigateToResults()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.animationCleanRav.play("Junk Cleaning")

        initDataStore()
        initClickListeners()
        // Only exceptions thrown while launching are caught here, not those raised inside the
        // coroutine.
        try {
            startDeletingJunkFiles()
        }catch (e: Exception){
            // failures while starting the cleanup are ignored
        }
    }

    private fun initClickListeners() {
        // Back press goes home and removes this screen from the stack, while cleanup already
        // launched continues.
        configureBackPress{
            val currentDestination = findNavController().currentDestination

            if (currentDestination?.id == R.id.cleaningJunkFragment) {
                navigateToFragment(
                    R.id.homeFragment,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.cleaningJunkFragment, true)
                        .setEnterAnim(android.R.anim.fade_in)
                        .setExitAnim(android.R.anim.fade_out)
                        .setPopEnterAnim(android.R.anim.fade_in)
                        .setPopExitAnim(android.R.anim.fade_out)
                        .build()
                )
            }
        }
    }

}
