/*
 * Sends the repository's customerId to the generateMasterPin endpoint and turns the reply into a
 * UiState. A successful reply becomes Success with a typed response, any other reply becomes
 * Message with the repository's error text, and a thrown exception becomes Failure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.generatepin.GenerateMasterPinResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.state.UiState

suspend fun GenerateMasterPinCall(
    repository: GsonRepository
): UiState<Response<List<GenerateMasterPinResponse>>> {
    return try {
        val apiService = repository.apiService

        var jsonobject: JSONObject? = null

        jsonobject = repository.createJsonObject()
        jsonobject.put("customerId", repository.customerId)
        val requestBody = jsonobject.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
        val responseBody =
            apiService.generateMasterPin(requestBody)
        // isSuccess() is compared with true, so a null result is handled like false and lands in
        // the Message branch.
        if (responseBody.isSuccess() == true) {
            // Round-trip through Gson to get the typed response
            val responseType =
                object : TypeToken<Response<List<GenerateMasterPinResponse>>>() {}.type
            // Writing responseBody to JSON and parsing it again with the TypeToken gives Gson the
            // full generic type Response<List<GenerateMasterPinResponse>>.
            UiState.Success(repository.gson.fromJson(repository.gson.toJson(responseBody), responseType))
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, responseBody))
        }
    } catch (e: Exception) {
        // Any exception becomes a Failure state instead of propagating.
        UiState.Failure(e)
    }
}
