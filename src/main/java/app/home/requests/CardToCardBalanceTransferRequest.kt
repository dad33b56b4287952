/*
 * Posts a customer ID as JSON to the card-to-card balance transfer endpoint and wraps the outcome
 * for the UI. A passing response becomes a typed Success, any other response becomes a Message
 * with the server's error text, and any exception becomes a Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData
import app.home.requests.CardToCardBalanceTransferTypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.doGetCardToCardBalanceTransfer(customerId: String):
        UiState<Response<List<GetCardToCardBalanceTransferData>>> {
    try {
        val jsonVal = createJsonObject().apply {
            put("CustomerID", customerId)
        }.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = apiService.getCardToCardBalanceTransfer(jsonVal)
        return if (response.isSuccess()) {
            // The TypeToken subclass keeps the full generic type at runtime. Gson can then build
            // list elements of GetCardToCardBalanceTransferData rather than plain maps.
            val listType = CardToCardBalanceTransferTypeToken().type
            val responseGsonToDataClass:Response<List<GetCardToCardBalanceTransferData>> =
                gson.fromJson(gson.toJson(response), listType)
            UiState.Success(responseGsonToDataClass)
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return UiState.Failure(e)
    }
}
