/*
 * Calls the merchant request-month endpoint with only the repository's base JSON. It returns a
 * UiState holding the reply as a nullable list of StatementResponse, the error message, or the
 * exception.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.statementrequest.StatementResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches the statement types a merchant can request (StatementsViewModel.doMerchantGetMerchantRequestMonth).
 */
suspend fun GsonRepository.merchantGetMerchantRequestMonth(): UiState<Response<List<StatementResponse?>?>?> =
    try {
        val responseFromAPI = apiService.getMerchantRequestMonth(
            createJsonObject().toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (responseFromAPI.isSuccess())
            // The anonymous TypeToken carries the nullable generic type, so Gson builds
            // StatementResponse items from the serialized reply.
            UiState.Success(
                gson.fromJson<Response<List<StatementResponse?>?>?>(gson.toJson(responseFromAPI),
                    object : TypeToken<Response<List<StatementResponse?>?>?>() {}.type)
            )
        else
            UiState.Message(getErrorMessage(gson, responseFromAPI))
    } catch (e: Exception) {
        UiState.Failure(e)
    }
