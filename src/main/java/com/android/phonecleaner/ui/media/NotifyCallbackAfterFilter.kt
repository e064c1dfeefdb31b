/*
 * Invokes the callback directly, on whichever thread calls this function.
 */
package com.android.phonecleaner.ui.media

internal fun notifyCallbackAfterFilter(callback: () -> Unit) {
    callback()
}
