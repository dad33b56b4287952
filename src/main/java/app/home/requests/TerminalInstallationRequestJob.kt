package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewTerminalInstallationResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches installation requests for one merchant and terminal within a date range; every failure
 * path returns a UiState and never throws.
 */
suspend fun terminalInstallationRequestJob(
    repository: GsonRepository,
    merchantId: String,
    terminalId: String,
    toDate: String,
    fromDate: String
) = try {

    val apiService=repository.apiService

    val json = repository.createJsonObject().apply {
            put("Merchantid", merchantId)
            put("Terminalid", terminalId)
            put("ToDate", toDate)
            put("FromDate", fromDate)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val result = apiService.viewTerminalInstallationRequestStatus(json)
    // On success, the untyped result is rebuilt as a list of ViewTerminalInstallationResponse;
    // other outcomes carry only the error message.
    if (result.isSuccess()) {
        // Round-trip through Gson so the data list gets its concrete item type
        val type=object : TypeToken<Response<List<ViewTerminalInstallationResponse>>>() {}
        val response = repository.gson.fromJson<Response<List<ViewTerminalInstallationResponse>>>(repository.gson.toJson(result),type.type)
        UiState.Success(response)
    } else {
        UiState.Message(repository.getErrorMessage(repository.gson, result))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
