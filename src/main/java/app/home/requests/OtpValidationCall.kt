package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.forgotpassword.model.ForgotPasswordData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the OTP of the forgot-password request with the user name and e-mail it was sent for;
 * the reply's first row carries the reason to show.
 */
suspend fun GsonRepository.OtpValidationCall(otp: String, userName: String, email: String): UiState<Response<List<ForgotPasswordData>>> = try {
    val param = createJsonObject()
    param.put("UserName", userName)
    param.put("UserId", userName)
    param.put("EmailId", email)
    param.put("OTP", otp)
    val body = param.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val resp = apiService.validateForgotPasswordOtp(body)
    if (resp.isSuccess()) {
        val type = object : TypeToken<Response<List<ForgotPasswordData>>>() {}.type
        UiState.Success(gson.fromJson(gson.toJson(resp), type))
    } else {
        UiState.Message(getErrorMessage(gson, resp))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
