package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblock.response.getUnblockUserList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

data class UnblockUserCallContinuation(
    private val repository: GsonRepository,
    private val customerId: String,
    private val userName: String
) {
    suspend operator fun invoke(): UiState<Response<List<getUnblockUserList>>> {
        return try {
            val json = repository.createJsonObject().apply {
                put("CustomerID", customerId)
                put("UserName", userName)
            }
            val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = repository.apiService.getDetailForUserUnblock(body)

            // A missing status code or anything other than 200 counts as an error
            if (response.statusCode != 200) {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            } else {
                // Parse response body to Response<List<getUnblockUserList>> manually
                val type = UnblockUserTypeToken().type
                // Serialising and re-parsing turns the generic response into typed
                // getUnblockUserList items.
                val responseModel = repository.gson.fromJson<Response<List<getUnblockUserList>>>(
                    repository.gson.toJson(response), type
                )
                UiState.Success(responseModel)
            }
        } catch (e: Exception) {
            // Network, JSON and parse failures all surface as Failure; callers never see
            // a thrown exception.
            UiState.Failure(e)
        }
    }
}
