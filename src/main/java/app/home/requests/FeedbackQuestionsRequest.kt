/*
 * Fetches the feedback questions and turns the outcome into a UiState: Success with a typed
 * response, Message with the server's error text, or Failure for any exception thrown.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.feedback.GetFeedbackResponse
import app.home.requests.GsonRepository
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun GsonRepository.FeedbackQuestionsRequest(): UiState<Response<List<GetFeedbackResponse>>> {
    return try {
        val service = apiService
        val requestBody = run {
            // The body is the base object from createJsonObject, with no fields added.
            val json = createJsonObject()
            val mediaType = "application/json; charset=utf-8".toMediaType()
            json.toString().toRequestBody(mediaType)
        }
        val response = service.getFeedbackQuestions(requestBody)
        if (response.isSuccess()) {
            // The raw response is turned into a JSON tree and read back with this TypeToken, so
            // the list's element type is kept despite erasure.
            val type =
                object : TypeToken<Response<List<GetFeedbackResponse>>>() {}.type
            val apiData =
                gson.fromJson<Response<List<GetFeedbackResponse>>>(gson.toJsonTree(response), type)
            UiState.Success(apiData)
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        // Any exception from the call, including a parse error, is caught here rather than
        // propagated.
        return UiState.Failure(e)
    }

}
