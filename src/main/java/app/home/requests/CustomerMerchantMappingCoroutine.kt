/*
 * Posts a JSON body holding the merchant ID to getMerchantForElleNo and turns the reply into a
 * UiState. A successful reply becomes Success with a retyped copy, an unsuccessful one becomes
 * Message with the text from getErrorMessage, and any thrown Exception becomes Failure, so
 * Exceptions never escape to the caller.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.MerchantDetailsResponse
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import com.google.gson.reflect.TypeToken

suspend fun GsonRepository.customerMerchantMappingCoroutine(merchantId: String): UiState<Response<List<MerchantDetailsResponse>>> =
    try {
        val responseFromAPI = apiService.getMerchantForElleNo(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaType(),
                createJsonObject().apply {
                    put("MerchantID", merchantId)
                }.toString()
            )
        )
        if (responseFromAPI.isSuccess()) {
            // Serializes the response and reads it back with the concrete generic type
            UiState.Success(
                gson.fromJson(
                    gson.toJson(responseFromAPI),
                    object :
                        TypeToken<Response<List<MerchantDetailsResponse>>?>() {}.type
                )
            )
        } else {
            UiState.Message(getErrorMessage(gson, responseFromAPI))
        }
    } catch (e: Exception) {
        // Network errors and a failed Gson round trip both land here, because the conversion runs
        // inside the same try.
        UiState.Failure(e)
    }
