/*
 * Builds one JSON body from the repository's base object plus the merchant, comments, user id and
 * terminal array, sends it to the terminal de-install update endpoint, and turns the reply into a
 * UiState. Successful replies are re-parsed through Gson into installation responses. Other
 * replies become a repository-built Message, and thrown exceptions become Failure, so execute
 * itself does not throw for these.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

/**
 * Sends a terminal norvatro request for one merchant; terminalRequests is put into the body
 * as given.
 */
class NorvatroRequestCoroutine2(
    private val repository: GsonRepository,
    private val merchantId: String,
    private val comments: String,
    private val terminalRequests: JSONArray
) {
    suspend fun execute(): UiState<Response<List<InsertTerminalInstallationResponse>>> {
        return try {
            val apiService = repository.apiService
            val requestJson = repository.createJsonObject().apply {
                put("Merchantid", merchantId)
                // NorvatroType is always the fixed string shown here, whatever the terminals
                // are.
                put("NorvatroType", "terminalTypeRequested")
                put("Comments", comments)
                // ModifiedBy is the repository's user id, not the merchant id.
                put("ModifiedBy", repository.getUserId())
                // The caller's JSONArray is stored by reference, so any change made to it before
                // toString below shows up in the body.
                put("ObjUpdateTerminalDeInstalRequest", terminalRequests)
            }

            val requestBody = requestJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.updateTerminalDeInstallRequest(requestBody)

            if (response.isSuccess()) {

                // Round-tripping through Gson with the TypeToken gives the reply its generic list
                // type.
                val responseJson = repository.gson.toJson(response)
                val modelResponse = repository.gson.fromJson<Response<List<InsertTerminalInstallationResponse>>>(
                    responseJson, InstallationResponseType().type
                )
                UiState.Success(modelResponse)
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }

    private class InstallationResponseType : TypeToken<Response<List<InsertTerminalInstallationResponse>>>()
}
