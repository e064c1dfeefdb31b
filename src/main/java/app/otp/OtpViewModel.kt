/*
 * Lets only one OTP request run at a time. sendOtp clears canSendOtp before launching the
 * repository call on IO, then reports the outcome to onResult on the main thread. On success it
 * starts the resend and expiry countdowns, and on failure it reopens the gate.
 */
package app.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.scorpio.otpsdk.model.OtpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import request.OtpRequest

class OtpViewModel : ViewModel() {
    @JvmField var otpResponse: OtpResponse? = null
    var resendIntervalMs = 60_000L
    var otpExpiryMs = 600_000L

    /**
     * Starts at the resend interval set at construction. sendOtp resets it with postValue, which
     * accepts updates from any thread.
     */
    val countdown = MutableLiveData<Long>(resendIntervalMs)
    /**
     * Volatile because it is written on the IO thread and read by whichever thread calls sendOtp.
     */
    @Volatile var canSendOtp = true

    fun sendOtp(name: String, email: String, otpRequest: OtpRequest, onResult: (Boolean) -> Unit) {
        if (canSendOtp) {
            canSendOtp = false
            countdown.postValue(resendIntervalMs)

            viewModelScope.launch(Dispatchers.IO) {
                val response = OtpRepository.getOtpResponse(name, email, otpRequest)
                // A failed request comes back as status "failure": it counts as no response.
                otpResponse = response.takeIf { it.status != "failure" }

                if (otpResponse != null) {
                    // A response arrived: block resending and start the timers
                    canSendOtp = false
                    withContext(Dispatchers.Main) {
                        onResult(true)
                        ResendCountdown(resendIntervalMs, this@OtpViewModel).start()
                        ExpiryCountdown(otpExpiryMs, this@OtpViewModel).start()
                    }
                } else {
                    // No response
                    canSendOtp = true
                    withContext(Dispatchers.Main) {
                        onResult(false)
                    }
                }
            }
        } else {
            // Any call made while canSendOtp is false, such as during a pending request, is
            // rejected without a network call.
            onResult(false)
        }
    }
}
