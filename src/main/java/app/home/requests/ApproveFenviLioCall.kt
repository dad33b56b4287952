/*
 * Builds the JSON body for the pending-reissuance list request from the call's fields and the
 * current user id, then posts it. The reply becomes one of three UiState results: Success with a
 * typed list, Message with the server's error text, or Failure with the exception.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The card reissuance requests waiting for the officer's approval, for a period, a search text
 * and a page of the list (the reissuance screen's loadReissuanceList).
 */
class ApproveFenviLioCall(
    private val repository: GsonRepository,
    private val fromDate: String,
    private val toDate: String,
    private val searchText: String,
    private val pageNumber: Int
) {
    /**
     * The subclass keeps the full nested generic type at runtime, so Gson can build the list of
     * FenviLioResponseList.
     */
    class FenviLioListType : TypeToken<Response<List<FenviLioResponseList>>>()

    suspend operator fun invoke(): UiState<Response<List<FenviLioResponseList>>> = try {
        val json = repository.createJsonObject().apply {
            put("FromDate", fromDate)
            put("ToDate", toDate)
            put("SearchText", searchText)
            put("PageNumber", pageNumber)
            put("UserId", repository.getUserId())
        }
        val response = repository.apiService.getApproveFenviLioRequest(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccess()) {
            // The response is written back to JSON and then parsed again with the token, so its
            // payload comes out typed as the list of FenviLioResponseList.
            UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), FenviLioListType().type))
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, response))
        }
    } catch (e: Exception) {
        // Any exception from building, sending or parsing ends up here and does not propagate.
        UiState.Failure(e)
    }
}
