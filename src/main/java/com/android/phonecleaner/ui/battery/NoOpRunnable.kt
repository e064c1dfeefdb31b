/*
 * A Runnable whose run does nothing, for places needing one.
 */
package com.android.phonecleaner.ui.battery

class NoOpRunnable : Runnable {
    override fun run() {
    }
}
