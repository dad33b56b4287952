/*
 * Looks up a customer's contact details by posting a one-key JSON body to the relationship-details
 * endpoint and turning the reply into a UiState.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.contact.response.ContactDetails
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The given customerId is sent as CustomerID, and the session customer id is not consulted.
 */
class ContactDetailsCall(private  var repo: GsonRepository,
                         private  var customerId: String) {

    suspend operator fun invoke(): UiState<Response<ContactDetails>> {
        try {
            val apiService = repo.getApiService()
            val params = repo.createJsonObject()
            params.put("CustomerID", customerId)
            val session = params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            // A reply that fails isSuccess is not thrown. Its error text is taken out by the
            // repository and returned as UiState.Message, while exceptions from building, sending
            // or converting become UiState.Failure.
            val response = apiService.getRelationshipDetailsForCustomer(session)
            if (response.isSuccess()) {
                val gson = repo.getGson()
                val json = gson.toJson(response)
                // The TypeToken names a single ContactDetails rather than a list, to match the
                // declared return type.
                val type = object : TypeToken<Response<ContactDetails>>() {}.type
                return UiState.Success(gson.fromJson(json, type))
            } else {
                return UiState.Message(repo.getErrorMessage(repo.getGson(), response))
            }
        } catch (e: Exception) {
            return UiState.Failure(e)
        }
    }
}
