/*
 * Requests month details for a statement type and the repository's current customer, then wraps
 * the reply in a UiState. A successful reply becomes Success, an unsuccessful one becomes Message
 * via getErrorMessage, and any Exception becomes Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.statementrequest.MonthResponse
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import com.google.gson.reflect.TypeToken

suspend fun GsonRepository.customerMonthDetailsCoroutine(statementType: String): UiState<Response<List<MonthResponse>>?> =
    try {
        val responseFromAPI = apiService.getMonthDetails(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaType(),
                createJsonObject().apply {
                    // customerId comes from the repository, so callers pass only the statement
                    // type.
                    put("CustomerID", customerId)
                    put("StatementType", statementType)
                }.toString()
            )
        )
        if (responseFromAPI.isSuccess())
            // The Gson round trip re-reads the response as Response<List<MonthResponse>> so the
            // list elements get their concrete type.
            UiState.Success(
                value = gson.fromJson(gson.toJson(responseFromAPI),object :
                    TypeToken<Response<List<MonthResponse>>?>() {}.type)
            )
        else
            UiState.Message(message = getErrorMessage(gson, responseFromAPI))
    } catch (e: Exception) {
        UiState.Failure(error = e)
    }
