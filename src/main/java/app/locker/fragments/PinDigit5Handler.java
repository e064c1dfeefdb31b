/*
 * Keypad callback that appends the digit 5 to the PinFragment's input field, ignoring its
 * argument.
 */
package app.locker.fragments;

import android.widget.TextView;

import com.ixvolix.locker.ui.PinFragment;

import app.databinding.FormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinDigit5Handler extends Lambda implements Function1 {
    public final PinFragment fragment;

    public PinDigit5Handler(PinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        TextView textView = this.fragment.binding.inputEditText;
        FormBinding formBinding = this.fragment.binding;
        Intrinsics.checkNotNull(formBinding);
        // Concatenates the current text and the digit and sets the result, so "70" becomes "705".
        // The binding must be non-null.
        textView.setText(formBinding.inputEditText.getText() + "5");
        return Unit.INSTANCE;
    }
}
