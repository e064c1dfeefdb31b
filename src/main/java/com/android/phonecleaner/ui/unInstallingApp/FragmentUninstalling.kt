/*
 * Walks a queue of apps chosen in the shared CoreViewModel through the system uninstall dialog,
 * one app at a time. Each time window focus returns to the host activity, the next app is
 * launched. Once the queue is empty, a delayed runnable polls the itemRemoved flag a few times
 * while switching the Rive animation. Both outcomes end in the companion methods, which set
 * shouldNavigate and, if the screen is showing, play an interstitial before opening the done
 * screen; otherwise onResume navigates later.
 */
package com.android.phonecleaner.ui.unInstallingApp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.activityViewModels
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.AdsConstants
import com.android.phonecleaner.ads.AmbInterstitialHelper
import com.android.phonecleaner.databinding.FragmentUninstallingBinding
import com.android.phonecleaner.pojo.AppsStats
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.appStats.CoreViewModel
import com.android.phonecleaner.ui.appStats.ViewModel
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.utils.Extensions

class FragmentUninstalling : BaseFragment(), ActivityFocusListener {
    private val coreViewModel: CoreViewModel by activityViewModels()
    private val appViewModel: ViewModel by activityViewModels()

    private var _binding: FragmentUninstallingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, which is why the delayed callbacks check
     * _binding first.
     */
    private val binding get() = _binding!!


    /**
     * Counts polling rounds after the queue empties. A non-zero value also keeps polling alive
     * when focus is lost.
     */
    var tries = 0
    /**
     * Carries every delayed polling step, so removeCallbacksAndMessages(null) cancels the whole
     * loop at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mLastClickTime: Long = 0
    /**
     * Stays true until onResume completes the navigation, so a notification that arrives while the
     * screen is hidden is not lost.
     */
    var shouldNavigate = false

    /**
     * Apps still waiting for the uninstall dialog. The head is removed as soon as its dialog
     * starts.
     */
    val list = ArrayList<AppsStats>()


    companion object {
        // Navigates immediately only if the fragment is visible, attached and its window is shown;
        // otherwise onResume handles it.
        fun navigateAfterNotify(uninstallingFragment: FragmentUninstalling) {
            uninstallingFragment.shouldNavigate = true
            if (uninstallingFragment.isVisible && !uninstallingFragment.isDetached) {
                if ((uninstallingFragment.context as MainActivity).window.decorView.rootView.isShown) {
                    uninstallingFragment.showAdAndNavigate()
                }
            }
            uninstallingFragment.coreViewModel.gotNotified()
        }

        fun navigateAfterNotifyAndCancel(uninstallingFragment: FragmentUninstalling) {
            uninstallingFragment.shouldNavigate = true
            if (uninstallingFragment.isVisible && !uninstallingFragment.isDetached) {
                if ((uninstallingFragment.context as MainActivity).window.decorView.rootView.isShown) {
                    uninstallingFragment.showAdAndNavigate()
                }
            }
            // Also drops any pending polling step so the runnable cannot schedule another
            // navigation.
            uninstallingFragment.handler.removeCallbacksAndMessages(null)
            uninstallingFragment.coreViewModel.gotNotified()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUninstallingBinding.inflate(inflater, container, false)

        // Window focus changes are how the fragment learns that a system uninstall dialog has
        // closed.
        MainActivity.focusListener = this

        // Back presses are swallowed while uninstalling
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )

        // A null value also passes this check; nothing is added, and uninstallSelectedItems
        // returns on the empty queue.
        if (coreViewModel.appsSelectedForUninstall.value?.size != 0) {
            list.addAll(coreViewModel.appsSelectedForUninstall.value ?: emptyList())
            uninstallSelectedItems()
        }
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showAdAndNavigate() {
        if (isRemoving || isDetached || !isAdded || !isVisible || !isResumed) {
            return
        }
        AmbInterstitialHelper.showAndLoadInterstitial(
            requireActivity() as MainActivity,
            AdsConstants.show_uninstall_done_interstitial
        ) {
            Extensions.postADAnalytic(it)
            // Rechecked because the ad may close after the fragment has left the screen.
            if (isRemoving || isDetached || !isAdded || !isVisible || !isResumed) {
                return@showAndLoadInterstitial
            }
            // Navigating only from this destination means a second call from onResume or a
            // companion method does nothing.
            findNavController().currentDestination?.apply {
                if (id == R.id.fragmentUninstalling) {
                    navigateToFragment(R.id.appUninstallationDoneFragment)
                }
            }
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        if (_binding == null) return
        if (hasFocus) {
            if (list.size != 0) {
                uninstallSelectedItems()
                tries = 0
                return
            }


            // Example: the first run is at 500 ms, and with tries at 0, 1 and 2 it re-posts at
            // 1500, 2500 and 3500 ms. At 3500 ms tries is 3, so it gives up and navigates at 4500
            // ms.
            runnable = Runnable {
                if (coreViewModel.itemRemoved.value == true && list.size == 0) {
                    if (_binding != null) {
                        binding.animationUninstallingRav.setRiveResource(R.raw.uninstall_done)
                    }
                    handler.postDelayed({ navigateAfterNotifyAndCancel(this@FragmentUninstalling) }, 1000)
                }
                else if (tries <= 2) {
                    if (_binding != null) {
                        binding.animationUninstallingRav.setRiveResource(R.raw.uninstalling)
                        tries++
                        handler.postDelayed(runnable, 1000)
                    }
                }
                else {
                    handler.removeCallbacksAndMessages(null)
                    if (_binding != null) {
                        binding.animationUninstallingRav.stop("uninstall_done")
                        binding.animationUninstallingRav.setRiveResource(R.raw.uninstall_done)
                    }
                    // A fresh Handler, so the removeCallbacksAndMessages call just above cannot
                    // cancel this navigation.
                    Handler(Looper.getMainLooper()).postDelayed({ navigateAfterNotify(this@FragmentUninstalling) }, 1000)
                }
            }
            handler.postDelayed(runnable, 500)
        } else {
            // Once polling has retried, losing focus does not stop it.
            if (tries != 0) return
            handler.removeCallbacksAndMessages(null)
        }
    }

    var runnable: Runnable = Runnable {}

    override fun onResume() {
        super.onResume()
        // Completes a navigation that a companion method deferred because the screen was not
        // shown.
        if (shouldNavigate) {
            if (isVisible && !isDetached) {
                if ((context as MainActivity).window.decorView.rootView.isShown) {
                    showAdAndNavigate()
                    handler.removeCallbacksAndMessages(null)
                    coreViewModel.gotNotified()
                    shouldNavigate = false
                }
            }
        }
    }

    /**
     * Starts the uninstall dialog for the queue head and dequeues it immediately. The outcome
     * arrives only as a later focus change.
     */
    private fun uninstallSelectedItems() {
        if (list.size == 0) {
            return
        }
        val appStats = list.firstOrNull()
        val intent = Intent(Intent.ACTION_DELETE)
        intent.data = Uri.parse("package:${appStats?.appPackage}")
        startActivity(intent)
        appStats?.apply {
            list.remove(this)
        }
    }
}
