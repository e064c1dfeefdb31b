/*
 * Runs the callback directly in the caller's current coroutine context.
 */
package com.android.phonecleaner.ui.media

suspend fun notifyImageFilterDone(callback: () -> Unit) {
    callback()
}
