/*
 * Callback that ignores its argument, marks the PassFragment blocked and then sends it the
 * "forgotPassword" event. Unlike the biometric success path, the flag is set before the event is
 * handled.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.PassFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassForgotPasswordHandler extends Lambda implements Function1 {
    public final PassFragment fragment;

    public PassForgotPasswordHandler(PassFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        this.fragment.isBlocked = true;
        PassFragment.handleEvent(this.fragment, "forgotPassword");
        return Unit.INSTANCE;
    }
}
