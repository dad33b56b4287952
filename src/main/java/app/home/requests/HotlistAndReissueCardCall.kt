/*
 * Hotlists a card and asks for it to be reissued with a chosen payment mode. invoke nests the card
 * number and reason in a one-element JSON array inside the customer body and posts it to the
 * hotlist-and-reissue endpoint. It returns Success, Message or Failure as a UiState.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.hotlistcard.UpdatePermanentlyHotlistCardsResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class HotlistAndReissueCardCall(private var repo: GsonRepository,
                                private val customerID: String,
                                private val paymentMode: Int,
                                private val cardNumber: String,
                                private val reasonId: String) {

    suspend operator fun invoke(): UiState<Response<List<UpdatePermanentlyHotlistCardsResponse>>> {
        try {
            val apiService = repo.getApiService()
            val params = repo.createJsonObject()
            params.put("CustomerID", customerID)
            // The same customerID fills CustomerID, CreatedBy and ModifiedBy, so the customer is
            // recorded as both creator and modifier.
            params.put("CreatedBy", customerID)
            params.put("ModifiedBy", customerID)
            // paymentMode is put as an Int, so it is sent as a JSON number, not a string.
            params.put("PaymentMode", paymentMode)

            // The keys inside the card object are CardNo and reasonId, exactly as written. Each
            // call places exactly one card in TypeHotlistandReissueCards.
            val cardDetail = JSONObject()
            cardDetail.put("CardNo",cardNumber)
            cardDetail.put("reasonId",reasonId)
            val cardDetailArray = JSONArray()
            cardDetailArray.put(cardDetail)
            params.put("TypeHotlistandReissueCards", cardDetailArray)

            val session = params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.hotlistAndReissueCardWithPayment(session)
            if (response.isSuccess()) {
                val gson = repo.getGson()
                val json = gson.toJson(response)
                val type = object : TypeToken<Response<List<UpdatePermanentlyHotlistCardsResponse>>>() {}.type
                return UiState.Success(gson.fromJson(json, type))
            } else {
                return UiState.Message(repo.getErrorMessage(repo.getGson(), response))
            }
        } catch (e: Exception) {
            return UiState.Failure(e)
        }
    }
}
