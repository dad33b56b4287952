/*
 * Requests the list of payment gateway names and maps the reply into a UiState. A successful reply
 * becomes Success with the Gson-reparsed typed list, an unsuccessful one becomes a Message with
 * the repository's error text, and any exception becomes Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.PaymentGatewayNameResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentGatewayNameCoroutine(
    private val repository: GsonRepository
) {
    suspend fun execute(): UiState<Response<List<PaymentGatewayNameResponse>>> {
        return try {
            val apiService = repository.apiService
            // The body is just the repository's base JSON object with no fields added, sent as
            // UTF-8 JSON.
            val requestBody = repository.createJsonObject().toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.getPgName(requestBody)

            if (response.isSuccess()) {
                // The TypeToken subclass below keeps the generic list type that Gson needs to
                // rebuild the body.
                val responseJson = repository.gson.toJson(response)
                val modelResponse = repository.gson.fromJson<Response<List<PaymentGatewayNameResponse>>>(
                    responseJson, PaymentGatewayNameType().type
                )
                UiState.Success(modelResponse)
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }

    private class PaymentGatewayNameType : TypeToken<Response<List<PaymentGatewayNameResponse>>>()
}
