/*
 * A coroutine body launched when fingerprint authentication succeeds. It shows a long confirmation
 * toast, sends the "pinConfirmed" event through PinFragment.handleEvent and then sets the
 * fragment's pinConfirmed field. create and invoke follow the usual pattern: a fresh instance per
 * start, then invokeSuspend runs once with Unit, and nothing in the body suspends.
 */
package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.PinFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "com.ixvolix.locker.ui.PinFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationSucceeded$1", f = "PinFragment.kt", l = {}, m = "invokeSuspend")
public final class PinAuthSucceededCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinFragment fragment;

    public PinAuthSucceededCoroutine(PinFragment pinFragment, Continuation<? super PinAuthSucceededCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = pinFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance is bound to the completion; the same fragment is kept.
        return (Continuation<Unit>) (Continuation) new PinAuthSucceededCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PinAuthSucceededCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, so none of the steps below run.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.biometric_confirmed), Toast.LENGTH_LONG).show();
        // The flag is set only after handleEvent returns, so code run by the event still sees
        // pinConfirmed at its earlier value.
        PinFragment.handleEvent(this.fragment, "pinConfirmed");
        this.fragment.pinConfirmed = true;
        return Unit.INSTANCE;
    }
}
