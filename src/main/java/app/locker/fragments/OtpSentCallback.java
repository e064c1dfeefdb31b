/*
 * Handles the result of sending an OTP for a ForgotPasswordFragment. It first hides the loading
 * state. On success it toasts, greys out and disables the resend label, and starts a fresh
 * OtpResendCountdownTimer; on failure it only toasts.
 */
package app.locker.fragments;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixvolix.locker.ui.ForgotPasswordFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import app.databinding.OtpPanelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpSentCallback extends Lambda implements Function1 {
    public final ForgotPasswordFragment fragment;

    public OtpSentCallback(ForgotPasswordFragment forgotPasswordFragment) {
        super(1);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        int i10 = ForgotPasswordFragment.initialFlag;
        forgotPasswordFragment.showLoading(false);
        if (booleanValue) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.otp_sent_successfully), Toast.LENGTH_SHORT).show();
            ForgotPasswordFragment forgotPasswordFragment2 = this.fragment;
            OtpPanelBinding otpPanelBinding = forgotPasswordFragment2.binding;
            Intrinsics.checkNotNull(otpPanelBinding);
            // Stays disabled until the timer's onFinish enables it again.
            otpPanelBinding.messageText.setEnabled(false);
            OtpPanelBinding otpPanelBinding2 = forgotPasswordFragment2.binding;
            Intrinsics.checkNotNull(otpPanelBinding2);
            otpPanelBinding2.messageText.setTextColor(ContextCompat.getColor(forgotPasswordFragment2.requireContext(), com.android.phonecleaner.R.color.text_color));
            // The new timer replaces any timer already held in the fragment's timer field, and it
            // is started through getTimer.
            forgotPasswordFragment2.timer = new OtpResendCountdownTimer(forgotPasswordFragment2);
            forgotPasswordFragment2.getTimer().start();
        } else {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getString(R.string.otp_failed), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
