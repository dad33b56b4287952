package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.paycode.PayCodeProductListResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Takes no arguments; the customer id always comes from the repository's stored value.
 */
suspend fun GsonRepository.cardProductTypeCall(): UiState<Response<List<PayCodeProductListResponse>>> {
    return try {
        // Create the JSON object with the stored customer id
        val jsonObject = this.createJsonObject().apply {
            // This uses getCustomerId directly, with none of the override check used in
            // customerDetailsCall.
            put("CustomerID", this@cardProductTypeCall.getCustomerId())
        }
        val jsonBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // Await the API call result
        val apiResponse = this.apiService.getProduct(jsonBody)
        // Process the response
        when {
            // Success is decided by isSuccess; anything else becomes a Message with a
            // parsed message.
            apiResponse.isSuccess() ->
                UiState.Success(this.gson.fromJson(this.gson.toJson(apiResponse), CardProductTypeResponseType().type))
            else -> UiState.Message(getErrorMessage(this.gson, apiResponse))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
