package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.response.ViewNorvaTroResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts the de-installation status filter and wraps the outcome in a UiState; any exception
 * thrown while building or sending the request becomes an Failure instead of reaching
 * the caller.
 */
suspend fun viewNorvaTroJob(
    repository: GsonRepository,
    fromDate :String,
    toDate:String,
    merchantId:String,
    terminalId:String,
    statusId:Int
) = try {

    val apiService=repository.apiService
    val json = repository.createJsonObject().apply {
            put("FromDate", fromDate)
            put("ToDate",toDate)
            put("Merchantid",merchantId)
            put("Terminalid",terminalId)
            // StatusId goes out as a JSON number, while the other four filters go out as strings.
            put("StatusId",statusId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val result = apiService.viewTerminalNorvaTroRequestStatus(json)
    // A non-success result is never reparsed; only its error message is extracted.
    if (result.isSuccess()) {
        // Round-trip through Gson so the data list gets its concrete item type
        val type=object : TypeToken<Response<List<ViewNorvaTroResponse>>>() {}
        val response = repository.gson.fromJson<Response<List<ViewNorvaTroResponse>>>(repository.gson.toJson(result),type.type)
        UiState.Success(response)
    } else {
        UiState.Message(repository.getErrorMessage(repository.gson, result))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
