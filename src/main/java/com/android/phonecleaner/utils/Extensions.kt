/*
 * Holds app-wide analytics and click helpers that share two pieces of object state: a lazily set
 * FirebaseAnalytics instance and the time of the last accepted click. setOnOneClickListener fills
 * in firebaseAnalytics from the first non-null context it gets. For each accepted click it
 * normalizes and logs the analytics name through postAnalytic, then runs the action. postAnalytic
 * and its wrappers send events only once firebaseAnalytics is initialized; earlier calls only
 * write to Logcat.
 */
package com.android.phonecleaner.utils

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics

object Extensions {

    /** Every analysed app: system apps, then third-party apps. */
    fun totalAppsList(coreViewModel: com.android.phonecleaner.ui.appStats.CoreViewModel): List<com.android.phonecleaner.pojo.AppsStats> =
        (coreViewModel.systemAppsStat.value ?: emptyList()) + (coreViewModel.thirdPartyAppsStat.value ?: emptyList())
    /**
     * Set by outside code or lazily by setOnOneClickListener; postAnalytic checks isInitialized
     * first because reading an unset lateinit throws.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    // turns the text into a lower-case analytics key of at most 40 characters
    fun String.configureStringForAnalytics(): String {
        // Spaces become underscores; only when the result is over 40 characters are underscores
        // dropped, and if it is still too long it is cut to 40. Example: "Open Settings" gives
        // "open_settings"; a 44-character text with four spaces loses its underscores and ends at
        // exactly 40.
        return replace(" ", "_").run {
            if (this.length > 40) {
                return@run replace("_", "").run {
                    if (this.length > 40) {
                        return@run this.substring(0, this.length.coerceAtMost(40))
                    }
                    return@run this
                }
            }
            return@run this
        }.lowercase()
    }

    fun postAnalytic(event: String) {
        val analyticObject = event.configureStringForAnalytics()
        // The normalized name is the event name and also both key and value of its single
        // parameter.
        val bundle = Bundle().apply {
            this.putString(analyticObject, analyticObject)
        }
        if (::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent(analyticObject, bundle)
        } else {
            Log.d("postAnalyticsTag", "postAnalytic: firebaseAnalytics not initialized.")
        }
    }

    /** [postAnalytic] with the event name as the receiver. */
    @JvmName("postAnalyticOf")
    fun String.postAnalytic() = postAnalytic(this)

    fun postADAnalytic(adEvent: String) {
        postAnalytic(adEvent)
    }

    private const val CLICK_DEBOUNCE = 400L
    /**
     * Shared by every view using setOnOneClickListener, so the debounce is global: an accepted
     * click on one view blocks clicks on any other view for the window.
     */
    var lastClickTime = 0L

    /**
     * setOnClickListener wrapper with debounce to fix double click issue.
     */
    fun View.setOnOneClickListener(
        context: Context?= null,
        analytics : String = "",
        debounceTime: Long = CLICK_DEBOUNCE,
        action: (View) -> Unit,
    ) {
        this.setOnClickListener {
            try {
                if (!::firebaseAnalytics.isInitialized){
                    context?.let { firebaseAnalytics = FirebaseAnalytics.getInstance(it) }
                }
            }catch (e: IllegalStateException){
                Log.d("checkException", "onClick: $e")
            }catch (e: Exception){
                Log.d("checkException", "onClick: $e")
            }
            // Example with 400 ms: after an accepted click at 1000, a click at 1300 (elapsed 300)
            // is dropped and one at 1450 passes. Dropped clicks return before lastClickTime is
            // updated, so they do not extend the window.
            val elapsedTime = SystemClock.elapsedRealtime() - lastClickTime
            if ( elapsedTime < debounceTime) {
                return@setOnClickListener
            } else {
                postAnalytic(analytics)
                action(it)
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
