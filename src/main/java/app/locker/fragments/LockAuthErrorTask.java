/*
 * Coroutine body that LockBiometricCallback launches on the main dispatcher when the biometric
 * prompt reports an error: it shows the error text in a long toast, except when the text equals
 * "Use Pin", which gets no toast. create copies the captured text and fragment into a fresh
 * instance for a new continuation, and invoke chains create with invokeSuspend.
 */
package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.LockSettingsFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixvolix.locker.ui.LockSettingsFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationError$1", f = "LockSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class LockAuthErrorTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CharSequence errorText;
    public final LockSettingsFragment fragment;

    public LockAuthErrorTask(CharSequence errorText, LockSettingsFragment fragment, kotlin.coroutines.Continuation<? super LockAuthErrorTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.errorText = errorText;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure; the body has no suspension points, so
        // it runs to completion in this one call.
        kotlin.ResultKt.throwOnFailure(obj);
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorText, "Use Pin")) {
            Toast.makeText(this.fragment.getContext(), String.valueOf(this.errorText), Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LockAuthErrorTask(this.errorText, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockAuthErrorTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
