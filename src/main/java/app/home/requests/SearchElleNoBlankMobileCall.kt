/*
 * Looks up cardless mapping details for a customer. It picks which customer id to send, posts it
 * as a JSON body through the repository's API service and turns the reply into a UiState. Unlike
 * the other calls here, success is decided by the reply's statusCode being 200, and any other code
 * yields a Message from the repository.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

class SearchElleNoBlankMobileCall(
    private val repository: GsonRepository,
    private val customerId: String
) {
    suspend operator fun invoke(
    ): UiState<Response<List<AddCardlessMappingResponse>>> = try {
        val apiService = repository.apiService
        val innerJSONObject = repository.createJsonObject().apply {
            // The given customer id is only sent while the repository's user role is set
            if (!repository.getUserRole().isNullOrEmpty()){
                put("CustomerID", customerId)
            } else{
                // Without a role, the repository's own customer id is sent and the constructor's
                // customerId is ignored. A role that is an empty string also takes this branch,
                // because of the isNullOrEmpty check.
                put("CustomerID", repository.getCustomerId())
            }

        }
        val searchElleNoDetails = "application/json; charset=utf-8".toMediaType()
            .let { innerJSONObject.toString().toRequestBody(it) }
        apiService.invokeSearchElleNoDetails(searchElleNoDetails).run {
                if (this.statusCode == 200) {
                    UiState.Success(
                        repository.gson.fromJson(
                            repository.gson.toJson(this),
                            AddCardlessMappingResponseType().type
                        )
                    )
                } else {
                    UiState.Message(repository.getErrorMessage(repository.gson, this))
                }
            }
    } catch (e: Exception) {
        UiState.Failure(e)
    }

    class AddCardlessMappingResponseType :
        TypeToken<Response<List<AddCardlessMappingResponse>>>()
}
