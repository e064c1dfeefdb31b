/*
 * Receives the biometric prompt's error, failure and success callbacks for a PassFragment. Each
 * one is handed to a coroutine that does its UI work on the main dispatcher:
 * FingerprintErrorCoroutine, PassBiometricFailedCoroutine and PassBiometricSucceededCoroutine
 * respectively.
 */
package app.locker.fragments;

import androidx.biometric.BiometricPrompt;

import com.ixvolix.locker.ui.PassFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PassBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final PassFragment fragment;

    public PassBiometricCallback(PassFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // Each call builds a fresh scope on Dispatchers.Main, so toasts and fragment updates run
        // on the main thread whatever thread the prompt calls back on. Only the error text is
        // passed on, not the error code.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FingerprintErrorCoroutine(errString, this.fragment, null));
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassBiometricFailedCoroutine(this.fragment, null));
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassBiometricSucceededCoroutine(this.fragment, null));
    }
}
