/*
 * Sends an update of one customer's SMS-alert settings and reports the outcome as a UiState. The
 * customer ID fills both CustomerID and ModifiedBy, so the change is recorded as made by that same
 * customer. The reply goes through a Gson round trip with SmsAlertTypeToken to become a
 * Response<List<SmsAlertResponse>>.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.smsalert.SmsAlertResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

class SmsAlertsUpdateCoroutine(
    private val repository: GsonRepository,
    private val customerId: String
) {
    suspend operator fun invoke(): app.state.UiState<Response<List<SmsAlertResponse>>> {
        val response = try {
            repository.apiService.updateDndConfigureSmsAlerts(
                repository.createJsonObject().apply {
                    put("CustomerID" , customerId)
                    put( "ModifiedBy" , customerId)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        } catch (e: Exception) {
            // Any exception thrown by the call itself ends here, before the response is inspected.
            return app.state.UiState.Failure(e)
        }

        return try {
            // A response that is not a success becomes Message; parse failures are caught
            // below as Failure.
            if (response.isSuccess()) {
                // Gson writes the response to JSON and reads it back through the token, which
                // gives Success a fully typed generic payload.
                app.state.UiState.Success(
                    repository.gson.fromJson<Response<List<SmsAlertResponse>>>(
                        repository.gson.toJson(response),
                        SmsAlertTypeToken().type
                    )
                )
            } else {
                app.state.UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            app.state.UiState.Failure(e)
        }
    }

    class SmsAlertTypeToken : TypeToken<Response<List<SmsAlertResponse>>>()
}
