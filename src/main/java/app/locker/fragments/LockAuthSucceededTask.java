/*
 * Coroutine body run on the main dispatcher after a successful biometric check for
 * LockSettingsFragment: it confirms with a long toast, marks fingerprintWasOn, checks the second
 * switch and saves useFingerPrint as true. The flag, the switch and the stored preference together
 * record that fingerprint unlock is on.
 */
package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.LockSettingsFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import app.databinding.SwitchPanelBinding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ixvolix.locker.ui.LockSettingsFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationSucceeded$1", f = "LockSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class LockAuthSucceededTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockSettingsFragment fragment;

    public LockAuthSucceededTask(LockSettingsFragment fragment, kotlin.coroutines.Continuation<? super LockAuthSucceededTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.biometric_confirmed), Toast.LENGTH_LONG).show();
        // Setting fingerprintWasOn before touching the switch means a kind-0
        // SettingsCheckListener, which resets secondSwitch to that flag, keeps it checked if it
        // fires on this change.
        this.fragment.fingerprintWasOn = true;
        SwitchPanelBinding switchPanelBinding = this.fragment.binding;
        // Throws if the fragment's view binding has been cleared, so this must run while the view
        // exists.
        kotlin.jvm.internal.Intrinsics.checkNotNull(switchPanelBinding);
        switchPanelBinding.secondSwitch.setChecked(true);
        // apply updates the preference in memory and writes it in the background, returning at
        // once.
        this.fragment.getPrefUtils().prefs.edit().putBoolean("useFingerPrint", true).apply();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LockAuthSucceededTask(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockAuthSucceededTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
