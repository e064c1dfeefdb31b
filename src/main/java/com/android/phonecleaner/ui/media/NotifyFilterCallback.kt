/*
 * Runs the given callback right away, on the caller's thread.
 */
package com.android.phonecleaner.ui.media

internal fun notifyFilterCallback(callback: () -> Unit) {
    callback()
}
