package app.locker.fragments

import androidx.activity.OnBackPressedCallback
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.ui.LockSettingsFragment

// Back press finishes the lock activity and removes its task
class LockSettingsBackCallback(
    private val fragment: LockSettingsFragment
) : OnBackPressedCallback(true) {

    /**
     * The host activity must be a LockActivity, or this cast throws ClassCastException.
     */
    override fun handleOnBackPressed() {
        (fragment.requireActivity() as LockActivity).finishAndRemoveTask()
    }
}
