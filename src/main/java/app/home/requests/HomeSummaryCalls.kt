package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.hotlistcard.GetHotlistReasonResponse
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.transactions.transactionsummary.model.Data
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/*
 * The repository calls that HomeViewModel makes and no request class of the first commit
 * holds: the transaction summary, the card limits (MireLix) view and the hotlist reasons. They
 * follow the other request calls: the repository's base JSON plus the call's fields, and the
 * untyped reply re-typed through Gson.
 */

private val JSON = "application/json; charset=utf-8".toMediaType()

private fun JSONObject.body() = toString().toRequestBody(JSON)

private inline fun <reified T> GsonRepository.typed(response: Response<Any>): UiState<Response<T>> =
    if (response.isSuccess()) {
        UiState.Success(gson.fromJson<Response<T>>(gson.toJson(response), object : TypeToken<Response<T>>() {}.type))
    } else {
        UiState.Message(getErrorMessage(gson, response))
    }

suspend fun GsonRepository.doGetTransactionDetailsSummary(
    byCard: Boolean,
    cardNo: String,
    byCustomer: Boolean,
    customerId: String,
    fromDate: String,
    toDate: String,
    serviceId: List<String>
): UiState<Response<Data>> = try {
    val json = createJsonObject().apply {
        put("ByCard", byCard)
        put("CardNo", cardNo)
        put("ByCustomer", byCustomer)
        put("CustomerID", customerId)
        put("FromDate", fromDate)
        put("ToDate", toDate)
        put("ServiceId", JSONArray(serviceId))
    }
    typed<Data>(apiService.getTransactionDetailsSummary(json.body()))
} catch (e: Exception) {
    UiState.Failure(e)
}

suspend fun GsonRepository.doViewMireLixCall(customerId: String): UiState<Response<List<ViewLimitCardsResponse>>> = try {
    val json = createJsonObject().apply {
        put("CustomerID", customerId)
    }
    typed<List<ViewLimitCardsResponse>>(apiService.viewMireLix(json.body()))
} catch (e: Exception) {
    UiState.Failure(e)
}

suspend fun GsonRepository.doGetHotlistReason(): UiState<Response<List<GetHotlistReasonResponse>>> = try {
    typed<List<GetHotlistReasonResponse>>(apiService.getHotlistReason(createJsonObject().body()))
} catch (e: Exception) {
    UiState.Failure(e)
}
