/*
 * Routes BiometricPrompt results for PatternFragment into coroutines: errors go to
 * FingerprintErrorToast with the message, rejected attempts to PatternAuthFailedTask and successes
 * to PatternAuthSucceededTask. Each is launched in a fresh CoroutineScope on Dispatchers.Main, so
 * the UI work runs on the main thread.
 */
package app.locker.fragments;

import androidx.biometric.BiometricPrompt;

import com.ixvolix.locker.ui.PatternFragment;

/**
 * BiometricPrompt authentication callback that forwards each result to
 * the corresponding coroutine task.
 */
public final class PatternBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final PatternFragment patternFragment;

    public PatternBiometricCallback(PatternFragment fragment) {
        this.patternFragment = fragment;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errString, "errString");
        // Only errString is passed on, together with the fragment; errorCode is not used.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FingerprintErrorToast(errString, patternFragment, null));
    }

    @Override
    public void onAuthenticationFailed() {
        // The task given to launch has a null continuation; launch calls its create to obtain the
        // copy that runs, and the new scope has no parent job tied to the fragment.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new PatternAuthFailedTask(patternFragment, null));
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // A null result fails this check before any coroutine is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new PatternAuthSucceededTask(patternFragment, null));
    }
}
