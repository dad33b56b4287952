/*
 * Posts a JSON body with Sourceid 9 to the force-update endpoint and maps the result to a UI
 * state: Success with a typed response, Message with the server's message, or Code with a generic
 * string when anything throws.
 */
package app.splash

import app.home.requests.GsonRepository
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.splash.ForceUpdateData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls the force-update endpoint and returns a [UiState] wrapping the response.
 */
suspend fun GsonRepository.doForceUpdate(): UiState<Response<List<ForceUpdateData>>> {
    return try {
        val body = with(apiService) {
            forceUpdate(createJsonObject().apply {
                put("Sourceid", 9)
            }.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            ))
        }
        // Both the success flag and internal code 1000 are required. Otherwise the server message
        // is returned.
        if (body.isSuccess() && body.internalStatusCode == 1000) {
            // Round-trip through Gson to get the typed response
            val type1 = ForceUpdateResponseToken().getType()
            // Serializing and reparsing with the token's type yields the typed list response.
            val t: Response<List<ForceUpdateData>> = gson.fromJson(gson.toJson(body), type1)
            return UiState.Success(t)
        }

        UiState.Message(body.message)
    } catch (e: Exception) {
        // Network and parsing exceptions both end here.
        UiState.Code(R.string.something_went_wrong_try_again)
    }
}
