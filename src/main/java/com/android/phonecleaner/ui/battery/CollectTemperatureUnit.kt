/*
 * Collects the stored temperature unit and, on the main thread, writes the view model's current
 * temperature plus a unit suffix into the temperature text. Only "F" and "C" change the text. Any
 * other value, or a hidden or detached fragment, leaves the text as it is. An upstream error is
 * caught and simply ends the collection.
 */
package com.android.phonecleaner.ui.battery

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.fragment.app.FragmentActivity
import com.android.phonecleaner.R
import com.android.phonecleaner.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

/**
 * Suspends until the preference flow completes or fails.
 */
internal suspend fun BatteryFragment.collectTemperatureUnit(
    fragmentActivity: FragmentActivity,
) {
    preferenceDataStore.temperatureUnit.catch {
    }.collect {
        withContext(Dispatchers.Main) {
            if (this@collectTemperatureUnit.isVisible && !this@collectTemperatureUnit.isDetached) {
                if (it == "F") {
                    val spannableFahrenheit =
                        SpannableString(batteryViewModel.batteryTempInFahrenheit.value + "${(fragmentActivity as MainActivity).resources.getString(R.string.fahrenheit)}")
                    // The span covers only the last two characters and draws them at 80% size, so
                    // a text of length 6 gets the span over indices 4 to 6.
                    spannableFahrenheit.setSpan(
                        RelativeSizeSpan(0.8f),
                        spannableFahrenheit.length - 2,
                        spannableFahrenheit.length,
                        0
                    )
                    binding.txtTemperature.text = spannableFahrenheit
                } else if (it == "C") {
                    val spannableCelsius = SpannableString(
                        batteryViewModel.batteryTempInCelsius.value + "${(fragmentActivity as MainActivity).resources.getString(R.string.celsius)}"
                    )
                    spannableCelsius.setSpan(
                        RelativeSizeSpan(0.8f),
                        spannableCelsius.length - 2,
                        spannableCelsius.length,
                        0
                    )
                    binding.txtTemperature.text = spannableCelsius
                }
            }
        }
    }
}
