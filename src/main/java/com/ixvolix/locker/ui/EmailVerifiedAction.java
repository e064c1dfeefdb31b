package com.ixvolix.locker.ui;

/**
 * Runs a second after the e-mail is verified: a changed e-mail returns to where it was opened
 * from; a first e-mail goes on as the first-run chain does (NavigateAfterEmail).
 */
public final class EmailVerifiedAction implements Runnable {
    public final EmailFragment fragment;

    public EmailVerifiedAction(EmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.isChangeEmail) {
            EmailFragment.goBack(fragment);
        } else {
            new NavigateAfterEmail(fragment).invoke("verified");
        }
    }
}
