package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.CardBalancePaymentResponse
import app.home.requests.GsonRepository
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Objects

/**
 * Reports a recharge order's status, keyed by OrderId, with its source, customer and amount, and
 * returns the server's list of CardBalancePaymentResponse wrapped in a UiState.
 */
suspend fun ccmsRechargeStatusJob(
    repository: GsonRepository,
    orderId: String,
    trnsSource: String,
    customerId: String,
    amount: String
) = try {

    val apiService=repository.apiService

    val json = repository.createJsonObject().apply {
            put("OrderId", orderId)
            put("TrnsSource", trnsSource)
            put("CustomerID", customerId)
            put("Amount", amount)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val result = apiService.updateStatusCcmsRecharge(json)
    // Only a successful result is converted to the typed list; otherwise the repository extracts
    // an error message from the raw result.
    if (result.isSuccess()) {
        Objects.toString(result.data)
        // Round-trip through Gson so the data list gets its concrete item type
        val type=object : TypeToken<Response<List<CardBalancePaymentResponse>>>() {}
        val response = repository.gson.fromJson<Response<List<CardBalancePaymentResponse>>>(repository.gson.toJson(result),type.type)
        UiState.Success(response)
    } else {
        UiState.Message(repository.getErrorMessage(repository.gson, result))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
