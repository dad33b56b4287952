/*
 * Fetches the app settings with a JSON POST body built only from createJsonObject() and wraps the
 * outcome in a UiState: Failure for exceptions while building or sending, Message for an
 * unsuccessful reply, and Success with a re-parsed typed response otherwise.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.trackapplicationform.MobileAppSettingsData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

object AppSettingsCoroutine {
    /**
     * Subclassing TypeToken keeps the nested generic type Response<MobileAppSettingsData>
     * available to gson at runtime.
     */
    class AppSettingsResponseType : TypeToken<Response<MobileAppSettingsData>>()

    suspend fun GsonRepository.getAppSettings(): UiState<Response<MobileAppSettingsData>> {
        val response = try {
            val request = createJsonObject().toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            apiService.getAppSetting(request)
        } catch (e: Exception) {
            // Returning here skips parsing, so response is read only once the call has produced
            // it.
            return UiState.Failure(e)
        }

        return try {
            // A reply that is not a success becomes a Message, not Failure.
            if (response.isSuccess()) {
                // Re-read the body through JSON so it gets its full generic type
                val type = AppSettingsResponseType().type
                val parsed: Response<MobileAppSettingsData> = gson.fromJson(gson.toJson(response), type)
                UiState.Success(parsed)
            } else {
                UiState.Message(getErrorMessage(gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
