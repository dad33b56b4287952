/*
 * Asks the generateOtpForUnblockUser endpoint for an OTP for a mobile number and customer id, and
 * maps the reply to a UiState. Only a statusCode of exactly 200 gives Success. Any other code,
 * such as 201, gives Message, and a thrown exception gives Failure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblock.response.getUnblockUserList
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.state.UiState

suspend fun GenerateOtpCall(
    repository: GsonRepository,
    mobileno: String, customerid:String):
        UiState<Response<List<getUnblockUserList>>> {
    return try {
        val apiService = repository.apiService
        var jsonobject: JSONObject? = null
            jsonobject = repository.createJsonObject()
            jsonobject.put("MobileNo", mobileno)
            // The same customerid value is sent under both UserName and UserId.
            jsonobject.put("UserName", customerid)
            jsonobject.put("UserId", customerid)
        val requestBody = jsonobject.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
        val responseBody =
            apiService.generateOtpForUnblockUser(requestBody)
        when (responseBody.statusCode) {
            200 -> {
                run {
                    // Round-trip through Gson to get the typed response
                    val responseType =
                        object : TypeToken<Response<List<getUnblockUserList>>>() {}.type
                    // This is the value of run, which becomes the value of the when branch and so
                    // the value returned from the try expression.
                    UiState.Success(repository.gson.fromJson(repository.gson.toJson(responseBody), responseType))
                }
            }
            else -> {
                UiState.Message(repository.getErrorMessage(repository.gson, responseBody))
            }
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
