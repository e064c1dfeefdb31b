package com.android.phonecleaner.ui.media

import android.graphics.drawable.ColorDrawable
import android.view.Window

/** A dialog window's background as one plain colour (0 = transparent). */
fun setWindowBackground(color: Int, window: Window?) {
    window?.setBackgroundDrawable(ColorDrawable(color))
}
