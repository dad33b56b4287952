/*
 * Sends the user name and e-mail as a JSON body to the forgot-password OTP endpoint. It converts
 * the reply into Success, Message or Failure, following the same flow as the change-password OTP
 * request.
 */
package app.landing

import app.home.requests.GsonRepository

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.forgotpassword.model.ForgetPasswordSentOTPData
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Requests a password-reset OTP for the given user name and e-mail and maps
 * the reply to a [UiState].
 */
internal class ForgetPasswordCall(private val repository: GsonRepository, private val userName: String, private val email: String) {
    private class ForgetPasswordResponseType : TypeToken<Response<List<ForgetPasswordSentOTPData>>>()

    suspend operator fun invoke(): UiState<Response<List<ForgetPasswordSentOTPData>>> = try {
        val service = repository.apiService
        val param = repository.createJsonObject()
        param.put("UserName", userName)
        /**
         * The user name doubles as UserId; unlike the change-password request, nothing here is
         * read from the repository's stored user.
         */
        param.put("UserId", userName)
        param.put("EmailId", email)
        param.put("pagetype", 1)
        param.put("otptype", 21)
        val body = param.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val resp = service.sendForgotPasswordOtp(body)
        if (resp.isSuccess()) {
            val ty = ForgetPasswordResponseType().type
            // The Gson round trip re-reads the reply with the TypeToken, so its list holds
            // ForgetPasswordSentOTPData objects.
            val response: Response<List<ForgetPasswordSentOTPData>> = repository.gson.fromJson(repository.gson.toJson(resp), ty)
            UiState.Success(response)
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, resp))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
