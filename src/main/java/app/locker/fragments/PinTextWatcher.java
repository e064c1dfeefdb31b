/*
 * Drives the four-digit PIN screen of PinFragment from text changes: first-time setup with a
 * confirm step, checking a saved PIN, and changing a PIN through old, new and confirm entries. All
 * state lives on the fragment, chiefly hasPin, isUpdatingPin, pendingLock, pending and pinInput;
 * each four-character entry either advances that state, restarts a step, or hands off to
 * PinFragment.handleEvent. Clearing the field re-enters onTextChanged with count 0, which only
 * refreshes the dots.
 */
package app.locker.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.ixvolix.locker.ui.PinFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import app.databinding.FormBinding;

public final class PinTextWatcher implements TextWatcher {
    public final PinFragment fragment;

    // Handles text changes in the PIN entry and decides the flow
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a change whose count is 4 runs the PIN logic; keys that set the whole text, as
        // PinNineKeyListener does, report the new length, so "123" becoming "1234" arrives here
        // with count 4. Every other change falls through to updateDots below.
        if (count == 4) {
            PinFragment.updateDots(this.fragment, count);
            // No saved PIN: setup flow, where pending marks that the first entry is stored and the
            // next one is its confirmation.
            if (!this.fragment.hasPin) {
                if (!this.fragment.pending) {
                    PinFragment pinFragment = this.fragment;
                    FormBinding formBinding = pinFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding);
                    // The entry is copied into pinInput before the field is cleared, since
                    // clearing would leave only an empty string to compare later.
                    pinFragment.pinInput = formBinding.inputEditText.getText().toString();
                    FormBinding formBinding2 = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding2);
                    formBinding2.footerText.setText(this.fragment.getString(R.string.confirm_pin));
                    PinFragment pinFragment2 = this.fragment;
                    pinFragment2.pending = true;
                    FormBinding formBinding3 = pinFragment2.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding3);
                    formBinding3.inputEditText.getText().clear();
                    return;
                }
                // Second entry: it must equal the stored first one; for example 1234 then 1234
                // saves the PIN, while 1234 then 1243 goes to the mismatch path.
                String str = this.fragment.pinInput;
                FormBinding formBinding4 = this.fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding4);
                if (kotlin.jvm.internal.Intrinsics.areEqual(str, formBinding4.inputEditText.getText().toString())) {
                    Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.pin_lock_enabled), Toast.LENGTH_SHORT).show();
                    // savePin and then persist are called on the same preferences object before
                    // the "lockEnabled" event, so that handler runs after both; the field is not
                    // cleared here.
                    this.fragment.getPreferences().savePin(this.fragment.pinInput);
                    this.fragment.getPreferences().persist();
                    PinFragment.handleEvent(this.fragment, "lockEnabled");
                    return;
                }
                // Mismatch: pending goes back to false and the field is cleared, so the next entry
                // is again treated as a new first PIN.
                PinFragment.vibrateAndShake(this.fragment);
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.pin_not_matched), Toast.LENGTH_SHORT).show();
                FormBinding formBinding5 = this.fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding5);
                formBinding5.footerText.setText(this.fragment.getString(R.string.set_4_digit_pin));
                PinFragment pinFragment3 = this.fragment;
                pinFragment3.pending = false;
                FormBinding formBinding6 = pinFragment3.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding6);
                formBinding6.inputEditText.getText().clear();
                return;
            }
            // A PIN exists and no change is under way: the entry is checked against the saved PIN.
            if (!this.fragment.isUpdatingPin) {
                FormBinding formBinding7 = this.fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding7);
                Editable text = formBinding7.inputEditText.getText();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "binding.pinEd.text");
                // An empty field is not compared; it gets an enter-PIN toast and a shake instead.
                if (text.length() > 0) {
                    String savedPin = this.fragment.getPreferences().getSavedPin();
                    FormBinding pinBinding = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(pinBinding);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(savedPin, pinBinding.inputEditText.getText().toString())) {
                        // handleEvent runs before pinConfirmed is set, so that handler still sees
                        // the earlier value of the flag.
                        PinFragment.handleEvent(this.fragment, "pinConfirmed");
                        this.fragment.pinConfirmed = true;
                        return;
                    }
                    // Wrong PIN: bodyText is made visible and the field cleared, with no flag
                    // changed, so the user simply tries again.
                    PinFragment.vibrateAndShake(this.fragment);
                    Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.incorrect_pin), Toast.LENGTH_SHORT).show();
                    FormBinding formBinding8 = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding8);
                    formBinding8.bodyText.setVisibility(View.VISIBLE);
                    FormBinding formBinding9 = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding9);
                    formBinding9.inputEditText.getText().clear();
                    return;
                }
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.enter_pin), Toast.LENGTH_SHORT).show();
                PinFragment.vibrateAndShake(this.fragment);
                return;
            }
            // Changing the PIN: pendingLock false means the entry is still the old PIN, which must
            // match the saved one before a new PIN is accepted.
            if (!this.fragment.pendingLock) {
                String oldPin = this.fragment.getPreferences().getSavedPin();
                FormBinding oldPinBinding = this.fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(oldPinBinding);
                if (kotlin.jvm.internal.Intrinsics.areEqual(oldPin, oldPinBinding.inputEditText.getText().toString())) {
                    // Nothing in this watcher sets pendingLock back to false, so later entries go
                    // to the new-PIN steps below.
                    this.fragment.pendingLock = true;
                    FormBinding formBinding10 = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding10);
                    formBinding10.footerText.setVisibility(View.VISIBLE);
                    FormBinding formBinding11 = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding11);
                    formBinding11.footerText.setText(this.fragment.getString(R.string.enter_new_pin));
                    FormBinding formBinding12 = this.fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding12);
                    formBinding12.inputEditText.getText().clear();
                    return;
                }
                // Old PIN wrong: pendingLock stays false, so the next entry is checked as the old
                // PIN again; pending is also reset.
                PinFragment.vibrateAndShake(this.fragment);
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.old_pin_not_matched), Toast.LENGTH_SHORT).show();
                FormBinding formBinding13 = this.fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding13);
                formBinding13.footerText.setText(this.fragment.getString(R.string.enter_4_digit_pin));
                PinFragment pinFragment4 = this.fragment;
                pinFragment4.pending = false;
                FormBinding formBinding14 = pinFragment4.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding14);
                formBinding14.inputEditText.getText().clear();
                return;
            }
            // New-PIN step: same store-then-confirm pattern as setup, using pending and pinInput.
            if (!this.fragment.pending) {
                PinFragment pinFragment5 = this.fragment;
                FormBinding formBinding15 = pinFragment5.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding15);
                pinFragment5.pinInput = formBinding15.inputEditText.getText().toString();
                FormBinding formBinding16 = this.fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding16);
                formBinding16.footerText.setText(this.fragment.getString(R.string.confirm_pin));
                PinFragment pinFragment6 = this.fragment;
                pinFragment6.pending = true;
                FormBinding formBinding17 = pinFragment6.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding17);
                formBinding17.inputEditText.getText().clear();
                return;
            }
            String str2 = this.fragment.pinInput;
            FormBinding formBinding18 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding18);
            // A match saves the new PIN and raises "lockUpdated"; the field and flags are left as
            // they are.
            if (kotlin.jvm.internal.Intrinsics.areEqual(str2, formBinding18.inputEditText.getText().toString())) {
                Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.pin_updated), Toast.LENGTH_SHORT).show();
                this.fragment.getPreferences().savePin(this.fragment.pinInput);
                this.fragment.getPreferences().persist();
                PinFragment.handleEvent(this.fragment, "lockUpdated");
                return;
            }
            // Confirm mismatch resets only pending, so pendingLock remains true and the next entry
            // is taken as a fresh new PIN rather than the old one.
            PinFragment.vibrateAndShake(this.fragment);
            Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.pin_not_matched), Toast.LENGTH_SHORT).show();
            FormBinding formBinding19 = this.fragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding19);
            formBinding19.footerText.setText(this.fragment.getString(R.string.set_4_digit_pin));
            PinFragment pinFragment7 = this.fragment;
            pinFragment7.pending = false;
            FormBinding formBinding20 = pinFragment7.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(formBinding20);
            formBinding20.inputEditText.getText().clear();
            return;
        }
        // Counts other than 4, including the 0 from clearing the field, only update the dots.
        PinFragment.updateDots(this.fragment, count);
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Keeps the fragment whose binding, preferences and flags every branch reads and writes;
     * binding must be non-null whenever a four-character change arrives, or the null checks throw.
     */
    public PinTextWatcher(PinFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
