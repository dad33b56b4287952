/*
 * Sends merchant, creator, action and customer ids to the credit sale allocation endpoint and maps
 * the reply to a UiState. A successful reply is reserialized with Gson and read back through a
 * TypeToken, so the list of LocateSaleList is typed. An unsuccessful one becomes a Message from
 * the repository's error parser.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.creditsale.locateSale.LocateSaleList
import com.google.gson.reflect.TypeToken
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls the dealer credit sale allocation endpoint and wraps the outcome in a UiState.
 */
object EnableCreditSaleCoroutine {
    /**
     * Subclassing TypeToken keeps the List element type that erasure would otherwise drop.
     */
    class LocateSaleListType : TypeToken<Response<List<LocateSaleList>>>()

    suspend operator fun invoke(
        repo: GsonRepository,
        merchantID: String,
        createdBy: String,
        actionType: String,
        customerId: String
    ): UiState<Response<List<LocateSaleList>>> {
        return try {
            val apiService = repo.getApiService()
            val requestBody = (repo.createJsonObject().also { jsonObject ->
                jsonObject.put("MerchantID", merchantID)
                jsonObject.put("CreatedBy", createdBy)
                jsonObject.put("ActionType", actionType)
                jsonObject.put("CustomerID", customerId)
            }).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.allocateEnableQuariRelSale(requestBody)
            if (response.isSuccess()) {
                // Round-trip through Gson to bind the typed payload
                UiState.Success(
                    repo.getGson().fromJson<Response<List<LocateSaleList>>>(
                        repo.getGson().toJson(response),
                        LocateSaleListType().type
                    )
                )
            } else {
                // The error text comes from the repository's parser, given the same Gson instance
                // used for success binding.
                val message = repo.getErrorMessage(repo.getGson(), response)
                UiState.Message(message)
            }
        } catch (ex: Exception) {
            // Network and parsing failures all surface as a Failure instead of
            // propagating.
            UiState.Failure(ex)
        }
    }
}
