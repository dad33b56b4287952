/*
 * Looks up terminal records by terminal id. invoke sends the id together with the repository's
 * customer id to the search-terminal endpoint and wraps the returned list of SearchTerminalData in
 * a UiState.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.search.models.SearchTerminalData
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * terminalId is the terminal id being searched.
 */
class TerminalMerchantCall(private  var repo: GsonRepository,
                      private  var terminalId: String) {

    suspend operator fun invoke(): UiState<Response<List<SearchTerminalData>>> {
        try {
            val apiService = repo.getApiService()
            val params = repo.createJsonObject()
            params.put("TerminalId", terminalId)
            // The customer id always comes from the repository, unlike
            // SearchElleNoDetailCall, which first checks for a session customer.
            params.put("CustomerID", repo.getCustomerId())
            val session = params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.searchTerminal(session)
            // When isSuccess holds, the response goes through Gson with a TypeToken so that
            // Success carries a List of SearchTerminalData. Otherwise the repository's error text
            // becomes UiState.Message.
            if (response.isSuccess()) {
                val gson = repo.getGson()
                val json = gson.toJson(response)
                val type = object : TypeToken<Response<List<SearchTerminalData>>>() {}.type
                return UiState.Success(gson.fromJson(json, type))
            } else {
                return UiState.Message(repo.getErrorMessage(repo.getGson(), response))
            }
        } catch (e: Exception) {
            // Any exception, from reading the customer id to parsing the reply, is returned as
            // UiState.Failure instead of reaching the caller.
            return UiState.Failure(e)
        }
    }
}
