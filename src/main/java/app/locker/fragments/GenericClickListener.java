/*
 * One click listener serves three kinds of views: classId chooses the action and target holds the
 * object it acts on.
 */
package app.locker.fragments;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ixvolix.locker.ui.ForgotPasswordFragment;
import com.android.phonecleaner.ui.settings.ScheduleFragment;

import textfield.TextFieldHolder;

public final class GenericClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Must be the type that classId expects (0: ForgotPasswordFragment, 1: ScheduleFragment,
     * anything else: TextFieldHolder), or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public GenericClickListener(int i10, Object obj) {
        this.classId = i10;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // classId selects which kind of target this listener serves
        switch (this.classId) {
            case 0: {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                int i10 = ForgotPasswordFragment.initialFlag;
                forgotPasswordFragment.onActionClick();
                return;
            }
            case 1:
                ScheduleFragment.handleClick((ScheduleFragment) this.target, view);
                return;
            default:
                // Clears the field's text in place and then calls afterClear. When inputEditText
                // is null neither step happens, and a null Editable skips only the clear.
                TextFieldHolder holder = (TextFieldHolder) this.target;
                EditText editText = holder.inputEditText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    holder.afterClear();
                    return;
                }
                return;
        }
    }
}
