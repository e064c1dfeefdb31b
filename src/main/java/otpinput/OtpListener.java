package otpinput;

/** Listener of the OTP boxes (OtpTextView): every change of the typed code, and the code once all boxes are filled. */
public interface OtpListener {
    void onOtpInteraction();

    void onOtpComplete(String otp);
}
