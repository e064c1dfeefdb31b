package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.PinFragment;

import async.Scope;

import coroutines.ResumeHandle;

import coroutinesimpl.DebugInfo;
import coroutinesimpl.SuspendBlock;

import functions.BinaryFunction;

import kotlincore.UnitValue;

import results.ResultChecks;

/**
 * Coroutine body for a rejected biometric attempt. It shows a long toast asking the user to try
 * again and changes no PIN state.
 */
@DebugInfo(c = "com.ixvolix.locker.ui.PinFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationFailed$1", f = "PinFragment.kt", l = {}, m = "invokeSuspend")
public final class PinAuthFailedCoroutine extends SuspendBlock implements BinaryFunction {
    public final PinFragment fragment;

    public PinAuthFailedCoroutine(PinFragment pinFragment, ResumeHandle<? super PinAuthFailedCoroutine> continuation) {
        super(2, (ResumeHandle) continuation);
        this.fragment = pinFragment;
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object value, ResumeHandle<?> completion) {
        return (ResumeHandle<UnitValue>) (ResumeHandle) new PinAuthFailedCoroutine(this.fragment, (ResumeHandle) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a new instance with Unit, so a shared instance never keeps state between runs.
        return ((PinAuthFailedCoroutine) (Object) create((Scope) scope, (ResumeHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume result before any UI is touched.
        ResultChecks.throwOnFailure(result);
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.biometric_not_try_again), 1).show();
        return UnitValue.INSTANCE;
    }
}
