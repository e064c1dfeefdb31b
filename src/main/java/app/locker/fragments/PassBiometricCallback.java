package app.locker.fragments;

import androidx.biometric.BiometricPrompt;

import com.ixvolix.locker.ui.PassFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class PassBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final PassFragment fragment;

    public PassBiometricCallback(PassFragment this$0) {
        super();
        this.fragment = this$0;
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(CharSequence errString) {
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, new FingerprintErrorCoroutine(errString, this.fragment, null), 3);
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, new PassBiometricFailedCoroutine(this.fragment, null), 3);
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, new PassBiometricSucceededCoroutine(this.fragment, null), 3);
    }
}
