package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.LockSettingsFragment;

@qc.e_2(c = "com.ixvolix.locker.ui.LockSettingsFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationError$1", f = "LockSettingsFragment.kt", l = {}, m = "invokeSuspend")
public final class LockAuthErrorTask extends qc.h_2 implements wc.p {
    public final CharSequence errorText;
    public final LockSettingsFragment fragment;

    public LockAuthErrorTask(CharSequence errorText, LockSettingsFragment fragment, oc.d_2<? super LockAuthErrorTask> continuation) {
        super(2, (oc.d_2) continuation);
        this.errorText = errorText;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ca.e_2.l(obj);
        // Error text equal to "Use Pin" shows no toast; any other text is shown as a long toast.
        if (!xc.i_2.a(this.errorText, "Use Pin")) {
            Toast.makeText(this.fragment.getContext(), String.valueOf(this.errorText), 1).show();
        }
        return kc.m_2.a;
    }

    // Builds a fresh task keeping the same error text and fragment; obj is not used.
    @Override
    public final oc.d_2<kc.m_2> create(Object obj, oc.d_2<?> continuation) {
        return (oc.d_2<kc.m_2>) (oc.d_2) new LockAuthErrorTask(this.errorText, this.fragment, (oc.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LockAuthErrorTask) (Object) create((gd.c0) obj, (oc.d_2) obj2)).invokeSuspend(kc.m_2.a);
    }
}
