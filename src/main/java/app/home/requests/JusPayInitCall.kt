package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Amount is passed as a string and sent unchanged; no validation or formatting happens here.
 */
suspend fun GsonRepository.juspayInitCall(customerId: String, amount: String): UiState<Response<Map<String, Any>>> {
    return try {
        // Create the JSON object from the parameters
        val jsonObject = this.createJsonObject().apply {
            put("CustomerID", customerId)
            put("Amount", amount)
        }
        val jsonBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // Await the API call result
        val apiResponse = this.apiService.initJusPayPayment(jsonBody)
        // Process the response
        when {
            apiResponse.isSuccess() ->
                UiState.Success(this.gson.fromJson(this.gson.toJson(apiResponse), JusPayInitResponseType().type))
            else -> UiState.Message(getErrorMessage(this.gson, apiResponse))
        }
    } catch (e: Exception) {
        // Any exception, including parsing failures, becomes a Failure rather than
        // propagating.
        UiState.Failure(e)
    }
}
