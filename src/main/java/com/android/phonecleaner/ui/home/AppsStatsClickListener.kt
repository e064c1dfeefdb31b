/*
 * Handles a click on the apps-stats entry. With usage-stats permission it opens the apps-stats
 * screen from the home fragment; without it, the home fragment shows its usage-access permission
 * info dialog.
 */
package com.android.phonecleaner.ui.home

import android.view.View
import androidx.activity.p
import androidx.fragment.app.FragmentActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.utils.hasUsageStatsPermission

private class AppsStatsClickListener(
    private val fragmentActivity: FragmentActivity,
    private val homeFragment: HomeFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (hasUsageStatsPermission(fragmentActivity)) {
            // Navigation runs only when e() returns a non-null value whose C equals
            // R.id.homeFragment; otherwise the click is silently ignored.
            if ((p.n(homeFragment).e())?.C == R.id.homeFragment)
                homeFragment.navigateToFragment(R.id.appsStatsFragment)
        } else {
            homeFragment.showUsageAccessPermissionInfoDialog()
        }
    }
}
