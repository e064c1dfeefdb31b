package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.PatternFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

@qc.e_2(c = "com.ixvolix.locker.ui.PatternFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationFailed$1", f = "PatternFragment.kt", l = {}, m = "invokeSuspend")
public final class PatternAuthFailedTask extends qc.h_2 implements wc.p {
    public final PatternFragment fragment;

    public PatternAuthFailedTask(PatternFragment fragment, oc.d_2<? super PatternAuthFailedTask> continuation) {
        super(2, (oc.d_2) continuation);
        this.fragment = fragment;
    }

    // Shows the long retry toast, then vibrates and shakes; each failed attempt repeats both.
    @Override
    public final Object invokeSuspend(Object obj) {
        ca.e_2.l(obj);
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.biometric_not_try_again), 1).show();
        PatternFragment.vibrateAndShake(this.fragment);
        return kc.m_2.a;
    }

    // Builds a fresh task that keeps only the fragment; obj is not used.
    @Override
    public final oc.d_2<kc.m_2> create(Object obj, oc.d_2<?> continuation) {
        return (oc.d_2<kc.m_2>) (oc.d_2) new PatternAuthFailedTask(this.fragment, (oc.d_2) continuation);
    }

    // The casts fail unless the arguments are a gd.c0 and a continuation.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PatternAuthFailedTask) (Object) create((gd.c0) obj, (oc.d_2) obj2)).invokeSuspend(kc.m_2.a);
    }
}
