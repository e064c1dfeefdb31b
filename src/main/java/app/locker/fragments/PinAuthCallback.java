/*
 * Receives biometric prompt results and turns each of the three outcomes into a coroutine launched
 * on the main dispatcher. The error, failure and success coroutines then act on the stored
 * PinFragment. Each launch builds a fresh scope and uses the DEFAULT start, so the work is queued
 * to the main thread and not run inside the callback.
 */
package app.locker.fragments;

import androidx.biometric.BiometricPrompt;

import com.ixvolix.locker.ui.PinFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PinAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public PinAuthCallback(PinFragment pinFragment) {
        this.fragment = pinFragment;
    }

    public final PinFragment fragment;

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // errString must be non-null because it is handed on to the error coroutine.
        Intrinsics.checkNotNullParameter(errString, "errString");
        // The error text and the fragment go to PinFingerprintErrorCoroutine. The error code is
        // not passed on.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PinFingerprintErrorCoroutine(errString, this.fragment, null));
    }

    @Override
    public final void onAuthenticationFailed() {
        // A failed attempt carries no data, so only the fragment is passed.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PinAuthFailedCoroutine(this.fragment, null));
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // The result is checked, but only the fragment reaches the success coroutine.
        Intrinsics.checkNotNullParameter(result, "result");
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PinAuthSucceededCoroutine(this.fragment, null));
    }
}
