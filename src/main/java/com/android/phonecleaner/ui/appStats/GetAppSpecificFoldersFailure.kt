package com.android.phonecleaner.ui.appStats

/**
 * Failure handler that ignores the error and just runs the callback.
 */
internal class GetAppSpecificFoldersFailure(
    private val callback: () -> Unit,
) : (Throwable?) -> Unit {

    override fun invoke(p: Throwable?) {
        callback()
    }
}
