package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.unblock.response.unblockuserList.UnblockUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Maps a status code of 200 to success, any other code to an error message, and a thrown exception
 * to Failure, so callers never see a throw.
 */
suspend fun GsonRepository.unblockUserCall(userName: String, blockStatus: String, remark: String, modifiedBy: String): UiState<Response<List<UnblockUser>>> {
    return try {
        // Create the JSON object from the parameters
        val jsonObject = this.createJsonObject().apply {
            put("UserName", userName)
            put("BlockUnblockStatus", blockStatus)
            put("Remark", remark)
            put("ModifiedBy", modifiedBy)
        }
        val jsonBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // Await the API call result
        val apiResponse = this.apiService.unblockUser(jsonBody)
        // Process the response
        when (apiResponse.statusCode) {
            200 ->
                UiState.Success(this.gson.fromJson(this.gson.toJson(apiResponse),  UnblockUserResponseType().type))

            else -> UiState.Message(this.getErrorMessage(this.gson, apiResponse))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
