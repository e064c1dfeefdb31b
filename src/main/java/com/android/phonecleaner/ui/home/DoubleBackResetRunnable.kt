/*
 * Clears HomeFragment's doubleBackToExitPressedOnce flag each time this runnable executes.
 */
package com.android.phonecleaner.ui.home

class DoubleBackResetRunnable(private val homeFragment: HomeFragment) : Runnable {
    override fun run() {
        homeFragment.doubleBackToExitPressedOnce = false
    }
}
