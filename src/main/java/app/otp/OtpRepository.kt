/*
 * Sends one OTP request through the Retrofit client shared in RetrofitClient and turns any thrown
 * exception into a response with status "failure", so callers get a result instead of an error.
 */
package app.otp

import android.util.Log
import api.OtpApi
import com.scorpio.otpsdk.model.OtpResponse
import network.RetrofitClient
import request.OtpRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OtpRepository {

    suspend fun getOtpResponse(name: String, email: String, otpRequest: OtpRequest): OtpResponse {
        // The shared Retrofit instance is built only once
        if (RetrofitClient.retrofit == null) {
            RetrofitClient.retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("otp.baseUrl", "https://otp.example:8081/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        val otpApi = RetrofitClient.retrofit!!.create(OtpApi::class.java)

        // The request URL is rebuilt from the otp.baseUrl property on every call, while the
        // client's base URL stays as it was read at first build.
        val url = System.getProperty("otp.baseUrl", "https://otp.example:8081/api/") + "otp"
        return try {
            otpApi.requestOtp(name, url, otpRequest.appName, email, otpRequest.subject, otpRequest.message).also {
                Log.i("FunOTPTag", "sendOtp: $it")
            }
        } catch (e: Exception) {
            Log.i("FunOTPTag", "sendOtp: ", e)
            OtpResponse("failure", "")
        }
    }
}
