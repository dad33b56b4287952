/*
 * Logs a user in with a one-time password. It builds a JSON body from the OTP, mobile number and
 * user id, posts it, and turns the reply into a UiState. Success needs both the response's
 * isSuccess check and its success flag; otherwise the server's error message is returned, and
 * exceptions become Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.landing.LoginResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun GsonRepository.LoginOtpRequest(
    otp: String,
    mobileNo: String,
    userId: String
): UiState<Response<List<LoginResponse>>> {
    return try {
        val service = apiService
        val requestBody = run {
            val json = createJsonObject().apply {
                put("OTP", otp)
                put("MobileNo", mobileNo)
                put("UserId", userId)
                // Sourceid and OtpType are fixed values, sent unchanged on every call.
                put("Sourceid", "9")
                // CreatedBy reuses userId, the same value sent as UserId.
                put("CreatedBy", userId)
                put("OtpType", "Login with OTP")
            }
            val mediaType = "application/json; charset=utf-8".toMediaType()
            json.toString().toRequestBody(mediaType)
        }
        val response = service.getLoginByOtp(requestBody)
        if (response.isSuccess()) {
            // A null success flag fails this comparison, so it is handled like false and ends in
            // the error message.
            if (response.success == true) {
                val type =
                    object : TypeToken<Response<List<LoginResponse>>>() {}.type
                val apiData =
                    gson.fromJson<Response<List<LoginResponse>>>(
                        gson.toJsonTree(response),
                        type
                    )
                apiData.toString()
                response.toString()
                UiState.Success(apiData)
            } else {
                val errorMessage = getErrorMessage(gson, response)
                UiState.Message(errorMessage)
            }
        } else {
            // A response that fails isSuccess gives the same kind of Message as one whose success
            // flag is not true, so callers cannot tell these cases apart.
            val errorMessage = getErrorMessage(gson, response)
            UiState.Message(errorMessage)
        }
    } catch (e: Exception) {
        return UiState.Failure(e)
    }
}
