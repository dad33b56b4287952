/*
 * Sends the customer name and form number as JSON to the application-status endpoint and wraps the
 * outcome in a UiState. It shares the Gson re-typing and error mapping used by the other landing
 * requests.
 */
package app.landing

import app.home.requests.GsonRepository

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Looks up the status of an application form by customer name and form
 * number. Only a status code of 200 counts as success; anything else is
 * reported as a message.
 */
internal class TrackApplicationCall(private val repository: GsonRepository, private val customerName: String, private val formNumber: String) {
    private class TrackApplicationResponseType : TypeToken<Response<List<TrackApplicationResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<TrackApplicationResponse>>> = try {
        val service = repository.apiService
        val param = repository.createJsonObject()
        param.put("NameOnCard", "")
        param.put("CustomerName", customerName)
        param.put("FormNumber", formNumber)
        val body = param.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = service.getApplicationFormStatus(body)
        /**
         * The reply's own statusCode field decides the branch here, not isSuccess() or a success
         * flag as in the other calls, so a statusCode of 201, for example, ends as a Message.
         */
        if (response.statusCode == 200) {
            val ty = TrackApplicationResponseType().type
            // The name response1 avoids shadowing the raw reply, and the round trip re-types the
            // list as TrackApplicationResponse objects.
            val response1: Response<List<TrackApplicationResponse>> = repository.gson.fromJson(repository.gson.toJson(response), ty)
            UiState.Success(response1)
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, response))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
