/*
 * Unblocks a user before login by posting the user name, mobile number and an OTP as JSON. The
 * reply maps to Success with typed UnblockUser entries, Message with the server's error text, or
 * Failure on any exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.unblock.response.unblockuserList.UnblockUser
import app.home.requests.UnblockUserPreLoginTypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.doUnblockUserPreLogin(userName: String, mobileNo: String, otp: String): UiState<Response<List<UnblockUser>>> {
    try {
        val jsonVal = createJsonObject().apply {
            put("UserName", userName)
            // The status, remark, pre-login flag and OTP type are fixed values sent the same way
            // on every call. Only userName, mobileNo and otp vary, and userName fills UserName,
            // ModifiedBy and UserId alike.
            put("BlockUnblockStatus", 0)
            put("Remark", "Unblock User by self prelogin")
            put("ModifiedBy", userName)
            put("UserId", userName)
            put("MobileNo", mobileNo)
            put("IsPreLogin", 1)
            put("OTPType", 21)
            put("OTP", otp)
        }.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = apiService.preloginUserUnblock(jsonVal)
        return if (response.statusCode == 200) {
            val listType = UnblockUserPreLoginTypeToken().type
            val responseGsonToDataClass: Response<List<UnblockUser>> =
                gson.fromJson(gson.toJson(response), listType)
            UiState.Success(responseGsonToDataClass)
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return UiState.Failure(e)
    }
}
