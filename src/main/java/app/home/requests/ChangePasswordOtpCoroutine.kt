/*
 * Sends one change-password request that carries the new password and an OTP, and reports the
 * outcome as a UiState. The JSON body starts from a fresh object from GsonRepository, takes the
 * user name from the repository itself and is posted through its apiService. A successful reply is
 * read back through Gson into a typed list of ChangePasswordData. Each invoke call makes exactly
 * one request, and the instance keeps no state besides its inputs.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.changepassword.model.ChangePasswordData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

class ChangePasswordOtpCoroutine(
    private val repository : GsonRepository,
    private val newPassword: String ,
    private val otp: String
) {
    /**
     * A failed call returns Failure; a non-success response returns Message built
     * from the server's error message.
     */
    suspend operator fun invoke(): app.state.UiState<Response<List<ChangePasswordData>>> {
        val response = try {
            repository.apiService.changePassword(
                repository.createJsonObject().apply {
                    put("UserName" , repository.userName)
                    put("NewPassword" , newPassword)
                    put("OTP" , otp)
                    put("OTPType" , 21)
                    put("PageType" , 2)
                    put("PageIdentifier" , 2)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        } catch (e: Exception) {
            return app.state.UiState.Failure(e)
        }

        return try {
            if (response.isSuccess()){
                // The response is written to JSON and parsed again with the type token, so Success
                // carries a fully generic Response<List<ChangePasswordData>>. Any parse error
                // lands in the catch below.
                app.state.UiState.Success(
                    repository.gson.fromJson<Response<List<ChangePasswordData>>>(
                        repository.gson.toJson(response) ,
                        ChangePasswordTypeToken().type
                    )
                )
            } else {
                app.state.UiState.Message(repository.getErrorMessage(repository.gson , response))
            }
        } catch (e: Exception) {
            app.state.UiState.Failure(e)
        }
    }

    class ChangePasswordTypeToken : TypeToken<Response<List<ChangePasswordData>>>()
}
