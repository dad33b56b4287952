/*
 * Looks up a payment result by order ID on the IO dispatcher and returns it as a UiState. The
 * request body pairs the order ID with the repository's customerId. A successful response is
 * re-parsed through JusPayApiResponseTypeToken. Failures become a Message, and exceptions become a
 * Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import app.home.requests.GsonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.jusPayApiResponse(
        orderId: String
): UiState<Response<PaytmRechargeResponse>> = withContext(Dispatchers.IO) {
    try {
        /*Request Parameter*/
        val response = createJsonObject().apply {
            put("order_id", orderId)
            // This key is spelled CustomerId, not CustomerID as in the other requests here.
            put("CustomerId", customerId)
        }.let { json ->
            apiService.getJuspayResponse(
                    json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )

        }

        // Unlike the other requests here, the data is a single PaytmRechargeResponse rather than a
        // list.
        return@withContext if (response.isSuccess()) {
            UiState.Success(
                    gson.fromJson(
                            gson.toJson(response),
                            JusPayApiResponseTypeToken().type
                    )
            )
        } else {
            val responseMessage = getErrorMessage(gson, response)
            UiState.Message(responseMessage)
        }
    } catch (e: Exception) {
        return@withContext UiState.Failure(e)
    }
}
