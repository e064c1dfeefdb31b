package com.android.phonecleaner.ui.media

private fun reportFilledFolders(
    model: FoldersViewModel,
    callback: (currentAdCount: Int) -> Unit
) {
    // Marks progress complete, then always reports zero to the callback.
    model.listConfigureProgress.value = 100
    callback(0)
}
