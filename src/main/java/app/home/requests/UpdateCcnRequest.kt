/*
 * Resets a control card PIN by posting the control card number together with the repository's
 * customer ID. The reply maps to Success, Message with the server's error text, or Failure on any
 * exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.valvovex.CCNPinResetResponse
import app.home.requests.UpdateCcnTypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.doUpdateCCNRequest(
    controlCardNumber: String
): UiState<Response<List<CCNPinResetResponse>>> {
    try {
        val jsonVal = createJsonObject().apply {
            put("CustomerID", customerId)
            put("ControlCardNo", controlCardNumber)
            // The same customer ID fills both CustomerID and CreatedBy, so the customer is also
            // sent as the creator of the request.
            put("CreatedBy", customerId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = apiService.resetCcnPin(jsonVal)
        return if (response.isSuccess()) {
            val listType = UpdateCcnTypeToken().type
            val responseGsonToDataClass:Response<List<CCNPinResetResponse>> = gson.fromJson(gson.toJson(response), listType)
            UiState.Success(responseGsonToDataClass)
        } else {
            UiState.Message(message = getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return UiState.Failure(e)
    }
}
