package app.otp

import android.os.CountDownTimer

/** The code's lifetime: when it ends, the kept answer (and with it the code) is dropped. */
class ExpiryCountdown(millis: Long, private val viewModel: OtpViewModel) : CountDownTimer(millis, millis) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        viewModel.otpResponse = null
    }
}
