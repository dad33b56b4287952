/*
 * Sends a customer password reset request with mobile, email and customer id fields, returning
 * Success when the response reports success, a parsed Message otherwise, and Failure for any
 * thrown exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset.ResetCustomerPasswordList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.resetPasswordCall(mobileNo: String, alternateEmailId: String, customerId: String, registeredEmailId: String): UiState<Response<List<ResetCustomerPasswordList>>> {
    return try {
        // Create the JSON object from the parameters
        val jsonObject = this.createJsonObject().apply {
            // Key names and casing are sent exactly as written here, so they must match what the
            // server expects.
            put("mobileno", mobileNo)
            put("alternateemailid", alternateEmailId)
            put("CustomerID", customerId)
            put("registeredemailid", registeredEmailId)
        }
        val jsonBody = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // Await the API call result
        val apiResponse = this.apiService.resetCustomerPassword(jsonBody)
        // Process the response
        when {
            // The response is serialized back to JSON and reparsed with the generic type token to
            // produce typed list data.
            apiResponse.isSuccess() ->
                UiState.Success(this.gson.fromJson(this.gson.toJson(apiResponse), ResetPasswordResponseType().type))
            else -> UiState.Message(this.getErrorMessage(this.gson, apiResponse))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
