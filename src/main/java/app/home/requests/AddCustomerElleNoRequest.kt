/*
 * Sends a customer's card-to-merchant mappings to the server and turns the reply into a UI state.
 * The constructor captures the repository and the request values. invoke builds a JSON body from
 * the repository's base object plus one array entry per mapping, and posts it through the
 * repository's API service. A successful reply is re-parsed into a typed response, a non-success
 * reply becomes an error message, and any thrown exception becomes a failure state.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.AddCustomerCardResponse
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class AddCustomerElleNoRequest(
    private val repository: GsonRepository,
    private val status: String,
    private val customerId: String,
    private val mappings: ArrayList<ViewMappingResponse>
) {
    /**
     * Subclassing TypeToken keeps the full generic type at runtime, so Gson can rebuild the nested
     * Response and list element types.
     */
    private class AddCustomerCardTypeToken : TypeToken<Response<List<AddCustomerCardResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<AddCustomerCardResponse>>> {
        return try {
            val response =
                repository.apiService.addCustomerCardMerchantMapping(
                    jsonObject =
                        repository.createJsonObject().apply {
                            put("Status", status)
                            put("CreatedBy", repository.userId)
                            put("CustomerID", customerId)
                            val objCardMerchantArrayList = JSONArray().apply {
                                // An empty mappings list still sends ObjCardMerchantMap, as an
                                // empty array.
                                mappings.forEach {
                                    val objCardMerchantJsonObject = JSONObject().apply {
                                        // When the repository's user type is empty, every entry
                                        // uses the constructor's customerId. Otherwise each entry
                                        // takes its own mapping's customerId, and a null one is
                                        // sent as an empty string.
                                        put("CustomerID", if (repository.userType.isEmpty()) customerId else it.customerId.orEmpty())
                                        put("MerchantId", it.merchantId.orEmpty())
                                        put("CardNo", it.cardNumber.orEmpty())
                                    }
                                    put(objCardMerchantJsonObject)
                                }
                            }
                            put("ObjCardMerchantMap", objCardMerchantArrayList)
                        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                )
            if (response.isSuccess()) {
                val itemType = AddCustomerCardTypeToken().type
                // The response is serialized back to JSON and parsed with the token's type, which
                // rebuilds its payload as the typed list.
                UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), itemType))
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
