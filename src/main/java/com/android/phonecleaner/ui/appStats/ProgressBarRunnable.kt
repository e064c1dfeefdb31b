/*
 * A Runnable whose run body is empty, so posting it does nothing.
 */
package com.android.phonecleaner.ui.appStats

class ProgressBarRunnable() : Runnable {
    override fun run() {
    }

}
