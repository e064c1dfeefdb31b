package utils

import android.content.Context
import android.view.View
import com.android.phonecleaner.utils.Extensions.setOnOneClickListener

/**
 * The locker's spelling of the app's one-click listener with an analytics event
 * (Extensions.setOnOneClickListener).
 */
fun View.track(context: Context, id: String, action: () -> Unit) =
    setOnOneClickListener(context, id) { action() }

/** The same one-click listener, as the select-apps screen spells it. */
fun View.setOnClickListener(context: Context, id: String, onClickListener: (View) -> Any?) =
    setOnOneClickListener(context, id) { onClickListener(this) }
