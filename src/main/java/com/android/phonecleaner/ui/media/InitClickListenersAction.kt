/*
 * A shared singleton View callback whose invoke ignores the view and does nothing.
 */
package com.android.phonecleaner.ui.media

import android.view.View

object InitClickListenersAction : Function1<View, Unit> {
    override fun invoke(it: View) {
    }
}
