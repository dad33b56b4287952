/*
 * Sends the customer id and the current user id, as CreatedBy, to the CCN PIN reset endpoint and
 * wraps the outcome in a UiState: Success with the reply re-typed through CCNPinResetDataType,
 * Message with the error text, or Failure when anything throws.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.resetpin.model.CCNPinResetData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Subclassing TypeToken keeps the generic list type at runtime for Gson.
 */
class CCNPinResetDataType : TypeToken<Response<List<CCNPinResetData>>>()

/**
 * Resets the PIN of the customer whose id was entered; the new PIN goes to the customer's
 * registered mobile number.
 */
suspend fun GsonRepository.GenerateCCNPinReset(customerId: String): UiState<Response<List<CCNPinResetData>>> = try {
    val json = createJsonObject().apply {
        put("CustomerID", customerId)
        put("CreatedBy", getUserId())
    }
    val response = apiService.generateCcnPinReset(
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.isSuccess()) {
        UiState.Success(gson.fromJson(gson.toJson(response), CCNPinResetDataType().type))
    } else {
        UiState.Message(getErrorMessage(gson, response))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
