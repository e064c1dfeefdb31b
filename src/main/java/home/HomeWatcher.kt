package home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.ixvolix.locker.service.HomeKeyListener

/**
 * Watches the system's "close system dialogs" broadcast, whose reason tells a Home press
 * ("homekey"), a long Home press ("assist") or Recents ("recentapps"), and tells [listener].
 */
class HomeWatcher(val context: Context) {
    @Suppress("DEPRECATION")
    val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    var listener: HomeKeyListener? = null
    var receiver: ScreenReceiver? = null

    inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("reason")) {
                "homekey" -> listener?.onHomePressed()
                "assist" -> listener?.onHomeLongPressed()
                "recentapps" -> listener?.onRecentsPressed()
            }
        }
    }
}
