package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.LockSettingsFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

@qc.e_2(c = "com.ixvolix.locker.ui.LockSettingsFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationFailed$1", f = "LockSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class LockAuthFailedTask extends qc.h_2 implements wc.p {
    public final LockSettingsFragment fragment;

    public LockAuthFailedTask(LockSettingsFragment fragment, oc.d_2<? super LockAuthFailedTask> continuation) {
        super(2, (oc.d_2) continuation);
        this.fragment = fragment;
    }

    // Unlike the pattern screen, a failed attempt here only shows the long retry toast, with no
    // vibration or shake.
    @Override
    public final Object invokeSuspend(Object obj) {
        ca.e_2.l(obj);
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.biometric_not_try_again), 1).show();
        return kc.m_2.a;
    }

    // Builds a fresh task keeping only the fragment; obj is not used.
    @Override
    public final oc.d_2<kc.m_2> create(Object obj, oc.d_2<?> continuation) {
        return (oc.d_2<kc.m_2>) (oc.d_2) new LockAuthFailedTask(this.fragment, (oc.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockAuthFailedTask) (Object) create((gd.c0) obj, (oc.d_2) obj2)).invokeSuspend(kc.m_2.a);
    }
}
