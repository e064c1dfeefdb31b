package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.LockSettingsFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import app.databinding.SwitchPanelBinding;

@qc.e_2(c = "com.ixvolix.locker.ui.LockSettingsFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationSucceeded$1", f = "LockSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class LockAuthSucceededTask extends qc.h_2 implements wc.p {
    public final LockSettingsFragment fragment;

    public LockAuthSucceededTask(LockSettingsFragment fragment, oc.d_2<? super LockAuthSucceededTask> continuation) {
        super(2, (oc.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ca.e_2.l(obj);
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.biometric_confirmed), 1).show();
        // fingerprintWasOn is set before the switch is checked, so a listener that resets the
        // switch to this field keeps it on.
        this.fragment.fingerprintWasOn = true;
        SwitchPanelBinding switchPanelBinding = this.fragment.binding;
        xc.i_2.c(switchPanelBinding);
        switchPanelBinding.secondSwitch.setChecked(true);
        // apply() writes "useFingerPrint" to disk asynchronously; the in-memory value is updated
        // at once.
        this.fragment.getPrefUtils().prefs.edit().putBoolean("useFingerPrint", true).apply();
        return kc.m_2.a;
    }

    // Builds a fresh task keeping only the fragment.
    @Override
    public final oc.d_2<kc.m_2> create(Object obj, oc.d_2<?> continuation) {
        return (oc.d_2<kc.m_2>) (oc.d_2) new LockAuthSucceededTask(this.fragment, (oc.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockAuthSucceededTask) (Object) create((gd.c0) obj, (oc.d_2) obj2)).invokeSuspend(kc.m_2.a);
    }
}
