/*
 * Searches Elle number details for a customer. invoke chooses which customer id to send, posts it
 * to the search endpoint and turns the reply into a UiState of Success, Message or Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * customerId is the customer id that goes into the request when no session customer id exists.
 */
class SearchElleNoDetailCall(private  var repo: GsonRepository,
                                  private  var customerId: String) {

    suspend operator fun invoke(): UiState<Response<List<LandaDexResponse>>> {
        try {
            val apiService = repo.getApiService()
            val params = repo.createJsonObject()
            // Without a session customer the passed id is sent instead
            if (repo.getSessionKey().isNullOrEmpty()){
                params.put("CustomerID", customerId)
            }else{
                // When a session key is present, the repository's customer id is used and the
                // constructor's customerId is ignored.
                params.put("CustomerID", repo.getCustomerId())
            }
            val session = params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.searchElleNoDetail(session)
            // Here success means statusCode equals 200, not isSuccess. Any other code, including
            // other 2xx values, goes to UiState.Message.
            if (response.statusCode == 200) {
                val gson = repo.getGson()
                val json = gson.toJson(response)
                val type = object : TypeToken<Response<List<LandaDexResponse>>>() {}.type
                return UiState.Success(gson.fromJson(json, type))
            } else {
                return UiState.Message(repo.getErrorMessage(repo.getGson(), response))
            }
        } catch (e: Exception) {
            return UiState.Failure(e)
        }
    }
}
