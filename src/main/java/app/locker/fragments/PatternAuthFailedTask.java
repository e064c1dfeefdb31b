/*
 * Coroutine body that PatternBiometricCallback launches on the main dispatcher when a biometric
 * attempt is rejected for PatternFragment: it shows the biometric_not_try_again string in a long
 * toast, then calls PatternFragment.vibrateAndShake on the fragment. create copies the fragment
 * into a fresh instance bound to a new continuation.
 */
package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.PatternFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixvolix.locker.ui.PatternFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationFailed$1", f = "PatternFragment.kt", l = {}, m = "invokeSuspend")
public final class PatternAuthFailedTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PatternFragment fragment;

    public PatternAuthFailedTask(PatternFragment fragment, kotlin.coroutines.Continuation<? super PatternAuthFailedTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with; with no suspension points, the whole
        // body finishes inside this call.
        kotlin.ResultKt.throwOnFailure(obj);
        // The toast is shown before vibrateAndShake runs, and getString needs the fragment still
        // attached or it throws.
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.biometric_not_try_again), Toast.LENGTH_LONG).show();
        PatternFragment.vibrateAndShake(this.fragment);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PatternAuthFailedTask(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    // The casts fail unless the arguments are a kotlinx.coroutines.CoroutineScope and a continuation.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PatternAuthFailedTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
