/*
 * Fetches the card-to-merchant mappings for one customer by posting a JSON body on the IO
 * dispatcher, returning Success with typed mappings, Message with error text, or Failure if
 * anything throws.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.state.UiState

suspend fun GsonRepository.doCustomerGetMappingUserCardsToMerchantsAdmin(
    customerId: String
): UiState<Response<MutableList<ViewMappingResponse>>> = withContext(Dispatchers.IO) {
    try {
        val response = apiService.getMappingUserCardsToMerchants(
            createJsonObject().apply {
                // CardNo is given no value, so only CustomerID carries a value in this request.
                put("CardNo", null)
                put("CustomerID", customerId)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        // Only a statusCode of exactly 200 counts as success here; any other code, such as 201,
        // goes to the Message branch.
        when (response.statusCode) {
            200 -> {
                val type = object : TypeToken<Response<List<ViewMappingResponse>>>() {}.type
                val json = gson.toJson(response)
                UiState.Success(gson.fromJson(json, type))
            }
            else -> {
                UiState.Message(getErrorMessage(gson, response))
            }
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
