/*
 * Runs the junk-scan screen: it starts the scan in the activity-scoped JunkScanViewModel and
 * drives a progress bar that paces itself against the scan's reported phase. It then shows a
 * finished message and moves on to the quick-clean screen. Progress and phase live in the shared
 * view model, so a recreated view resumes where the bar left off instead of restarting the scan.
 * The order of calls matters: onCreateView binds and reads arguments, onViewCreated starts the
 * fetch and observers, and onResume either starts the handler loop in runProgressBar or navigates
 * straight away. onDestroyView stops the tick loop before the binding is released.
 */
package com.android.phonecleaner.ui.junkScan

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentJunkScanBinding
import com.android.phonecleaner.datastore.PreferenceDataStore
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.cpuCooler.ProgressAnimationUtils
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.ui.home.HomeFragment
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage
import com.android.phonecleaner.viewModel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JunkScanFragment : BaseFragment() {

    private var _binding: FragmentJunkScanBinding? = null
    /**
     * Non-null view binding; it throws if read before onCreateView or after onDestroyView nulls
     * _binding, and the tick runnable reads it on every run.
     */
    private val binding get() = _binding!!
    private val homeViewModel: HomeViewModel by activityViewModels()
    var isFirstTimeOpen = false
    var handler: Handler? = null
    private var progressBarHandler: Handler? = null
    /**
     * Shared with the activity, so prog, scanningPhase and progressIncrementDelay survive this
     * fragment's view being destroyed and recreated.
     */
    private val junkScanViewModel: JunkScanViewModel by activityViewModels()
    private lateinit var preferenceDataStore: PreferenceDataStore
    private val TAG = "AmbLogs_JunkScanFrag"
    /**
     * Set once the post-finish delay has elapsed, even if that navigation was skipped, so a later
     * onResume navigates directly instead of rerunning the bar.
     */
    private var shouldNavigate = false
    private var msgFrom = ""

    private fun runProgressBar() {
        // Clears any loop left by an earlier onResume before new handlers replace these fields;
        // otherwise two runnables would tick the same bar at double speed.
        progressBarHandler?.removeCallbacksAndMessages(null)
        handler?.removeCallbacksAndMessages(null)
        progressBarHandler = Handler(Looper.getMainLooper())
        handler = Handler(Looper.getMainLooper())

        // Resumes from the view model's saved value, which overrides the reset to 0 done in
        // onViewCreated, since onResume runs after it.
        binding.progressBarJunkScan.progress = junkScanViewModel.prog

        val progressBarRunnable: Runnable = object : Runnable {
            @SuppressLint("SetTextI18n")
            override fun run() {
                // Each run handles one tick and reposts itself, except in the finished branch,
                // which ends the loop.
                if (binding.progressBarJunkScan.progress < 100) {
                    // Check if storage permissions are granted; if not, skip to 100%
                    if (!checkPermissionForReadWriteStorage(requireContext())) {
                        // Without storage permission the bar jumps straight to 100, so the next
                        // tick sees progress not below 100 and takes the finished branch.
                        junkScanViewModel.prog = 100
                        binding.progressBarJunkScan.progress = 100
                    }

                    junkScanViewModel.prog = binding.progressBarJunkScan.progress

                    // Values 10, 21, 36, 47, 53 and 72 are checkpoints matched to scanningPhase 1
                    // to 6. At a checkpoint the bar moves on quickly, every 30 ms, once the scan
                    // has reached that phase, or crawls at 1000 ms per tick otherwise. For
                    // example, at 10 with scanningPhase 0 the delay becomes 1000 and ticks 11 to
                    // 20 keep that pace until the next checkpoint sets it again. Kotlin's when
                    // takes the first matching branch, so if randomFinalProgress equals one of
                    // these constants, the constant's branch wins.
                    when (binding.progressBarJunkScan.progress) {
                        10 -> {
                            if (junkScanViewModel.scanningPhase >= 1) {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 30L
                            } else {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 1000L
                            }
                            progressBarHandler?.postDelayed(this, junkScanViewModel.progressIncrementDelay)
                        }

                        21 -> {
                            if (junkScanViewModel.scanningPhase >= 2) {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 30L
                            } else {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 1000L
                            }
                            progressBarHandler?.postDelayed(this, junkScanViewModel.progressIncrementDelay)
                        }

                        36 -> {
                            if (junkScanViewModel.scanningPhase >= 3) {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 30L
                            } else {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 1000L
                            }
                            progressBarHandler?.postDelayed(this, junkScanViewModel.progressIncrementDelay)
                        }

                        47 -> {
                            if (junkScanViewModel.scanningPhase >= 4) {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 30L
                            } else {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 1000L
                            }
                            progressBarHandler?.postDelayed(this, junkScanViewModel.progressIncrementDelay)
                        }

                        53 -> {
                            if (junkScanViewModel.scanningPhase >= 5) {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 30L
                            } else {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 1000L
                            }
                            progressBarHandler?.postDelayed(this, junkScanViewModel.progressIncrementDelay)
                        }

                        72 -> {
                            if (junkScanViewModel.scanningPhase >= 6) {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 30L
                            } else {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 1000L
                            }
                            progressBarHandler?.postDelayed(this, junkScanViewModel.progressIncrementDelay)
                        }

                        // Final checkpoint tied to scanningPhase 11. Until that phase is reached
                        // it passes a step of 0 rather than 1 and polls once a second.
                        junkScanViewModel.randomFinalProgress -> {
                            if (junkScanViewModel.scanningPhase >= 11) {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 1,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 30L
                            } else {
                                ProgressAnimationUtils.animateProgress(
                                    binding.progressBarJunkScan, 0,
                                    binding.progressBarJunkScan
                                )
                                junkScanViewModel.progressIncrementDelay = 1000L
                            }
                            progressBarHandler?.postDelayed(this, junkScanViewModel.progressIncrementDelay)
                        }

                        else -> {
                            // The percentage text is only refreshed in this branch, so it does not
                            // change on checkpoint ticks. The integer expression equals the
                            // progress itself, e.g. 47*100/100 = 47.
                            binding.progressTv.text = "${(binding.progressBarJunkScan.progress * 100) / 100}%"
                            ProgressAnimationUtils.animateProgress(
                                binding.progressBarJunkScan, 1,
                                binding.progressBarJunkScan
                            )
                            // Reuses whatever delay the last checkpoint set, 30 ms or 1000 ms, or
                            // the view model's initial value before the first checkpoint.
                            progressBarHandler?.postDelayed(this, junkScanViewModel.progressIncrementDelay)
                        }
                    }
                } else {
                    // Scan finished
                    binding.progressTv.text = "${(binding.progressBarJunkScan.progress * 100) / 100}%"
                    // Written to the activity-scoped HomeViewModel so other screens can see that a
                    // scan has completed.
                    homeViewModel.firstScanCompleted.value = true
                    binding.progressBarLayout.visibility = View.GONE
                    binding.firstScanFinishedLayout.visibility = View.VISIBLE

                    // Waits 1500 ms so the finished layout is visible before leaving. It navigates
                    // only if the host is MainActivity, its window is shown and this fragment is
                    // still visible and attached.
                    handler?.postDelayed({
                        shouldNavigate = true
                        activity?.let { activity ->
                            if (activity is MainActivity &&
                                activity.window.decorView.rootView.isShown && isVisible && !isDetached
                            ) {
                                navigateToFragment(
                                    R.id.quickCleanFragment,
                                    null,
                                    bundleOf("msgFrom" to msgFrom)
                                )
                            }
                        }
                    }, 1500)
                }
            }
        }
        // Starts the loop after one delay rather than running the first tick immediately.
        progressBarHandler?.postDelayed(progressBarRunnable, junkScanViewModel.progressIncrementDelay)
    }

    /**
     * Picks the completion message from the stored first-time-open flag: the first-scan text when
     * it is true, the plain completed text otherwise.
     */
    private fun showScanFinishedStatement() {
        activity?.also { activity ->
            if (activity is MainActivity) {
                preferenceDataStore = PreferenceDataStore(activity)
                // Collects on the IO dispatcher within the view's lifecycle scope, so collection
                // is cancelled when the view is destroyed. The empty catch ends the flow quietly
                // on error, leaving the text unchanged.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    preferenceDataStore.firstTimeOpen
                        .catch {}
                        .collect { firstTimeOpen ->
                            withContext(Dispatchers.Main) {
                                isFirstTimeOpen = firstTimeOpen
                                if (isFirstTimeOpen) {
                                    if (isVisible && !isDetached)
                                        binding.scanStatement.text = activity.resources.getString(R.string.your_first_scan_has_finished)
                                } else {
                                    if (isVisible && !isDetached)
                                        binding.scanStatement.text = activity.resources.getString(R.string.scan_completed)
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Hands localized category labels to the view model, which has no Context of its own. If
     * context is null, Kotlin's toString on a null String? yields the text "null". It is called
     * from onCreateView, where the fragment is attached.
     */
    private fun updateViewModelStringResources() {
        junkScanViewModel.junkRootName = context?.resources?.getString(R.string.installation_files_apks).toString()
        junkScanViewModel.visibleCacheName = context?.resources?.getString(R.string.visible_caches).toString()
        junkScanViewModel.thumbnailName = context?.resources?.getString(R.string.thumbnails).toString()
        junkScanViewModel.emptyFolderName = context?.resources?.getString(R.string.empty_folders).toString()
        junkScanViewModel.filesToReviewName = context?.resources?.getString(R.string.files_to_review).toString()
        junkScanViewModel.appDataName = context?.resources?.getString(R.string.app_data).toString()
        junkScanViewModel.downloadsName = context?.resources?.getString(R.string.downloads).toString()
        junkScanViewModel.unneededName = context?.resources?.getString(R.string.unneeded_files).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJunkScanBinding.inflate(layoutInflater, container, false)
        // Missing arguments or a missing key give an empty string, which then ends up as the
        // suffix of the analytics event names below.
        msgFrom = arguments?.getString("msgFrom") ?: ""
        // The static flag in HomeFragment is reset on every entry except when arriving with
        // "from_permission".
        if (msgFrom != "from_permission") {
            HomeFragment.isResultAdShown = false
        }
        Extensions.postAnalytic("junk_scan_on_create_$msgFrom")
        updateViewModelStringResources()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Extensions.postAnalytic("junk_scan_on_destroy_$msgFrom")
    }

    override fun onDestroyView() {
        // Stops the tick loop before the binding is nulled, since the runnable dereferences
        // binding on every run.
        binding.progressBarJunkScan.progress = 0
        progressBarHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // prog is written only on ticks while the bar is below 100 or on the permission shortcut,
        // so after a normal finish it is shouldNavigate that sends onResume to navigation. If
        // either condition holds, the user goes straight to quick clean without seeing the bar
        // again.
        if (junkScanViewModel.prog != 100 && !shouldNavigate) {
            runProgressBar()
        } else {
            navigateToFragment(
                R.id.quickCleanFragment,
                null,
                bundleOf("msgFrom" to msgFrom)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).postFragNameAnalytic("junk_scan_view_created_$msgFrom")
        Extensions.postAnalytic("junk_scan_view_created_$msgFrom")

        binding.progressTv.textSize = 1f
        binding.progressTv.text = "${(junkScanViewModel.prog * 100) / 100}%"

        // A completed scan hides the progress layout. Otherwise the bar is shown and the finished
        // layout hidden until the loop reaches 100.
        if (junkScanViewModel.prog >= 100) {
            binding.progressBarLayout.visibility = View.GONE
        } else {
            binding.progressBarLayout.visibility = View.VISIBLE
            binding.firstScanFinishedLayout.visibility = View.GONE
        }

        showScanFinishedStatement()
        // Bound to viewLifecycleOwner so the observer is removed with the view and cannot write to
        // a nulled binding.
        junkScanViewModel.scanningText.observe(viewLifecycleOwner) { binding.scanningText.text = it }
        binding.progressBarJunkScan.progress = 0

        // Phase 0 means no scan has started in the shared view model, so a recreated view does not
        // launch a second fetch while one is in progress or done.
        if (junkScanViewModel.scanningPhase == 0) {
            fetchAllJunk()
        }

        configureBackPress {}
    }

    private fun fetchAllJunk() {
        // Passes an empty completion callback; progress is tracked through scanningPhase and
        // scanningText instead.
        junkScanViewModel.fetchAllJunk { }
    }

}
