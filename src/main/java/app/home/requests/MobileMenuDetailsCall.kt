/*
 * Builds the menu request from the action, the authentication key, the menu type and the
 * repository's loginType, then posts it. The reply becomes a UiState: Success with a
 * MenuDataResponse, Message with the server's error, or Failure for any exception.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.MenuDataResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches the home screen's menu for the logged-in user; the reply is re-typed through Gson like
 * the other request calls.
 */
suspend fun GsonRepository.doGetMobileMenuDetailsForUser(
    action: String,
    authenticationKey: String,
    menuType: String
): UiState<Response<MenuDataResponse>> {
    return try {
        val json = createJsonObject().apply {
            put("Action", action)
            put("AuthenticationKey", authenticationKey)
            put("MenuType", menuType)
            // LoginType comes from the repository, not from the caller.
            put("LoginType", loginType)
        }
        val response = apiService.getMobileMenuDetailsForUser(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccess()) {
            val type = object : TypeToken<Response<MenuDataResponse>>() {}.type
            // Round-tripping through JSON re-types the reply's data into MenuDataResponse.
            UiState.Success(gson.fromJson<Response<MenuDataResponse>>(gson.toJson(response), type))
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
