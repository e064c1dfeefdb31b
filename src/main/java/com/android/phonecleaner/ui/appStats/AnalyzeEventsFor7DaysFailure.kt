/*
 * Handles a failed 7-day event analysis by discarding the error and running the supplied callback.
 */
package com.android.phonecleaner.ui.appStats

internal class AnalyzeEventsFor7DaysFailure(
    private val start: Long,
    private val callback: () -> Unit,
    ) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {

        System.currentTimeMillis()

        callback()
    }
}
