/*
 * Kotlin click callback for PinFragment's nine key: it rebuilds the input text with "9" on the end
 * and returns Unit.
 */
package app.locker.fragments;

import android.view.View;
import android.widget.TextView;

import com.ixvolix.locker.ui.PinFragment;

import app.databinding.FormBinding;

/** Click handler for the 9 key: appends "9" to the PIN input. */
public final class PinNineKeyListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PinFragment fragment;

    public PinNineKeyListener(PinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        FormBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        TextView input = binding.inputEditText;
        FormBinding currentBinding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentBinding);
        // setText replaces the whole text, so a TextWatcher such as PinTextWatcher sees count
        // equal to the new length; "123" becoming "1239" reports count 4.
        input.setText(currentBinding.inputEditText.getText() + "9");
        return kotlin.Unit.INSTANCE;
    }
}
