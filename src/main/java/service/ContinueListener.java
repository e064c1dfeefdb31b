/*
 * A Kotlin one-argument function object used as a click handler. It ignores the view, dismisses
 * the dialog, then calls onContinue with "continue" and returns Unit.
 */
package service;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** "Continue" in a dialog: closes it, then goes on. */
public final class ContinueListener extends Lambda implements Function1 {
    public final Function1 onContinue;
    public final Dialog dialog;

    public ContinueListener(Function1 onContinue, Dialog dialog) {
        // The 1 passed to super is the function's arity.
        super(1);
        this.onContinue = onContinue;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        this.dialog.dismiss();
        this.onContinue.invoke("continue");
        return Unit.INSTANCE;
    }
}
