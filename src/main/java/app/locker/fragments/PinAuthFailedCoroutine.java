/*
 * A coroutine body launched when a fingerprint attempt fails: it shows a long toast with the
 * biometric_not_try_again text. create builds a new instance tied to the given completion, keeping
 * the same fragment. invoke creates that instance and runs invokeSuspend with Unit. The body never
 * suspends, so it finishes in one step.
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

@DebugMetadata(c = "com.ixvolix.locker.ui.PinFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationFailed$1", f = "PinFragment.kt", l = {}, m = "invokeSuspend")
public final class PinAuthFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinFragment fragment;

    public PinAuthFailedCoroutine(PinFragment pinFragment, Continuation<? super PinAuthFailedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = pinFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance; only the fragment reference is carried over.
        return (Continuation<Unit>) (Continuation) new PinAuthFailedCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PinAuthFailedCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine is resumed with a failure result, it rethrows before any UI work is
        // done.
        ResultKt.throwOnFailure(result);
        // The toast uses the fragment's getContext and its string resources, so the fragment must
        // still be attached when this runs.
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.biometric_not_try_again), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
