/*
 * Handles a click on the duplicate-file entry. With storage read/write permission it opens the
 * duplicate-file remover from the home fragment; otherwise it shows a permission info dialog whose
 * title and message come from string resources. The denied branch casts fragmentActivity to
 * MainActivity, so any other activity type throws ClassCastException there.
 */
package com.android.phonecleaner.ui.home

import android.view.View
import androidx.activity.p
import androidx.fragment.app.FragmentActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.utils.checkPermissionForReadWriteStorage

private class DuplicateFileClickListener(
    private val fragmentActivity: FragmentActivity,
    private val homeFragment: HomeFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (checkPermissionForReadWriteStorage(fragmentActivity)) {
            // Navigation requires a non-null e() result whose C equals R.id.homeFragment;
            // otherwise nothing happens.
            if ((p.n(homeFragment).e())?.C == R.id.homeFragment)
                homeFragment.navigateToFragment(R.id.duplicateFileRemover)
        } else homeFragment.showPermissionInfoDialog(
            (fragmentActivity as MainActivity).resources.getString(R.string.storage_access_permission),
            (fragmentActivity as MainActivity).resources.getString(R.string.We_need_storage_permission_to_fetch_and_clean_junk_files)
        )
    }
}
