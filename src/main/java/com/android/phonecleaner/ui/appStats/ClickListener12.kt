/*
 * Back-button handler that calls the fragment's onBackPress. Then, if the apps-stats fragment is
 * still the current destination, it navigates home with fade animations, using options built with
 * the apps-stats fragment id.
 */
package com.android.phonecleaner.ui.appStats

import android.view.View
import com.android.phonecleaner.R

class ClickListener12(private val appsStatsFragment: AppsStatsFragment) : (View) -> Unit {
    override fun invoke(it: View): Unit = with(appsStatsFragment){

        onBackPress()
        if (androidx.activity.p.n(this).e()?.C == R.id.appsStatsFragment)
            navigateToFragment(
                R.id.homeFragment,
                options = p1.a0_2(
                    false, false, R.id.appsStatsFragment, true, false,
                    android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            )
    }
}
