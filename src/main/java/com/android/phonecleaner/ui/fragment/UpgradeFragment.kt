/*
 * Shows an upgrade offer screen. When the view is created, its five views slide in from the right
 * one after another. The upgrade button shows the price and starts a purchase. The
 * continue-with-ads link plays a slide-out to the left, and the end of that sequence moves on to
 * the first clean-up screen. The enter and exit methods each load five animations from a single
 * resource and switch view visibility from the animation listeners. The binding is assigned in
 * onCreateView, so it must exist before onViewCreated, initClicks or either animation method runs.
 */
package com.android.phonecleaner.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.android.phonecleaner.utils.navOptionsOf
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.EntryPointAccessors
import com.android.phonecleaner.R
import com.android.phonecleaner.ads.BillingEntryPoint
import com.android.phonecleaner.ads.BillingUtilsIAP
import com.android.phonecleaner.databinding.FragmentUpgradeBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends BaseFragment, which supplies navigateToFragment for the exit sequence's navigation.
 */
class UpgradeFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, and every click handler and animation callback below
     * reads it.
     */
    lateinit var binding: FragmentUpgradeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpgradeBinding.inflate(inflater, container, false)
        (this.activity as MainActivity).postFragNameAnalytic("upgrade_frag")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views become VISIBLE only from the enter animations' start callbacks, so without a
        // MainActivity host they keep whatever visibility the layout gives them.
        if(activity is MainActivity){
            setViewsEnterAnimation(activity as MainActivity)
        }
        initClicks()
    }

    private fun initClicks() {
        // A tap here does not navigate directly; it plays the exit sequence, and navigation
        // happens in the last exit animation's end callback.
        binding.continueAdsTv.setOnOneClickListener(requireContext(), "upgrade_frag_continue_with_ads_btn", 1200L) {
            if(this.activity != null && activity is MainActivity){
                setViewsExitAnimation(activity as MainActivity)
            }
        }
        // The lifetime product's price, fetched when the billing client connected; a tap buys it.
        binding.upgradeNowBtn.text = getString(R.string.upgrade_now) + " · " + BillingUtilsIAP.price
        // The purchase is launched with requireActivity(), so the tap must arrive while the
        // fragment is attached to its activity.
        binding.upgradeNowBtn.setOnOneClickListener(requireContext(), "upgrade_frag_upgrade_now_btn") {
            // The billing helper is looked up from the application's entry point on each tap
            // rather than kept in a field.
            EntryPointAccessors.fromApplication(requireContext(), BillingEntryPoint::class.java)
                .billingUtilsIAP().purchase(requireActivity(), BillingUtilsIAP.LIFETIME)
        }
    }

    private fun setViewsEnterAnimation(activity: MainActivity){
        val animUpgradeIv =
            AnimationUtils.loadAnimation(activity, R.anim.right_to_center_anim)
        val animWelcomeTitle =
            AnimationUtils.loadAnimation(activity, R.anim.right_to_center_anim)
        val animUpgradeStatement =
            AnimationUtils.loadAnimation(activity, R.anim.right_to_center_anim)
        val animUpgradeNow =
            AnimationUtils.loadAnimation(activity, R.anim.right_to_center_anim)
        val animContinueAds =
            AnimationUtils.loadAnimation(activity, R.anim.right_to_center_anim)

        // Setting VISIBLE in the start callback makes each view appear at the moment its own slide
        // begins, not before its staggered delay has passed.
        animUpgradeIv.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.upgradeImageIv.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animWelcomeTitle.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.welcomeTitleTv.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animUpgradeStatement.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.upgradeStatementTv.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animUpgradeNow.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.upgradeNowBtn.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animContinueAds.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.continueAdsTv.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Staggered slide-in of the views, run on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // Switching to Main is needed because startAnimation touches views; the delays then
            // suspend the coroutine without blocking the main thread.
            withContext(Dispatchers.Main){
                binding.upgradeImageIv.startAnimation(animUpgradeIv)
                binding.welcomeTitleTv.startAnimation(animWelcomeTitle)

                // With 100 ms steps, the image and title start at 0 ms, the statement at about 100
                // ms, the upgrade button at about 200 ms and the continue link at about 300 ms.
                delay(100)
                binding.upgradeStatementTv.startAnimation(animUpgradeStatement)

                delay(100)
                binding.upgradeNowBtn.startAnimation(animUpgradeNow)

                delay(100)
                binding.continueAdsTv.startAnimation(animContinueAds)
            }
        }
    }

    /**
     * Mirrors the enter sequence but hides each view when its slide ends; only the continue link's
     * animation carries navigation.
     */
    private fun setViewsExitAnimation(activity: MainActivity){
        val animUpgradeIv =
            AnimationUtils.loadAnimation(activity, R.anim.center_to_left_anim)
        val animWelcomeTitle =
            AnimationUtils.loadAnimation(activity, R.anim.center_to_left_anim)
        val animUpgradeStatement =
            AnimationUtils.loadAnimation(activity, R.anim.center_to_left_anim)
        val animUpgradeNow =
            AnimationUtils.loadAnimation(activity, R.anim.center_to_left_anim)
        val animContinueAds =
            AnimationUtils.loadAnimation(activity, R.anim.center_to_left_anim)

        // INVISIBLE rather than GONE keeps each view's layout space, so views that are still
        // sliding do not shift when a neighbour finishes.
        animUpgradeIv.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.upgradeImageIv.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animWelcomeTitle.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.welcomeTitleTv.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animUpgradeStatement.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.upgradeStatementTv.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animUpgradeNow.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.upgradeNowBtn.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        animContinueAds.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // Navigation hangs on this listener because the continue link starts last (at 500 ms,
            // together with the upgrade button), so its end marks the end of the exit sequence.
            override fun onAnimationEnd(animation: Animation) {
                binding.continueAdsTv.visibility = View.INVISIBLE
                // This only proceeds while the controller still sits on upgradeFragment, so an end
                // callback that fires after the screen has already been left does not navigate
                // again.
                val curDestination = findNavController().currentDestination?.id
                if (curDestination != null && curDestination == R.id.upgradeFragment) {
                    val navOptions = navOptionsOf(
                        false,
                        false, R.id.upgradeFragment,
                        true, false,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    // The destination is the first clean-up screen, reached with the options built
                    // just above.
                    navigateToFragment(R.id.firstCleanUpFragment, navOptions =  navOptions)
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        // The image and title start together at 0 ms.
        binding.upgradeImageIv.startAnimation(animUpgradeIv)
        binding.welcomeTitleTv.startAnimation(animWelcomeTitle)
        // Unlike the enter sequence, these delays are Handler posts on the main looper: the
        // statement starts at 200 ms, and the upgrade button and continue link both start at 500
        // ms.
        Handler(Looper.getMainLooper()).postDelayed( {
            binding.upgradeStatementTv.startAnimation(animUpgradeStatement)
        }, 200)
        Handler(Looper.getMainLooper()).postDelayed( {
            binding.upgradeNowBtn.startAnimation(animUpgradeNow)
        }, 500)
        // Uses the same 500 ms delay as the upgrade button, so both views slide out together and
        // this one's end callback triggers the navigation.
        Handler(Looper.getMainLooper()).postDelayed( {
            binding.continueAdsTv.startAnimation(animContinueAds)
        }, 500)
    }

}
