/*
 * Click listener where kind 0 forwards to AppsFiltersBottomSheet.onAllAppsClicked. Any other kind
 * flips the masking on a j9.v_2 holder's text field f, keeps the cursor in place, and then calls
 * q() on the holder.
 */
package com.android.phonecleaner.ui.appStats;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

// Routes a click by kind; the default case toggles password masking on the holder's field.
public final class PasswordToggleListener implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AppsFiltersBottomSheet sheet = (AppsFiltersBottomSheet) holder;
                AppsFiltersBottomSheet.onAllAppsClicked(sheet, v);
                break;
            }
            default: {
                j9.v_2 toggle = (j9.v_2) holder;
                TextView passwordField = toggle.f;
                // When f is null nothing happens at all, and q() is not called either.
                if (passwordField != null) {
                    // The selection end is saved before the transformation changes and put back
                    // afterwards, so the cursor stays where it was. getSelectionEnd returns -1
                    // when there is no selection, and then the restore is skipped.
                    int cursorPosition = passwordField.getSelectionEnd();
                    TextView passwordField2 = toggle.f;
                    // isVisible is true when the field currently uses
                    // PasswordTransformationMethod, that is, when its text is masked. True removes
                    // the mask; false applies it.
                    boolean isVisible = (passwordField2 != null) && (passwordField2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (isVisible) {
                        toggle.f.setTransformationMethod(null);
                    } else {
                        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPosition >= 0) {
                        toggle.f.setSelection(cursorPosition);
                    }
                    toggle.q();
                }
                break;
            }
        }
    }

    public PasswordToggleListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
