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

    /**
     * The error text goes to LockAuthErrorTask, which decides whether to show it.
     */
    @Override
    public void a(CharSequence errString) {
        xc.i_2.f("errString", errString);
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(ld.l_2.a), null,
                new LockAuthErrorTask(errString, fragment, null), 3);
    }

    /**
     * Starts a new task for each failed attempt; failures are not counted here.
     */
    @Override
    public void onAuthenticationFailed() {
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(ld.l_2.a), null,
                new LockAuthFailedTask(fragment, null), 3);
    }

    /**
     * Success starts LockAuthSucceededTask, which turns the fingerprint switch on and stores the
     * setting.
     */
    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        xc.i_2.f("result", result);
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(ld.l_2.a), null,
                new LockAuthSucceededTask(fragment, null), 3);
    }
}
