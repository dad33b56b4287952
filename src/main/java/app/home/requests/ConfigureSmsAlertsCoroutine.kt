/*
 * Turns a list of SMS alert settings into one JSON request, sends it, and converts the reply into
 * a UiState for the caller. The body starts from the repository's base JSON object, gets the
 * customer fields and one array entry per alert, and is sent as UTF-8 JSON. A successful reply is
 * re-read through Gson into the typed list; any other reply becomes a Message built by the
 * repository.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.smsalert.SmsAlertResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the configure-SMS-alerts request and maps the reply into a UiState; every exception,
 * including the JSON parse, becomes Failure instead of escaping.
 */
class ConfigureSmsAlertsCoroutine(
    private val repository: GsonRepository,
    private val customerId: String,
    private val smsAlerts: List<SmsAlertResponse>
) {
    suspend fun execute(): UiState<Response<List<SmsAlertResponse>>> {
        return try {
            val apiService = repository.apiService
            val requestJson = repository.createJsonObject().apply {
                put("CustomerID", customerId)
                // ModifiedBy reuses the customer id, while each alert entry below carries
                // repository.getUserId() as its CustomerID.
                put("ModifiedBy", customerId)
                val smsAlertsJsonArray = JSONArray()
                smsAlerts.forEach { smsAlert ->
                    val alertJson = JSONObject().apply {
                        put("CustomerID", repository.getUserId())
                        put("TransactionID", smsAlert.transactionID)
                        put("statusId", smsAlert.smsStatus)
                    }
                    smsAlertsJsonArray.put(alertJson)
                }
                // When smsAlerts is empty, the array is still added, just with no entries.
                put("TypeConfigureSMSAlerts", smsAlertsJsonArray)
            }

            val requestBody = requestJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.updateConfigureSmsAlerts(requestBody)

            if (response.isSuccess()) {

                // Serializing the response and parsing it back with the TypeToken yields the
                // generic Response<List<SmsAlertResponse>> type, which a plain class literal
                // cannot express under erasure.
                val responseJson = repository.gson.toJson(response)
                val modelResponse = repository.gson.fromJson<Response<List<SmsAlertResponse>>>(
                    responseJson, SmsAlertsResponseType().type
                )
                UiState.Success(modelResponse)
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }

    private class SmsAlertsResponseType : TypeToken<Response<List<SmsAlertResponse>>>()
}
