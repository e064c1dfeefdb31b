/*
 * Holds the views of a code verification screen: two images, three buttons, an email input, a code
 * entry view, two text views, a Group and an inner ConstraintLayout, all public final and set once
 * in the constructor.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixvolix.locker.otpView.OtpTextView;

public final class OtpScreenBinding {
    public final ImageView backBtn;
    public final Group groupSteps;
    public final ImageView backBtn2;
    public final AppCompatButton btnAdd;
    public final AppCompatButton btnNotNow;
    public final AppCompatButton btnVerify;
    public final EditText etEmail;
    public final OtpTextView otpView;
    public final TextView tvResendCode;
    public final TextView tvTitle;
    public final ConstraintLayout clVerify;

    /**
     * Arguments bind by position, not by name: logoView becomes backBtn, closeView backBtn2,
     * submitButton btnAdd, resendButton btnNotNow, rootLayout clVerify, phoneEditText etEmail,
     * titleText tvResendCode and subtitleText tvTitle, so a caller must order views as these
     * assignments expect.
     */
    public OtpScreenBinding(ConstraintLayout rootView, ImageView logoView,
            ImageView closeView, AppCompatButton submitButton,
            AppCompatButton resendButton,AppCompatButton verifyButton, ConstraintLayout rootLayout,
            EditText phoneEditText, Group groupView,
            OtpTextView otpView, TextView titleText, TextView subtitleText) {
        this.backBtn = logoView;
        this.backBtn2 = closeView;
        this.btnAdd = submitButton;
        this.btnNotNow = resendButton;
        this.btnVerify = verifyButton;
        this.clVerify = rootLayout;
        this.etEmail = phoneEditText;
        this.groupSteps = groupView;
        this.otpView = otpView;
        this.tvResendCode = titleText;
        this.tvTitle = subtitleText;
    }

}
