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
 * Coroutine body for a successful biometric check. It shows a long confirmation toast, then marks
 * the PIN as confirmed.
 */
@DebugInfo(c = "com.ixvolix.locker.ui.PinFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationSucceeded$1", f = "PinFragment.kt", l = {}, m = "invokeSuspend")
public final class PinAuthSucceededCoroutine extends SuspendBlock implements BinaryFunction {
    public final PinFragment fragment;

    public PinAuthSucceededCoroutine(PinFragment pinFragment, ResumeHandle<? super PinAuthSucceededCoroutine> continuation) {
        super(2, (ResumeHandle) continuation);
        this.fragment = pinFragment;
    }

    @Override
    public final ResumeHandle<UnitValue> create(Object value, ResumeHandle<?> completion) {
        // Each launch gets a fresh instance bound to the same fragment. The value argument is not
        // used.
        return (ResumeHandle<UnitValue>) (ResumeHandle) new PinAuthSucceededCoroutine(this.fragment, (ResumeHandle) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PinAuthSucceededCoroutine) (Object) create((Scope) scope, (ResumeHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.biometric_confirmed), 1).show();
        // The event is raised before the flag is set. Code run by handleEvent still sees
        // pinConfirmed as it was before this success.
        PinFragment.handleEvent(this.fragment, "pinConfirmed");
        this.fragment.pinConfirmed = true;
        return UnitValue.INSTANCE;
    }
}
