/*
 * Posts the user id and password as a JSON body to the login endpoint. It returns Success with the
 * re-typed reply, Message with the repository's error text, or Failure on an exception.
 */
package app.landing

import app.home.requests.GsonRepository

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.landing.LoginResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Logs in with user id and password and maps the reply to a [UiState].
 */
internal class LoginCall(private val repository: GsonRepository, private val userId: String, private val password: String) {
    private class LoginResponseType : TypeToken<Response<List<LoginResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<LoginResponse>>> = try {
        val service = repository.apiService
        val param = repository.createJsonObject()
        param.put("UserId", userId)
        param.put("Password", password)
        val body = param.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val resp = service.getLogin(body)
        /**
         * Both checks must pass; a reply whose success flag is null or false is reported through
         * getErrorMessage like any other failure.
         */
        if (resp.isSuccess() && resp.success == true) {
            val ty = LoginResponseType().type
            // The reply is serialised and parsed again, so its list holds LoginResponse objects.
            val response: Response<List<LoginResponse>> = repository.gson.fromJson(repository.gson.toJson(resp), ty)
            response.toString()
            resp.toString()
            UiState.Success(response)
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, resp))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
