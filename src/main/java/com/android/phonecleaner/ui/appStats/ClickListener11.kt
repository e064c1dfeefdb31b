/*
 * Boost click handler that reads total and available memory from ActivityManager, works out the
 * used bytes and compares them with MainActivity.lastUsedMemAfterBoosting to choose a destination.
 * If usage rose by more than 100 MB, it opens the boost screen. If usage rose by less, or fell by
 * under 100 MB, it opens the done-boosting screen with isAlreadyBoosted set. If usage fell by 100
 * MB or more, it opens the boost screen again.
 */
package com.android.phonecleaner.ui.appStats

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.android.phonecleaner.R
import com.android.phonecleaner.ui.activity.MainActivity
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.absoluteValue

class ClickListener11(private val appsStatsFragment: AppsStatsFragment) : (View) -> Unit {
    override fun invoke(it: View): Unit = with(appsStatsFragment){

        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager =
            requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        val totalMem = memoryInfo.totalMem.toFloat()
        val availMem = memoryInfo.availMem.toFloat()
        // DecimalFormat uses the default locale's decimal separator, which is why the text is
        // normalised below before BigDecimal parses it.
        val usedMem =
            DecimalFormat("#.#").format(
                totalMem - availMem
            )
        val locale = Locale("en", "US")
        // Normalize locale-specific decimal separators before parsing
        val memoryLong =
            String.format(locale, usedMem).replace(",", ".")
                .replace("٫", ".")
        // absoluteValue keeps the result non-negative, and toLong drops any fraction, so "1234.5"
        // becomes 1234.
        val usedMemByte =
            BigDecimal(memoryLong).toDouble().absoluteValue.toLong()
        // Boost again only when used memory grew by more than 100 MB since the last boost
        if (usedMemByte > MainActivity.lastUsedMemAfterBoosting && (usedMemByte - MainActivity.lastUsedMemAfterBoosting) > 100_000_000) {
            Log.d("BoostReason", "first it  ")
            // Each branch navigates only while the current destination id is the apps-stats
            // fragment, so the click has no navigation effect anywhere else.
            if (androidx.activity.p.n(this).e()?.C == R.id.appsStatsFragment)
                navigateToFragment(R.id.boostFragment)
        } else if ((MainActivity.lastUsedMemAfterBoosting - usedMemByte) < 100_000_000) {
            // The flag reaches the done-boosting destination through this bundle.
            val bundle = Bundle().apply {
                this.putBoolean("isAlreadyBoosted", true)
            }
            k7.a_2.i(bundle, this)
            if (androidx.activity.p.n(this).e()?.C == R.id.appsStatsFragment)
                navigateToFragment(R.id.doneBoostingFragment, null, bundle)
        } else {
            Log.d("BoostReason", "second if")
            if (androidx.activity.p.n(this).e()?.C == R.id.appsStatsFragment)
                navigateToFragment(R.id.boostFragment)
        }
    }
}
