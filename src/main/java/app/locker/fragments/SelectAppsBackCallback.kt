/*
 * Back press on the select-apps screen finishes the hosting LockActivity and removes its whole
 * task instead of popping the fragment.
 */
package app.locker.fragments

import androidx.activity.OnBackPressedCallback
import com.ixvolix.locker.LockActivity
import com.ixvolix.locker.ui.SelectAppsFragment

class SelectAppsBackCallback(
    private val fragment: SelectAppsFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        (fragment.requireActivity() as LockActivity).finishAndRemoveTask()
    }
}
