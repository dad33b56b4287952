/*
 * Starts a PayU payment for a customer from a previously generated order and returns the outcome
 * as a UiState. The order's id, amount, contact details, status and reason are copied into a JSON
 * body, together with the customer id and the stored first name. Success is rebound to a typed
 * Response through Gson, and an unsuccessful reply becomes a Message. Any exception in building,
 * calling or binding turns into a Failure.
 */
package app.home.requests

import api.ApiService
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.InitiatePayUPaymentResponse
import com.pelnonor.viewers.cardbalance.recharge.PayUGenerateOrderIdResponse
import com.google.gson.reflect.TypeToken
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object PayUPaymentCoroutine {
    class InitiatePayUPaymentResponseType : TypeToken<Response<InitiatePayUPaymentResponse>>()

    suspend operator fun invoke(
        repo: GsonRepository,
        customerId: String,
        generateOrderIdResponse: PayUGenerateOrderIdResponse
    ): UiState<Response<InitiatePayUPaymentResponse>> {
        return try {
            // If the repository returns another type, the cast throws ClassCastException, which
            // the catch below turns into a Failure.
            val apiService = repo.getApiService() as ApiService
            val requestBody = (repo.createJsonObject().also { jsonObject ->
                jsonObject.put("CustomerId", customerId)
                jsonObject.put("OrderId", generateOrderIdResponse.orderId)
                jsonObject.put("Amount", generateOrderIdResponse.amount)
                jsonObject.put("phone", generateOrderIdResponse.phone)
                jsonObject.put("email", generateOrderIdResponse.email)
                jsonObject.put("Status", generateOrderIdResponse.status)
                jsonObject.put("Reason", generateOrderIdResponse.reason)
                // The first name comes from user preferences; a missing key or a null value is
                // sent as an empty string.
                jsonObject.put(
                    "firstname",
                    repo.getUserPrefs().prefs.getString("FirstName", "") ?: ""
                )
            }).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.initiatePayUPayment(requestBody)
            if (response.isSuccess()) {
                // Round-trip through Gson to bind the typed payload
                UiState.Success(
                    repo.getGson().fromJson<Response<InitiatePayUPaymentResponse>>(
                        repo.getGson().toJson(response),
                        InitiatePayUPaymentResponseType().type
                    )
                )
            } else {
                val message = repo.getErrorMessage(repo.getGson(), response)
                UiState.Message(message)
            }
        } catch (ex: Exception) {
            UiState.Failure(ex)
        }
    }
}
