/*
 * A Runnable whose run body is empty, so running it has no effect.
 */
package com.android.phonecleaner.ui.media

class MediaFragmentRunnable : Runnable {
    override fun run() {}
}
