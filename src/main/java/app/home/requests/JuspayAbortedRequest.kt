/*
 * Tells the server that a Juspay payment was aborted and returns its reply as a UI state. invoke
 * builds a body with a fixed Aborted status, the caller's response message and raw response
 * string, the order id and the user id. It posts the body and maps the outcome to Success, Message
 * or Failure. Unlike the list-returning requests, the success payload here is a single
 * PaytmRechargeResponse.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter")
class JuspayAbortedRequest(
    private val repository: GsonRepository,
    private val responseMessage: String,
    private val responseString: String,
    private val orderId: String
) {
    private class PaytmRechargeTypeToken : TypeToken<Response<PaytmRechargeResponse>>()

    suspend operator fun invoke(): UiState<Response<PaytmRechargeResponse>> {
        return try {
            val response = repository.apiService.getJuspayCancelResponse(
                jsonObject = repository.createJsonObject().apply {
                    // status is always the literal Aborted, so a caller cannot send any other
                    // state through this class.
                    put("status", "Aborted")
                    put("resp_message", responseMessage)
                    put("responseString", responseString)
                    put("order_id", orderId)
                    put("CustomerId", repository.userId)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )
            if (response.isSuccess()) {
                val itemType = PaytmRechargeTypeToken().type
                UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), itemType))
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
