/*
 * Requests an order id for a payment amount and returns the outcome as a UiState. invoke posts the
 * repository's user id as CustomerID, along with Amount, to generateOrderIdImslPayment. A success
 * is re-parsed through Gson into typed IMSLGenerateOrderIdResponse elements, a failed response
 * becomes a Message with the repository's error text, and any exception becomes a Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.IMSLGenerateOrderIdResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentOrderIdCoroutine(
    private val repository: GsonRepository,
    private val amount: String
) {
    suspend operator fun invoke(): UiState<Response<List<IMSLGenerateOrderIdResponse>>> {
        return try {
            val apiService = repository.getApiService()

            val jsonObject = repository.createJsonObject().apply {
                put("CustomerID", repository.getUserId())
                // The amount is sent as the caller's string, unchanged. No number parsing or
                // formatting happens here, so "100.50" goes out as "100.50".
                put("Amount", amount)
            }

            val body = jsonObject.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )

            val response: Response<List<IMSLGenerateOrderIdResponse>> =
                apiService.generateOrderIdImslPayment(body)
            if (response.isSuccess()) {
                // Round-trip through Gson so the list elements get their concrete type
                val typeToken = object : TypeToken<Response<List<IMSLGenerateOrderIdResponse>>>() {}.type
                val parsed =
                    repository.getGson()
                        .fromJson<Response<List<IMSLGenerateOrderIdResponse>>>(
                            repository.getGson().toJson(response),
                            typeToken
                        )
                UiState.Success(parsed)
            } else {
                UiState.Message(repository.getErrorMessage(repository.getGson(), response))
            }
        } catch (e: Exception) {
            // Failure covers every exception raised inside the try, from getting the API service
            // to the Gson round trip.
            UiState.Failure(e)
        }
    }
}
