package app.locker.fragments;

import android.view.View;

import com.ixvolix.locker.ui.ForgotPasswordFragment;

/** The forgot-password screen's back button (kind 0): leaves the screen as the back key does. */
public final class ClickRouter implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;
    public final int kind;

    public ClickRouter(ForgotPasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.onBackPress();
        }
    }
}
