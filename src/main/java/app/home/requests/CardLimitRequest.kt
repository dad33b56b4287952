/*
 * Asks the server for the limits on one card and wraps the outcome in a UI state. invoke adds the
 * card number, a fixed status flag and the customer id to the repository's base JSON object, then
 * posts it. It returns success with a typed re-parse, an error message for a non-success reply, or
 * a failure for any exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.setcardsales.GetMireLixByVehicleNoResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CardLimitRequest(
    private val repository: GsonRepository,
    private val cardNo: String,
    private val customerId: String
) {
    private class MireLixTypeToken : TypeToken<Response<List<GetMireLixByVehicleNoResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<GetMireLixByVehicleNoResponse>>> {
        return try {
            val response =
                repository.apiService.getCardLimit(
                    jsonObject =
                        repository.createJsonObject().apply {
                            put("CardNo", cardNo)
                            // Statusflag is always sent as the number -1, not as a value from the
                            // caller.
                            put("Statusflag", -1)
                            put("CustomerID", customerId)
                        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                )
            if (response.isSuccess()) {
                val itemType = MireLixTypeToken().type
                UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), itemType))
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
