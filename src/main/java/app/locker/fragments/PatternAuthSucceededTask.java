/*
 * Coroutine body that PatternBiometricCallback launches on the main dispatcher after a successful
 * biometric check: it passes "lockConfirmed" to PatternFragment.handleAction and then sets the
 * fragment's unlocked flag. create copies the fragment into a fresh instance for each new
 * continuation.
 */
package app.locker.fragments;

import com.ixvolix.locker.ui.PatternFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixvolix.locker.ui.PatternFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationSucceeded$1", f = "PatternFragment.kt", l = {}, m = "invokeSuspend")
public final class PatternAuthSucceededTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PatternFragment fragment;

    public PatternAuthSucceededTask(PatternFragment fragment, kotlin.coroutines.Continuation<? super PatternAuthSucceededTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PatternFragment.handleAction(this.fragment, "lockConfirmed");
        // Set after handleAction returns, so handleAction still sees unlocked as it was before
        // this success.
        this.fragment.unlocked = true;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PatternAuthSucceededTask(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the copy through create and runs it at once, passing Unit as the resume value.
        return ((PatternAuthSucceededTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
