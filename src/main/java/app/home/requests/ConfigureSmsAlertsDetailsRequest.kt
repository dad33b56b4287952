/*
 * Posts the customer ID as a JSON body to the SMS alert configuration endpoint on the IO
 * dispatcher and wraps the outcome in UiState: Success with the typed list, Message with error
 * text, or Failure on any exception.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.smsalert.SmsAlertResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.state.UiState

suspend fun GsonRepository.doGetConfigureSmsAlertsDetailsByCustomerId(
    customerId: String
): UiState<Response<MutableList<SmsAlertResponse>>> = withContext(Dispatchers.IO) {
    try {
        val response = apiService.getConfigureSmsAlertsDetails(createJsonObject().apply {
            put("CustomerID", customerId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        when {
            response.isSuccess() -> {
                // Round-trips the response through Gson with this TypeToken so its data is rebuilt
                // under the full list-of-SmsAlertResponse type.
                val type = object : TypeToken<Response<List<SmsAlertResponse>>>() {}.type
                val json = gson.toJson(response)
                UiState.Success(gson.fromJson(json, type))
            }
            else -> {
                UiState.Message(getErrorMessage(gson, response))
            }
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
