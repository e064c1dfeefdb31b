package service

import android.app.Dialog
import android.view.View

/** Lock-timing dialog's cancel: closes the dialog. */
class DismissDialogListener(private val dialog: Dialog) : (View) -> Unit {
    override fun invoke(v: View) = dialog.dismiss()
}
