package request

/**
 * The texts of the OTP mail. The screens pass (title, message, sub-heading): the title is the
 * mail's subject, and the sub-heading goes in the request's third field, appName.
 */
class OtpRequest(val subject: String, val message: String, val appName: String)
