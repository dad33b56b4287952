/*
 * Posts a customer id to the customer lookup endpoint and turns the reply into a UiState: a typed
 * Success payload, a Message built from the error response, or a Failure for any thrown exception.
 * Building the request body, the call and the Gson binding all sit inside one try, so none of them
 * throws an exception out of invoke.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.profile.profileview.ProfileViewDataModel
import com.google.gson.reflect.TypeToken
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches a customer profile by id; every outcome is returned as a UiState.
 */
object CustomerByIdCoroutine {
    /**
     * The TypeToken subclass captures the generic Response type, so Gson keeps
     * ProfileViewDataModel when binding.
     */
    class ProfileViewDataModelType : TypeToken<Response<ProfileViewDataModel>>()

    suspend operator fun invoke(
        repository: GsonRepository,
        customerId: String
    ): UiState<Response<ProfileViewDataModel>> {
        return try {
            val apiService = repository.getApiService()
            val requestBody = (repository.createJsonObject().also { json ->
                json.put("UserName", customerId)
                json.put("CustomerID", customerId)
            }).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.getCustomerByCustomerId(requestBody)
            if (response.isSuccess()) {
                // Round-trip through Gson to bind the typed payload
                UiState.Success(
                    repository.getGson().fromJson<Response<ProfileViewDataModel>>(
                        repository.getGson().toJson(response),
                        ProfileViewDataModelType().type
                    )
                )
            } else {
                val message = repository.getErrorMessage(repository.getGson(), response)
                UiState.Message(message = message)
            }
        } catch (ex: Exception) {
            UiState.Failure(ex)
        }
    }
}
