/*
 * Keeps one shared, non-cancelable loading dialog. The show call builds it on first use and then
 * reuses it; the hide call dismisses it and drops the reference, so the next show builds a new
 * one.
 */
package com.android.phonecleaner.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.android.phonecleaner.R

object LoadingDialog {
    private var dialog: Dialog? = null
 
    fun showLoadingDialog(context: Activity, message: String? = null) {
        // The message is applied only while building, so a message passed while a dialog already
        // exists is not shown.
        if (dialog == null) {
            dialog = Dialog(context)
            dialog?.setContentView(R.layout.dialog_loading)
            dialog?.setCancelable(false)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            message?.let {
                dialog?.findViewById<TextView>(R.id.progress_text)?.text = it
            }
        }
        dialog?.show()
    }
 
    fun hideLoadingDialog() {
        try {
            dialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            // Ignore exception
        }
        // Clearing the reference lets the next show attach a new dialog to whichever Activity it
        // is given.
        dialog = null
    }
}
