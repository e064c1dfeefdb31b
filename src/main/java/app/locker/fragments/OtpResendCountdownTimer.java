/*
 * Counts down 60 seconds in one-second ticks for the OTP resend label on a ForgotPasswordFragment.
 * Each tick writes the remaining seconds into messageText. onFinish restores the resend prompt,
 * enables the label and colours it. OtpSentCallback creates and starts the timer after a code is
 * sent, and OtpVerifyClickListener ends it early.
 */
package app.locker.fragments;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.ixvolix.locker.ui.ForgotPasswordFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import app.databinding.OtpPanelBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResendCountdownTimer extends CountDownTimer {
    public final ForgotPasswordFragment fragment;

    public OtpResendCountdownTimer(ForgotPasswordFragment forgotPasswordFragment) {
        // 60000 ms in total with a 1000 ms interval, so roughly sixty ticks come before onFinish.
        super(60000L, 1000L);
        this.fragment = forgotPasswordFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // The fragment's binding must still be non-null when the timer fires, or checkNotNull
        // throws.
        OtpPanelBinding otpPanelBinding = this.fragment.binding;
        Intrinsics.checkNotNull(otpPanelBinding);
        otpPanelBinding.messageText.setText(this.fragment.getString(R.string.resend_code));
        OtpPanelBinding otpPanelBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(otpPanelBinding2);
        otpPanelBinding2.messageText.setEnabled(true);
        OtpPanelBinding otpPanelBinding3 = this.fragment.binding;
        Intrinsics.checkNotNull(otpPanelBinding3);
        otpPanelBinding3.messageText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.appBlueClr));
    }

    @Override // android.os.CountDownTimer
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long j) {
        // Integer division gives the whole seconds left: for example, 59400 ms gives 59 and 900 ms
        // gives 0.
        long j10 = j / 1000;
        if (String.valueOf(j10).length() > 1) {
            OtpPanelBinding otpPanelBinding = this.fragment.binding;
            Intrinsics.checkNotNull(otpPanelBinding);
            otpPanelBinding.messageText.setText(this.fragment.getString(R.string.resend_code_digit, String.valueOf(j10)));
            return;
        }
        OtpPanelBinding otpPanelBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(otpPanelBinding2);
        otpPanelBinding2.messageText.setText(this.fragment.getString(R.string.resend_code_digit, String.valueOf(j10)));
    }
}
