package com.android.phonecleaner.ui.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Base of the cleaner's screens: navigation by destination id and the screen's back handling.
 */
open class BaseFragment : Fragment() {

    /**
     * Navigates to [navigationID] with [bundle] (or [args]) as its arguments. [inMedia] marks the
     * media screens' entries; they navigate the same way.
     */
    fun navigateToFragment(
        navigationID: Int,
        args: Bundle? = null,
        bundle: Bundle? = null,
        navOptions: NavOptions? = null,
        inMedia: Boolean = false
    ) {
        findNavController().navigate(navigationID, bundle ?: args, navOptions)
    }

    /** The same navigation for the callers that name the options [navAnimations]. */
    fun navigateToFragment(navigationID: Int, navAnimations: NavOptions) {
        navigateToFragment(navigationID, navOptions = navAnimations)
    }

    /**
     * Runs [action] on Back while this fragment lives; callers register it from onCreateView, so
     * the fragment itself is the lifecycle owner.
     */
    fun configureBackPress(action: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action()
            }
        })
    }

    /** True when [destinationId] is no longer on [navController]'s back stack. */
    fun isFragmentRemovedFromBackStack(navController: NavController, destinationId: Int): Boolean {
        return try {
            navController.getBackStackEntry(destinationId)
            false
        } catch (e: IllegalArgumentException) {
            true
        }
    }
}
