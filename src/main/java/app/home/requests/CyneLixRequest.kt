/*
 * Posts the period, search text, page number and user id as a JSON body and turns the reply into a
 * UiState: Success with the reply re-typed to a list of CyneLixList, Message with the server's
 * error text, or Failure for any thrown exception.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.cynelix.response.CyneLixList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class CyneLixListType : TypeToken<Response<MutableList<CyneLixList?>?>>()

/**
 * The add-on card requests waiting for the officer's approval, for a period, a search text and a
 * page of the list.
 */
suspend fun GsonRepository.CyneLixRequest(
    fromDate: String,
    toDate: String,
    searchText: String,
    pageNumber: Int
): UiState<Response<MutableList<CyneLixList?>?>?> = try {
    val json = createJsonObject().apply {
        put("FromDate", fromDate)
        put("ToDate", toDate)
        put("SearchText", searchText)
        put("PageNumber", pageNumber)
        put("UserId", getUserId())
    }
    val response = apiService.getCyneLixRequestList(
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.isSuccess()) {
        // The reply is serialized and parsed again with CyneLixListType so that Gson fills the
        // generic list elements.
        UiState.Success(gson.fromJson(gson.toJson(response), CyneLixListType().type))
    } else {
        UiState.Message(getErrorMessage(gson, response))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
