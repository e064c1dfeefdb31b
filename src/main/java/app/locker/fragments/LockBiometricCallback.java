/*
 * Connects BiometricPrompt results for LockSettingsFragment to LockAuthErrorTask,
 * LockAuthFailedTask and LockAuthSucceededTask. Each callback launches one task in a new
 * CoroutineScope on Dispatchers.Main, so the toasts and view changes run on the main thread
 * whatever thread delivers the result.
 */
package app.locker.fragments;

import androidx.biometric.BiometricPrompt;

import com.ixvolix.locker.ui.LockSettingsFragment;

/**
 * BiometricPrompt authentication callback that forwards each result to
 * the corresponding coroutine task.
 */
public final class LockBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final LockSettingsFragment fragment;

    public LockBiometricCallback(LockSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errString, "errString");
        // The task built here with a null continuation serves only as a template: launch calls its
        // create to get the instance that actually runs. errorCode is dropped; only the message
        // travels on.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LockAuthErrorTask(errString, fragment, null));
    }

    @Override
    public void onAuthenticationFailed() {
        // Each launch makes its own scope with no parent job, so nothing here cancels the task if
        // the fragment goes away.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LockAuthFailedTask(fragment, null));
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LockAuthSucceededTask(fragment, null));
    }
}
