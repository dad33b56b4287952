/*
 * Submits a terminal installation request for a merchant and reports the result as a UiState.
 * invoke posts the merchant id, requested terminal type, issuance type, justification and the
 * repository's user id as CreatedBy to insertTerminalInstallationRequest. A successful response is
 * re-parsed through Gson into InsertTerminalInstallationResponse elements, an unsuccessful one
 * yields a Message, and any thrown exception yields a Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class TerminalInstallRequestCoroutine(
    private val repository: GsonRepository,
    private val merchantId: String,
    private val terminalType: String,
    private val issuanceType: String,
    private val justification: String
) {
    suspend operator fun invoke(): UiState<Response<List<InsertTerminalInstallationResponse>>> {
        return try {
            val apiService = repository.getApiService()

            // CreatedBy comes from the repository rather than from a constructor argument, so the
            // request always records the current user.
            val jsonObject = repository.createJsonObject().apply {
                put("Merchantid", merchantId)
                put("CreatedBy", repository.getUserId())
                put("TerminalTypeRequested", terminalType)
                put("TerminalIssuanceType", issuanceType)
                put("Justification", justification)
            }

            val body = jsonObject.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )

            // The response type comes from the declaration of the API method, not from a local
            // annotation. isSuccess and getErrorMessage are applied to it as in the sibling
            // requests.
            val response =
                apiService.insertTerminalInstallationRequest(body)
            if (response.isSuccess()) {
                // Round-trip through Gson so the list elements get their concrete type
                val typeToken = object : TypeToken<Response<List<InsertTerminalInstallationResponse>>>() {}.type
                val parsed =
                    repository.getGson().fromJson<Response<List<InsertTerminalInstallationResponse>>>(
                        repository.getGson().toJson(response),
                        typeToken
                    )
                UiState.Success(parsed)
            } else {
                // A server-side failure is returned as a Message rather than thrown. The catch
                // below therefore only sees exceptions raised in this block, such as from the call
                // itself or the Gson round trip.
                UiState.Message(repository.getErrorMessage(repository.getGson(), response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
