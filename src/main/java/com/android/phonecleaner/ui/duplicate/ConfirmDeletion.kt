package com.android.phonecleaner.ui.duplicate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DuplicateSubFragment.confirmDeletion() {

    deleteFiles()

    // List and dialog updates must run on Main; deleteFiles above stays on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        vmImages.configureListAfterDeletion()
        // Only touch the dialog and navigate while the fragment is still on screen
        if (!isRemoving && !isDetached && isAdded && isVisible && isResumed) {
            deleteDialog?.dismiss()
            showAdAndNavigate()
        }
    }
}
