/*
 * Sets progress to 100, then invokes the callback with a count of zero.
 */
package com.android.phonecleaner.ui.media

internal fun notifyFoldersLoaded(
    model: FoldersViewModel,
    callback: (currentAdCount: Int) -> Unit
) {
    model.listConfigureProgress.value = 100
    callback(0)
}
