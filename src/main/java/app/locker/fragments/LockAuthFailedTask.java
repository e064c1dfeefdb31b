/*
 * Coroutine body run on the main dispatcher when the biometric prompt rejects an attempt for
 * LockSettingsFragment: it shows the biometric_not_try_again string in a long toast and returns
 * Unit. It keeps only the fragment, which create copies into each fresh instance.
 */
package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.LockSettingsFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixvolix.locker.ui.LockSettingsFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationFailed$1", f = "LockSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class LockAuthFailedTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockSettingsFragment fragment;

    public LockAuthFailedTask(LockSettingsFragment fragment, kotlin.coroutines.Continuation<? super LockAuthFailedTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // getString needs the fragment attached, since Fragment resolves it through
        // requireContext; a detached fragment makes this throw.
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.biometric_not_try_again), Toast.LENGTH_LONG).show();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LockAuthFailedTask(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a CoroutineScope and a continuation, builds a copy with create,
        // and runs its body at once with Unit as the resume value.
        return ((LockAuthFailedTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
