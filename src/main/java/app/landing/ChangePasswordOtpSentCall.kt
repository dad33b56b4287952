/*
 * Builds a JSON body from the repository's stored user id and mobile number plus the three
 * password fields, and posts it through the repository's API service. It then turns the outcome
 * into Success when the reply reports success, Message with the repository's error text otherwise,
 * or Failure for any thrown exception.
 */
package app.landing

import app.home.requests.GsonRepository

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.changepassword.ChangePasswordOtpResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Requests the OTP for a password change of the signed-in user and maps the
 * reply to a [UiState].
 */
internal class ChangePasswordOtpSentCall(private val repository: GsonRepository, private val oldPassword: String, private val newPassword: String, private val confirmPassword: String) {
    /**
     * Subclassing TypeToken captures the full generic type, so Gson rebuilds the list elements as
     * typed objects instead of plain maps.
     */
    private class ChangePasswordOtpResponseType : TypeToken<Response<List<ChangePasswordOtpResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<ChangePasswordOtpResponse>>> = try {
        val service = repository.apiService
        val param = repository.createJsonObject()
        /**
         * The stored user id fills both UserId and UserName.
         */
        param.put("UserId", repository.userId)
        param.put("UserName", repository.userId)
        param.put("MobileNo", repository.mobileNo)
        param.put("OldPassword", oldPassword)
        param.put("NewPassword", newPassword)
        param.put("ConfirmNewPassword", confirmPassword)
        param.put("OTPType", 21)
        param.put("PageType", 0)
        /**
         * IsResend is sent as 0 on every call; this class has no resend path.
         */
        param.put("IsResend", 0)
        val body = param.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val resp = service.changePasswordOtpSent(body)
        if (resp.isSuccess()) {
            val ty = ChangePasswordOtpResponseType().type
            // The reply is serialised back to JSON and parsed with the TypeToken, which re-types
            // its list payload as ChangePasswordOtpResponse elements.
            val response: Response<List<ChangePasswordOtpResponse>> = repository.gson.fromJson(repository.gson.toJson(resp), ty)
            UiState.Success(response)
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, resp))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
