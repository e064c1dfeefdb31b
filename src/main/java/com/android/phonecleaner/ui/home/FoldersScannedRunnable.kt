/*
 * Runnable with an empty run body; executing it changes no state.
 */
package com.android.phonecleaner.ui.home

class FoldersScannedRunnable : Runnable {
    override fun run() {
    }
}
