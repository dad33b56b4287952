/*
 * Submits a user's feedback answers as one JSON request and converts the reply into a UiState. The
 * body is the repository's base JSON object with the user id and an array holding one object per
 * answer. A successful reply is re-parsed through Gson into typed feedback responses. Any other
 * reply becomes a repository-built Message, and any thrown exception becomes Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.feedback.SubmitFeedbackRequest
import com.pelnonor.viewers.feedback.SubmitFeedbackResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class FeedbackSubmitCoroutine(private val repository: GsonRepository,
                              private val feedbackAnswers: List<SubmitFeedbackRequest>
) {
    suspend fun execute(): UiState<Response<List<SubmitFeedbackResponse>>> {
        return try {
            val apiService = repository.apiService
            val requestJson = repository.createJsonObject().apply {
                 // This class takes no customer id, so CustomerID is filled from the repository's
                 // user id.
                 put("CustomerID", repository.getUserId())

                val submitFeedbackAnswersArray = JSONArray()
                feedbackAnswers.forEach { feedback ->
                    val feedbackJson = JSONObject().apply {
                        put("QuesId", feedback.QuesId)
                        // The QuesType key is filled from the answer's QuesTitle value. An empty
                        // answer list still sends an empty TypeFeedbackAnswers array.
                        put("QuesType", feedback.QuesTitle)
                        put("Answers", feedback.Answers)
                    }
                    submitFeedbackAnswersArray.put(feedbackJson)
                }
                put("TypeFeedbackAnswers", submitFeedbackAnswersArray)
            }

            val requestBody = requestJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.submitFeedbackAnswers(requestBody)

            if (response.isSuccess()) {
                val responseJson = repository.gson.toJson(response)
                val modelResponse = repository.gson.fromJson<Response<List<SubmitFeedbackResponse>>>(
                    responseJson, FeedbackResponseType().type
                )
                UiState.Success(modelResponse)
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }

    private class FeedbackResponseType : TypeToken<Response<List<SubmitFeedbackResponse>>>()
}
