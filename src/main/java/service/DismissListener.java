/*
 * A Kotlin one-argument function object: invoking it ignores the argument, dismisses the held
 * dialog and returns Unit.
 */
package service;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Closes a dialog. */
public final class DismissListener extends Lambda implements Function1 {
    public final Dialog dialog;

    public DismissListener(Dialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
