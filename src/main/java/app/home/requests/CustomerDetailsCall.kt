/*
 * Requests customer details for merchant card mapping by sending a JSON body with one customer id,
 * then wraps the outcome in UiState: Success for status 200, Message for any other status, and
 * Failure for any exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.NewAddDataMappingListResponse
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.customerDetailsCall(customerId: String): UiState<Response<NewAddDataMappingListResponse>> {
    return try {
        // Create the JSON object from the parameters
        val jsonObject = this.createJsonObject().apply {
            // The stored id takes priority, and the argument is sent only when no id is stored;
            // for example, an empty stored id with argument C1 sends C1.
            if (this@customerDetailsCall.getCustomerId().isNullOrEmpty()) {
                put("CustomerID", customerId)
            } else {
                put("CustomerID", this@customerDetailsCall.getCustomerId())
            }
        }
        val jsonBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // Await the API call result
        val apiResponse = this.apiService.getCustomerDetailsForMappingCardMerchant(jsonBody)
        // Process the response
        when (apiResponse.statusCode) {
            // Only exactly 200 counts as success, so any other code, even another 2xx, becomes a
            // Message.
            200 ->
                UiState.Success(
                    this.gson.fromJson(this.gson.toJson(apiResponse),
                        CustomerDetailsResponseType().type
                    ))
            else -> UiState.Message(getErrorMessage(this.gson, apiResponse))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
