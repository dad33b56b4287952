/*
 * Asks for the merchant mappings of one card, sending the card number together with the
 * repository's own customer ID. The reply becomes a UiState: Success with typed mapping entries,
 * Message with the server's error text, or Failure if building, sending or parsing throws.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse
import app.home.requests.MappingUserCardsTypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.doCustomerGetMappingUserCardsToMerchants(
    cardNumber: String
): UiState<Response<List<ViewMappingResponse>>> {
    try {
        val jsonVal = createJsonObject().apply {
            put("CardNo", cardNumber)
            put("CustomerID", customerId)
        }.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = apiService.getMappingUserCardsToMerchants(jsonVal)
        // Only a status code of exactly 200 counts as success; any other code, including other 2xx
        // values, takes the error-message branch.
        return if (response.statusCode == 200) {
            val listType = MappingUserCardsTypeToken().type
            val responseGsonToDataClass:Response<List<ViewMappingResponse>> =
                gson.fromJson(gson.toJson(response), listType)
            UiState.Success(responseGsonToDataClass)
        } else {
            UiState.Message(message = getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return UiState.Failure(e)
    }
}
