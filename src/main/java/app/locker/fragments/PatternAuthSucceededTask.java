package app.locker.fragments;

import com.ixvolix.locker.ui.PatternFragment;

@qc.e_2(c = "com.ixvolix.locker.ui.PatternFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationSucceeded$1", f = "PatternFragment.kt", l = {}, m = "invokeSuspend")
public final class PatternAuthSucceededTask extends qc.h_2 implements wc.p {
    public final PatternFragment fragment;

    public PatternAuthSucceededTask(PatternFragment fragment, oc.d_2<? super PatternAuthSucceededTask> continuation) {
        super(2, (oc.d_2) continuation);
        this.fragment = fragment;
    }

    // handleAction runs before unlocked is set, so it still sees unlocked as false while handling
    // "lockConfirmed".
    @Override
    public final Object invokeSuspend(Object obj) {
        ca.e_2.l(obj);
        PatternFragment.handleAction(this.fragment, "lockConfirmed");
        this.fragment.unlocked = true;
        return kc.m_2.a;
    }

    // Builds a fresh task that keeps only the fragment; obj is not used.
    @Override
    public final oc.d_2<kc.m_2> create(Object obj, oc.d_2<?> continuation) {
        return (oc.d_2<kc.m_2>) (oc.d_2) new PatternAuthSucceededTask(this.fragment, (oc.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PatternAuthSucceededTask) (Object) create((gd.c0) obj, (oc.d_2) obj2)).invokeSuspend(kc.m_2.a);
    }
}
