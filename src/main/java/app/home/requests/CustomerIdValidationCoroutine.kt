package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.CheckCustomerIdIsValid
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

object CustomerIdValidationCoroutine {
    /**
     * Subclass captures the list element type so the parsed reply keeps its type argument instead
     * of being erased.
     */
    class CustomerIdValidationResponseType : TypeToken<Response<List<CheckCustomerIdIsValid>>>()



    /**
     * Exceptions from building or sending the request yield Failure; a reply that is not a success
     * yields Message; a parse exception also yields Failure.
     */
    suspend fun GsonRepository.checkCustomerIdIsValid(customerId:String): UiState<Response<List<CheckCustomerIdIsValid>>> {
        val response = try {
            val jsonObject= createJsonObject()
            // The customer id is added to the shared base request fields from requestJson.
            jsonObject.put("CustomerID",customerId)
            val request = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            apiService.getResetCustomerPasswordDetails(request)
        } catch (e: Exception) {
            return UiState.Failure(e)
        }

        return try {
            // Only a successful reply is re-read into the typed list; otherwise the error message
            // is extracted from the raw reply.
            if (response.isSuccess()) {
                // Re-read the body through JSON so it gets its full generic type
                val type = CustomerIdValidationResponseType().type
                val parsed: Response<List<CheckCustomerIdIsValid>> = gson.fromJson(gson.toJson(response), type)
                UiState.Success(parsed)
            } else {
                UiState.Message(getErrorMessage(gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }


}
