/*
 * Runnable with an empty run body; posting it has no effect.
 */
package com.android.phonecleaner.ui.home

class NoOpRunnable : Runnable {
    override fun run() {

    }
}
