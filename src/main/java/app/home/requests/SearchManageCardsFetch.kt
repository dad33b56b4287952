/*
 * Fetches the manage-card list for the customer id from the enclosing scope and returns it as a
 * typed UiState. Server errors become Message and exceptions become Failure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.activatecards.SearchManageCardResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.state.UiState

suspend fun GsonRepository.searchManageCardsFetch(): UiState<Response<List<SearchManageCardResponse>>> {
    return try {
        val response = apiService.searchManageCard(
            createJsonObject().apply {
                put("CustomerID", customerId)
                // The status flag is sent as the string "-1", not as a number.
                put("Statusflag", "-1")
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccess()) UiState.Success(
            gson.fromJson(
                gson.toJson(response),
                SearchManageCardsType().type
            )
        )
        else UiState.Message(getErrorMessage(gson, response))
    } catch (exception: Exception) {
        UiState.Failure(exception)
    }
}
