/*
 * Posts the user id and mobile number, together with fixed source and OTP-type fields, to the
 * login-OTP endpoint and returns a UiState. Unlike the password OTP requests, it also demands an
 * explicit success flag.
 */
package app.landing

import app.home.requests.GsonRepository

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.loginviaotp.model.GenerateOtpLoginResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Requests an OTP to the given mobile number for logging in and maps the
 * reply to a [UiState].
 */
internal class GenerateOtpLoginCall(private val repository: GsonRepository, private val userId: String, private val mobileNo: String) {
    private class GenerateOtpLoginResponseType : TypeToken<Response<List<GenerateOtpLoginResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<GenerateOtpLoginResponse>>> = try {
        val service = repository.apiService
        val param = repository.createJsonObject()
        param.put("UserId", userId)
        param.put("MobileNo", mobileNo)
        param.put("Sourceid", "9")
        /**
         * The user id is repeated as CreatedBy and UserName.
         */
        param.put("CreatedBy", userId)
        param.put("UserName", userId)
        param.put("OTPTypeName", "Login with OTP")
        val body = param.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val resp = service.generateOtpToLoginUser(body)
        /**
         * success is compared with true because it is nullable, so a null or false flag sends the
         * reply to the Message branch even when isSuccess() passes.
         */
        if (resp.isSuccess() && resp.success == true) {
            val ty = GenerateOtpLoginResponseType().type
            val response: Response<List<GenerateOtpLoginResponse>> = repository.gson.fromJson(repository.gson.toJson(resp), ty)
            response.toString()
            resp.toString()
            UiState.Success(response)
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, resp))
        }
    } catch (e: Exception) {
        // Any exception from building the body, making the call or the Gson round trip becomes
        // Failure rather than propagating.
        UiState.Failure(e)
    }
}
