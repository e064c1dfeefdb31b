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

    /**
     * Forwards the error text to FingerprintErrorToast; every task this callback starts shares the
     * same fragment instance.
     */
    @Override
    public void a(CharSequence errString) {
        xc.i_2.f("errString", errString);
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(ld.l_2.a), null,
                new FingerprintErrorToast(errString, patternFragment, null), 3);
    }

    /**
     * Each failed attempt starts a new PatternAuthFailedTask; no count of failures is kept here.
     */
    @Override
    public void onAuthenticationFailed() {
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(ld.l_2.a), null,
                new PatternAuthFailedTask(patternFragment, null), 3);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        xc.i_2.f("result", result);
        androidx.biometric.h0_2.p(androidx.biometric.z_2.b(ld.l_2.a), null,
                new PatternAuthSucceededTask(patternFragment, null), 3);
    }
}
