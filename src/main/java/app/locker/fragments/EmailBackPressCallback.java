package app.locker.fragments;

import androidx.activity.OnBackPressedCallback;

import com.ixvolix.locker.ui.EmailFragment;

/** Back on the e-mail screen: as its back buttons (EmailFragment.goBack). */
public final class EmailBackPressCallback extends OnBackPressedCallback {
    public final EmailFragment fragment;

    public EmailBackPressCallback(EmailFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        EmailFragment.goBack(this.fragment);
    }
}
