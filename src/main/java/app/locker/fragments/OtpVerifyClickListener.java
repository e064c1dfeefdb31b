/*
 * Handles the action button on the forgot-password OTP screen. A first click compares the typed
 * code with the code held by the fragment's OtpViewModel. On a match it stops the resend
 * countdown, shows the password digit count, and sets dialogShowing so the next click leaves
 * through onBackPress. On a mismatch it toasts and resets every PIN dot.
 */
package app.locker.fragments;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixvolix.locker.LockActivity;
import com.ixvolix.locker.ui.ForgotPasswordFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;
import com.scorpio.otpsdk.model.OtpResponse;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.OtpPanelBinding;
import kotlin.jvm.internal.Intrinsics;
import app.otp.OtpViewModel;
import views.PinDotView;

public final class OtpVerifyClickListener implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;

    public OtpVerifyClickListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        int i10 = ForgotPasswordFragment.initialFlag;
        // dialogShowing is set only after a successful check, so once it is true every click just
        // goes back.
        if (!forgotPasswordFragment.dialogShowing) {
            // An empty entry does nothing: no toast and no dot reset.
            if (forgotPasswordFragment.otp.length() > 0) {
                String str = forgotPasswordFragment.otp;
                OtpViewModel otpViewModel = forgotPasswordFragment.otpViewModel;
                if (otpViewModel == null) {
                    // otpViewModel must be assigned before any click, or this throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("otpViewModel");
                    throw null;
                }
                boolean z10 = false;
                OtpResponse otpResponse = otpViewModel.otpResponse;
                // The match is an exact string match: typed "4821" against data whose toString is
                // "4821" verifies, while "04821" does not. With no response yet, nothing matches.
                if (otpResponse != null && Intrinsics.areEqual(otpResponse.getData().toString(), str)) {
                    z10 = true;
                }
                if (z10) {
                    FragmentActivity activity = forgotPasswordFragment.getActivity();
                    // A matching code while the host is not a LockActivity changes nothing.
                    if (activity != null && (activity instanceof LockActivity)) {
                        Toast.makeText(activity, forgotPasswordFragment.getString(R.string.email_verified_successfully), Toast.LENGTH_SHORT).show();
                        CountDownTimer countDownTimer = forgotPasswordFragment.timer;
                        if (countDownTimer != null) {
                            // onFinish runs first to set the label's enabled state and colour.
                            // cancel then stops further ticks that would otherwise overwrite the
                            // message written below.
                            forgotPasswordFragment.getTimer().onFinish();
                            forgotPasswordFragment.getTimer().cancel();
                        }
                        forgotPasswordFragment.dialogShowing = true;
                        OtpPanelBinding otpPanelBinding = forgotPasswordFragment.binding;
                        Intrinsics.checkNotNull(otpPanelBinding);
                        otpPanelBinding.actionButton.setText(forgotPasswordFragment.getString(R.string.conti));
                        OtpPanelBinding otpPanelBinding2 = forgotPasswordFragment.binding;
                        Intrinsics.checkNotNull(otpPanelBinding2);
                        otpPanelBinding2.messageText.setText(forgotPasswordFragment.getString(R.string.your_pass_digit, forgotPasswordFragment.getPreferences().getPasswordDigits()));
                        // The extra group is shown only when the stored lockActivated value is
                        // "patternLock"; a missing value reads as "false".
                        if (Intrinsics.areEqual(forgotPasswordFragment.getPreferences().sharedPreferences.getString("lockActivated", "false"), "patternLock")) {
                            OtpPanelBinding otpPanelBinding3 = forgotPasswordFragment.binding;
                            Intrinsics.checkNotNull(otpPanelBinding3);
                            otpPanelBinding3.group.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(forgotPasswordFragment.getContext(), forgotPasswordFragment.getString(R.string.incorrect_otp), Toast.LENGTH_SHORT).show();
                OtpPanelBinding otpPanelBinding4 = forgotPasswordFragment.binding;
                Intrinsics.checkNotNull(otpPanelBinding4);
                ArrayList<PinDotView> arrayList = otpPanelBinding4.otpView.dots;
                if (arrayList != null) {
                    Iterator<PinDotView> it = arrayList.iterator();
                    while (it.hasNext()) {
                        // After a wrong code every dot is set to view state -1; a null dot list is
                        // skipped.
                        it.next().setViewState(-1);
                    }
                    return;
                }
                return;
            }
            return;
        }
        forgotPasswordFragment.onBackPress();
    }
}
