package com.android.phonecleaner.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Window;

import androidx.activity.o_2;

import com.android.phonecleaner.R;

/**
 * Singleton that holds at most one loading dialog in a static field.
 */
public final class LoadingDialog {
    private static Dialog dialog;
    public static final LoadingDialog INSTANCE = new LoadingDialog();

    private LoadingDialog() {
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public final void setDialog(Dialog dialog) {
        LoadingDialog.dialog = dialog;
    }

    /**
     * Only a dialog that is showing is dismissed and cleared. A stored dialog that is not showing
     * stays, and it blocks showLoadingDialog. Exceptions are logged, and the field is cleared.
     */
    public final void hideLoadingDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        } catch (Exception e) {
            Log.i("AmbLogs", "hideLoadingDialog: Exception");
            dialog = null;
        }
    }

    /**
     * Does nothing while a dialog is already held. The dialog cannot be cancelled by the user.
     */
    public final void showLoadingDialog(Activity activity) {
        if (dialog == null) {
            dialog = new Dialog(activity);
            Dialog dialog2 = dialog;
            if (dialog2 != null) {
                dialog2.setContentView(R.layout.dialog_loading);
            }

            Dialog dialog3 = dialog;
            if (dialog3 != null) {
                dialog3.setCancelable(false);
            }
            Dialog dialog4 = dialog;
            if (!(dialog4 != null)) {
                return;
            }
            Window window = dialog4.getWindow();
            if (window != null) {
                o_2.i(0, window);
            }
            // If the activity is finishing or destroyed, the dialog is dropped and not shown.
            if (!(!activity.isFinishing())) {
                dialog = null;
                return;
            }
            if (!(!activity.isDestroyed())) {
                dialog = null;
                return;
            }
            Dialog dialog5 = dialog;
            if (dialog5 != null) {
                dialog5.show();
            }
        }
    }
}
