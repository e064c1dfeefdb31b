package app.locker.fragments;

import androidx.biometric.BiometricPrompt;

import com.ixvolix.locker.ui.PinFragment;

import async.DispatcherSet;

import kotlinjvm.NullChecks;

import mainthread.MainDispatcherHolder;

import schedulers.DefaultScheduler;

/**
 * Biometric callback for PinFragment. Each outcome is passed to a coroutine built with
 * MainDispatcherHolder.dispatcher, so the fragment's UI is touched from that dispatcher.
 */
public final class PinAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public PinAuthCallback(PinFragment pinFragment) {
        this.fragment = pinFragment;
    }

    public final PinFragment fragment;

    /**
     * Error outcome. The error text is null-checked and passed on to PinFingerprintErrorCoroutine.
     */
    @Override
    public final void a(CharSequence errString) {
        NullChecks.checkParam("errString", errString);
        DefaultScheduler dispatcher = DispatcherSet.defaultDispatcher;
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(MainDispatcherHolder.dispatcher), null, new PinFingerprintErrorCoroutine(errString, this.fragment, null), 3);
    }

    @Override
    public final void onAuthenticationFailed() {
        DefaultScheduler dispatcher = DispatcherSet.defaultDispatcher;
        // A rejected attempt only shows a message. The prompt's result is not needed here.
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(MainDispatcherHolder.dispatcher), null, new PinAuthFailedCoroutine(this.fragment, null), 3);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        NullChecks.checkParam("result", result);
        DefaultScheduler dispatcher = DispatcherSet.defaultDispatcher;
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(MainDispatcherHolder.dispatcher), null, new PinAuthSucceededCoroutine(this.fragment, null), 3);
    }
}
