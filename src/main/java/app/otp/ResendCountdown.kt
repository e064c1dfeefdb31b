package app.otp

import android.os.CountDownTimer

/** After a code is sent: counts the resend interval down on [OtpViewModel.countdown], then allows a new send. */
class ResendCountdown(millis: Long, private val viewModel: OtpViewModel) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) = viewModel.countdown.postValue(millisUntilFinished)

    override fun onFinish() {
        viewModel.countdown.postValue(0L)
        viewModel.canSendOtp = true
    }
}
