package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixvolix.locker.otpView.OtpTextView;

/**
 * Holds the views of this screen layout, including an OtpTextView and three AppCompatButtons.
 */
public final class OtpScreenBinding {
    public final ImageView logoView;
    public final Group groupView;
    public final ImageView closeView;
    public final AppCompatButton submitButton;
    public final AppCompatButton resendButton;
    public final AppCompatButton verifyButton;
    public final EditText phoneEditText;
    public final OtpTextView otpView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    /**
     * This takes both rootView and rootLayout, but only rootLayout is assigned. Three buttons
     * share a type, so their order must match.
     */
    public OtpScreenBinding(ConstraintLayout rootView, ImageView logoView,
            ImageView closeView, AppCompatButton submitButton,
            AppCompatButton resendButton,AppCompatButton verifyButton, ConstraintLayout rootLayout,
            EditText phoneEditText, Group groupView,
            OtpTextView otpView, TextView titleText, TextView subtitleText) {
        this.logoView = logoView;
        this.closeView = closeView;
        this.submitButton = submitButton;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
        this.rootLayout = rootLayout;
        this.phoneEditText = phoneEditText;
        this.groupView = groupView;
        this.otpView = otpView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
