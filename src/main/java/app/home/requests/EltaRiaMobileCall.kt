/*
 * Sends a card number and user name as a JSON request to the EltaRia mobile service and converts
 * the reply into a UiState. The user name fills both UserName and CreatedBy. A successful reply is
 * re-read as a typed list, and an unsuccessful one becomes a Message built by the repository. An
 * exception from building, sending or parsing becomes Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.eltaria.EltaRiaResponse
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

class EltaRiaMobileCall(
    private val repository: GsonRepository,
    private val cardNo: String,
    private val userName : String
) {
    suspend operator fun invoke(
    ): UiState<Response<List<EltaRiaResponse>>> = try {
        val apiService = repository.apiService
        val innerJSONObject = repository.createJsonObject().apply {
                put("CardNo", cardNo)
                put("UserName", userName)
                put("CreatedBy", userName)
        }
        val eltaRia = "application/json; charset=utf-8".toMediaType()
            .let { innerJSONObject.toString().toRequestBody(it) }
        apiService.invokeEltaRiaMobileRequest(eltaRia)
            .run {
                if (this.isSuccess()) {
                    // The Gson round trip re-reads the response as a list of EltaRiaResponse.
                    UiState.Success(
                        repository.gson.fromJson(
                            repository.gson.toJson(this),
                            EltaRiaResponseType().type
                        )
                    )
                } else {
                    UiState.Message(repository.getErrorMessage(repository.gson, this))
                }
            }
    } catch (e: Exception) {
        // Catching Exception here means network and parse errors reach the caller as a UiState
        // instead of propagating out of invoke.
        UiState.Failure(e)
    }

    class EltaRiaResponseType :
        TypeToken<Response<List<EltaRiaResponse>>>()
}
