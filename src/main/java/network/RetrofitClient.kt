package network

import retrofit2.Retrofit

/** The one Retrofit instance of the OTP requests, built on first use by OtpRepository. */
object RetrofitClient {
    var retrofit: Retrofit? = null
}
