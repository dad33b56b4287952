/*
 * Requests the CCMS limit master list with a body made only of the repository's base JSON. It then
 * maps the reply to a UiState: Success with the list re-parsed by Gson when isSuccess holds, and a
 * Message with the repository's error text otherwise.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.GetCCMSLimitMasterResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

data class CcmsLimitMasterCallContinuation(
    private val repository: GsonRepository
) {
    suspend operator fun invoke(): UiState<Response<List<GetCCMSLimitMasterResponse>>> {
        return try {
            val jsonRequest = repository.createJsonObject()
            val requestBody = jsonRequest.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )

            val response = repository.apiService.getCcmsLimitMaster(requestBody)
            // The error branch hands the raw response to getErrorMessage, so the message text
            // comes from the repository and not from this class.
            if (response.isSuccess()) {
                val type = CcmsLimitMasterTypeToken().type
                val responseModel = repository.gson.fromJson<Response<List<GetCCMSLimitMasterResponse>>>(
                    repository.gson.toJson(response), type
                )
                UiState.Success(responseModel)
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            // Any exception, including a parse failure in the round-trip, becomes an
            // Failure instead of propagating.
            UiState.Failure(e)
        }
    }
}
