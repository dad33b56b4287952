package app.home.requests

import api.ApiService
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.PayUGenerateOrderIdResponse
import app.home.requests.GsonRepository
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Requests a new order id for a top-up of the given amount; failures come back as Error or
 * Failure rather than being thrown.
 */
suspend fun payUOrderIdJob(
    repository: GsonRepository,
    customerId: String,
    amount: String
) = try {

    val apiService=repository.apiService as ApiService

    val json = repository.createJsonObject().apply {
            put("CustomerID", customerId)
            // Amount is sent as the caller's string, unparsed, so its format is passed through
            // unchanged.
            put("Amount", amount)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val result = apiService.generatePayuOrderId(json)
    if (result.isSuccess()) {
        // Round-trip through Gson so the data list gets its concrete item type
        val type=object : TypeToken<Response<List<PayUGenerateOrderIdResponse>>>() {}
        // The same Gson instance is used to serialise and deserialise, so field naming stays
        // consistent across the round trip.
        val response = repository.gson.fromJson<Response<List<PayUGenerateOrderIdResponse>>>(repository.gson.toJson(result),type.type)
        UiState.Success(response)
    } else {
        UiState.Message(repository.getErrorMessage(repository.gson, result))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
