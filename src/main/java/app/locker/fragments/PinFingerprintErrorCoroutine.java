/*
 * Shows a biometric error message as a long toast on a PinFragment, run as a coroutine body on
 * whatever dispatcher launches it. create copies the captured error text and fragment into a fresh
 * instance bound to the given continuation, and invoke builds one and runs its body at once.
 */
package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.PinFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixvolix.locker.ui.PinFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationError$1", f = "PinFragment.kt", l = {}, m = "invokeSuspend")
public final class PinFingerprintErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The error text passed in at construction; it decides whether a toast appears at all.
    public final CharSequence errorText;
    public final PinFragment fragment;

    public PinFingerprintErrorCoroutine(CharSequence charSequence, PinFragment pinFragment, Continuation<? super PinFingerprintErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.errorText = charSequence;
        this.fragment = pinFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PinFingerprintErrorCoroutine(this.errorText, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PinFingerprintErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the toast only runs on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        // Text equal to exactly "Use Pin" shows no toast. Any other text is toasted, and null
        // becomes "null" through String.valueOf.
        if (!Intrinsics.areEqual(this.errorText, "Use Pin")) {
            Toast.makeText(this.fragment.getContext(), String.valueOf(this.errorText), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
