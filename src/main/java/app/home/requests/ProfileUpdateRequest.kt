/*
 * Updates a user's mobile number and email id on the server and turns the reply into a UiState:
 * Success with the typed response, Message with the error text, or Failure on an exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun GsonRepository.ProfileUpdateRequest(
    userName: String,
    emailId: String,
    mobileNo: String
): UiState<Response<List<UpdateProfileResponse>>> {
    return try {
        val response = apiService.updateMobileNoAndEmailId(run {
            val mediaType = "application/json; charset=utf-8".toMediaType()
            val json = createJsonObject().apply {
                put("UserName", userName)
                // The same userName is sent both as the account to change and as ModifiedBy, so
                // the user is recorded as editing their own profile.
                put("ModifiedBy", userName)
                put("EmailId", emailId)
                put("MobileNo", mobileNo)
            }
            json.toString().toRequestBody(mediaType)
        })
        if (response.isSuccess()) {
            val type =
                object : TypeToken<Response<List<UpdateProfileResponse>>>() {}.type
            // The generic response is read back through a JSON tree with the TypeToken to give a
            // list of UpdateProfileResponse.
            val apiData =
                gson.fromJson<Response<List<UpdateProfileResponse>>>(gson.toJsonTree(response), type)
            UiState.Success(apiData)
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        // Exceptions from building the body, making the call or converting the reply all become
        // Failure.
        return UiState.Failure(e)
    }

}
