/*
 * Looks up merchants by id for the current customer and returns the typed result list as a
 * UiState. Server errors become Message and thrown exceptions become Failure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.search.models.SearchMerchantData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.state.UiState

suspend fun GsonRepository.merchantSearch(
    merchantId: String?,
): UiState<Response<List<SearchMerchantData>>> {
    return try {
        val response = apiService.searchMerchant(
            createJsonObject().apply {
                put("MerchantId", merchantId)
                // The customer id is not a parameter here. It is taken from the enclosing scope.
                put("CustomerID", customerId)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        // Success is decided by statusCode equal to 200, not by isSuccess() as in the other
        // requests.
        if (response.statusCode == 200) UiState.Success(
            gson.fromJson(
                gson.toJson(response),
                MerchantSearchType().type
            )
        )
        else UiState.Message(getErrorMessage(gson, response))
    } catch (exception: Exception) {
        UiState.Failure(exception)
    }
}
