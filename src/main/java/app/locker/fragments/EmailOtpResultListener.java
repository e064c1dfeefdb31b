package app.locker.fragments;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.ixvolix.locker.ui.EmailFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import app.databinding.OtpScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The answer to a code request from the e-mail screen: the wait dialog goes; when the code was
 * sent, the address is kept as the recovery e-mail (resend reads it), the code step shows and the
 * resend countdown starts; otherwise the user is told the code could not be sent.
 */
public final class EmailOtpResultListener extends Lambda implements Function1 {
    public final EmailFragment fragment;
    public final String email;

    public EmailOtpResultListener(EmailFragment fragment, String email) {
        super(1);
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean sent = ((Boolean) obj).booleanValue();
        EmailFragment fragment = this.fragment;
        fragment.toggleLoadingDialog(false);
        if (sent) {
            fragment.getPreferences().sharedPreferences.edit().putString("recoveryEmail", this.email.trim()).apply();
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.otp_sent_successfully), Toast.LENGTH_SHORT).show();
            OtpScreenBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.clVerify.setVisibility(View.VISIBLE);
            binding.tvResendCode.setEnabled(false);
            fragment.resendTimer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    OtpScreenBinding screen = fragment.binding;
                    Intrinsics.checkNotNull(screen);
                    screen.tvResendCode.setText(fragment.getString(R.string.resend_code_digit, String.valueOf(millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    OtpScreenBinding screen = fragment.binding;
                    Intrinsics.checkNotNull(screen);
                    screen.tvResendCode.setText(fragment.getString(R.string.resend_code));
                    screen.tvResendCode.setEnabled(true);
                }
            };
            fragment.getResendTimer().start();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.otp_failed), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
