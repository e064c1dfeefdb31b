package api

import com.scorpio.otpsdk.model.OtpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The OTP mail service (written from its one caller, OtpRepository): asks the server to mail a
 * one-time code to [email]; the answer carries the code it sent. The second argument is a full URL.
 */
interface OtpApi {
    @FormUrlEncoded
    @POST
    suspend fun requestOtp(
        @Header("Authorization") token: String,
        @Url url: String,
        @Field("appName") appName: String,
        @Field("email") email: String,
        @Field("subject") subject: String,
        @Field("message") message: String,
    ): OtpResponse
}
