/*
 * Keeps the PassFragment's action button enabled only while the watched text holds at least four
 * characters; the before and after hooks do nothing.
 */
package app.locker.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixvolix.locker.ui.PassFragment;

import app.databinding.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PassLengthWatcher implements TextWatcher {
    public final PassFragment fragment;

    public PassLengthWatcher(PassFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        // Null text counts as length 0. For example, "123" leaves the button disabled and "1234"
        // enables it. The fragment's binding must be non-null.
        int length = charSequence != null ? charSequence.length() : 0;
        ProfileEditBinding profileEditBinding = this.fragment.binding;
        Intrinsics.checkNotNull(profileEditBinding);
        profileEditBinding.actionButton.setEnabled(length >= 4);
    }
}
