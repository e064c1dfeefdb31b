package app.service

import com.android.phonecleaner.utils.Extensions

/** The locker's spelling of the app's analytics event (Extensions.postAnalytic). */
object ClickTracker {
    fun logEvent(event: String) = Extensions.postAnalytic(event)
}
