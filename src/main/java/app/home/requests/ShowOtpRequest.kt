/*
 * Asks the server for the OTP of one mobile number and maps the reply to a UiState: Success,
 * Message with the refusal text, or Failure with any thrown Exception.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.showotp.ShowOtpResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The OTP waiting for the given mobile number (a sale started at an outlet), to show to the user.
 */
class ShowOtpRequest(
    private val repository: GsonRepository,
    private val mobileNo: String
) {
    class ShowOtpResponseType : TypeToken<Response<List<ShowOtpResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<ShowOtpResponse>>> = try {
        val json = repository.createJsonObject().apply {
            put("MobileNo", mobileNo)
        }
        val response = repository.apiService.showOtp(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccess()) {
            // Re-reading the reply through the TypeToken's generic type gives a typed list of OTP
            // rows instead of untyped maps.
            UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), ShowOtpResponseType().type))
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, response))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
