/*
 * Coroutine body launched on the main dispatcher by PassBiometricCallback after a successful
 * biometric check. It toasts a confirmation, sends the "pinConfirmed" event to the PassFragment
 * and then marks it blocked. create and invoke build a fresh instance around the same fragment and
 * run it at once.
 */
package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.PassFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixvolix.locker.ui.PassFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationSucceeded$1", f = "PassFragment.kt", l = {}, m = "invokeSuspend")
public final class PassBiometricSucceededCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PassFragment fragment;

    public PassBiometricSucceededCoroutine(PassFragment passFragment, Continuation<? super PassBiometricSucceededCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = passFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PassBiometricSucceededCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PassBiometricSucceededCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before any UI work happens.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.biometric_confirmed), Toast.LENGTH_LONG).show();
        // The event goes out before isBlocked is set, so handleEvent still sees the flag's earlier
        // value.
        PassFragment.handleEvent(this.fragment, "pinConfirmed");
        this.fragment.isBlocked = true;
        return Unit.INSTANCE;
    }
}
