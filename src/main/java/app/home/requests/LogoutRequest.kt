/*
 * Logs out by asking the server to delete this device's token, then turns the reply into a UiState
 * the same way the other repository requests do.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.home.LogoutResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun GsonRepository.LogoutRequest(): UiState<Response<List<LogoutResponse>>> {
    return try {
        // The request body is built inline inside run and passed straight into deleteUserToken.
        val response = apiService.deleteUserToken(run {
            val mediaType = "application/json; charset=utf-8".toMediaType()
            val json = createJsonObject().apply {
                // The token is read from getDeviceToken at call time, so the body carries whatever
                // token is stored when logout runs.
                put("DeviceToken", getDeviceToken())
            }
            json.toString().toRequestBody(mediaType)
        })
        // Two checks must pass for Success: a status code of 200, then isSuccess. Failing either
        // one returns the server's error message.
        if (response.statusCode == 200) {
            if (response.isSuccess()) {
                val type =
                    object : TypeToken<Response<List<LogoutResponse>>>() {}.type
                val apiData =
                    gson.fromJson<Response<List<LogoutResponse>>>(gson.toJsonTree(response), type)
                UiState.Success(apiData)
            } else {
                val errorMessage = getErrorMessage(gson, response)
                UiState.Message(errorMessage)
            }
        } else {
            val errorMessage = getErrorMessage(gson, response)
            UiState.Message(errorMessage)
        }
    } catch (e: Exception) {
        // Exceptions, including any thrown while building the body, become Failure.
        return UiState.Failure(e)
    }

}
