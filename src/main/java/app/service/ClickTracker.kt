package app.service

import android.content.Context
import android.view.View
import com.android.phonecleaner.utils.Extensions
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener

/** The locker's spelling of the app's analytics event (Extensions.postAnalytic). */
object ClickTracker {
    // otp: the e-mail screen's one-click listener with an analytics event (Extensions.setOnOneClickListener).
    @JvmStatic fun setClickListener(view: View, context: Context, id: String, listener: (View) -> Any?) =
        view.setOnOneClickListener(context, id) { listener(it) }

    fun logEvent(event: String) = Extensions.postAnalytic(event)

    /** The one-click listener with its analytics event (Extensions.setOnOneClickListener). */
    @JvmStatic fun trackClick(view: View, context: Context, id: String, action: (View) -> Any?) =
        view.setOnOneClickListener(context, id) { action(it) }

    /** The same with its own debounce time in ms. */
    @JvmStatic fun trackClickWithDelay(view: View, context: Context, id: String, delay: Long, action: (View) -> Any?) =
        view.setOnOneClickListener(context, id, delay) { action(it) }
}
