/*
 * Sends a card status update whose flag depends on the card's current Status, with the
 * repository's customer ID filled in as both CustomerID and ModifiedBy. The reply is mapped to
 * Success, Message or Failure in the same way as the other GsonRepository requests in this
 * package.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.activatecards.SearchManageCardResponse
import com.pelnonor.viewers.activatecards.UpdateCardStatusResponse
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import com.google.gson.reflect.TypeToken

suspend fun GsonRepository.updateCardsStatusCoroutine(
    cardStatusResponse: SearchManageCardResponse
): UiState<Response<List<UpdateCardStatusResponse>?>> =
    try {
        // An active card is sent with flag "5", any other status with "4"
        val statusFlag = if (cardStatusResponse.Status == "Active") "5" else "4"
        val responseFromAPI = apiService.updateCardStatus(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaType(),
                createJsonObject().apply {
                    put("CustomerID", customerId)
                    put("Statusflag", statusFlag)
                    put("CardNo", cardStatusResponse.cardNumber)
                    put("ModifiedBy", customerId)
                }.toString()
            )
        )

        if (responseFromAPI.isSuccess()) {
            UiState.Success(
                gson.fromJson(
                    gson.toJson(responseFromAPI),
                    object :
                        TypeToken<Response<List<UpdateCardStatusResponse>>?>() {}.type
                )
            )

        } else {
            UiState.Message(
                getErrorMessage(
                    gson,
                    responseFromAPI
                )
            )
        }
    } catch (e: Exception) {
        // Any Exception, including one from the JSON round trip, becomes Failure instead of
        // propagating.
        UiState.Failure(e)
    }
