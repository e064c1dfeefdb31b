/*
 * Coroutine body that shows a biometric error text as a long toast on the PatternFragment's
 * context, except when the text is "Use Pin". create copies the captured text and fragment into a
 * fresh instance, and invoke runs that instance's invokeSuspend straight away.
 */
package app.locker.fragments;

import android.widget.Toast;

import com.ixvolix.locker.ui.PatternFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixvolix.locker.ui.PatternFragment$startFingerprintTest$biometricPrompt$1$onAuthenticationError$1", f = "PatternFragment.kt", l = {}, m = "invokeSuspend")
public final class FingerprintErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharSequence errorText;
    public final PatternFragment fragment;

    public FingerprintErrorToast(CharSequence charSequence, PatternFragment patternFragment, Continuation<? super FingerprintErrorToast> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.errorText = charSequence;
        this.fragment = patternFragment;
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed into the coroutine is a failure, before any toast is
        // shown.
        ResultKt.throwOnFailure(obj);
        // Compared with errorText.equals, so the suppression applies to a CharSequence that
        // reports itself equal to the String "Use Pin"; anything else is shown.
        if (!Intrinsics.areEqual(this.errorText, "Use Pin")) {
            Toast.makeText(this.fragment.getContext(), String.valueOf(this.errorText), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FingerprintErrorToast(this.errorText, this.fragment, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FingerprintErrorToast) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
