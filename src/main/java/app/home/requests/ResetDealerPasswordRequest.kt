/*
 * Requests a merchant password reset by posting the mobile number, merchant ID and both email
 * addresses as JSON. The reply maps to Success with typed results, Message with the server's error
 * text, or Failure on any exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.reset.ResetDealerPasswordList
import app.home.requests.ResetDealerPasswordTypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.doResetPasswordMerchant(mobileNo: String, alternateEmailId: String, merchantId:String,  registeredEmailId:String):
        UiState<Response<List<ResetDealerPasswordList>>> {
    try {
        // The keys go out exactly as written, mixed casing included, so changing one changes the
        // JSON field name that is sent.
        val jsonVal = createJsonObject().apply {
            put("mobileNo", mobileNo)
            put("alternateemailid", alternateEmailId)
            put("Merchantid", merchantId)
            put("registeredemailid", registeredEmailId)
        }.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = apiService.resetDealerPassword(jsonVal)
        return if (response.isSuccess()) {
            val listType = ResetDealerPasswordTypeToken().type
            // The whole response is serialised back to JSON and read again under the token's
            // generic type, so the list holds ResetDealerPasswordList objects.
            val responseGsonToDataClass: Response<List<ResetDealerPasswordList>> =
                gson.fromJson(gson.toJson(response), listType)
            UiState.Success(responseGsonToDataClass)
        } else {
            UiState.Message(message = getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return UiState.Failure(e)
    }
}
