/*
 * Sends a batch update of Fastag and mobile numbers on cards for one customer, and returns a
 * UiState. invoke wraps each AddCardlessMappingResponse in its own JSON object and collects them
 * in an array under ObjUpdateMobileandFastagNoInCard. It adds CustomerID and the repository's user
 * id as ModifiedBy, then posts the body to updateMobileAndFastagNoInCard. A success, a server
 * error and an exception map to Success, Message and Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class FastagMobileUpdateCoroutine(
    private val repository: GsonRepository,
    private val customerId: String,
    private val cardlessList: ArrayList<AddCardlessMappingResponse>
) {
    suspend operator fun invoke(): UiState<Response<List<AddCardlessMappingResponse>>> {
        return try {
            val apiService = repository.getApiService()

            val jsonObject = repository.createJsonObject().apply {
                put("CustomerID", customerId)
                put("ModifiedBy", repository.getUserId())
                val jsonArray = JSONArray()
                // An empty cardlessList still sends the request, with an empty array. Each list
                // element gives exactly one array entry, in list order.
                for (element: AddCardlessMappingResponse in cardlessList) {

                    // Missing values and the literal "null" are sent as empty strings
                    val itrJsonObject = JSONObject().apply {
                        var fastag = element.fastagNo
                        // The comparison ignores case, so "NULL" or "Null" are also cleared. For
                        // example, a fastagNo of "Null" goes out as FastagNo "". The same rule
                        // repeats for Cardno and Mobileno.
                        if(fastag == null || fastag.equals("null", true)){ fastag = "" }
                        put("FastagNo", fastag)
                        var cardNo = element.cardNumber
                        if(cardNo == null || cardNo.equals("null", true)){ cardNo = "" }
                        put("Cardno", cardNo)
                        var mobileNo = element.mobileNumber
                        if(mobileNo == null || mobileNo.equals("null", true)){ mobileNo = "" }
                        put("Mobileno", mobileNo)
                    }
                    jsonArray.put(itrJsonObject)
                }
                put("ObjUpdateMobileandFastagNoInCard", jsonArray)
            }

            val body = jsonObject.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )

            // The call is typed Response<Any>, so nothing here fixes the list element type. Only
            // the Gson round trip below turns the payload into AddCardlessMappingResponse
            // elements.
            val response: Response<Any> =
                apiService.updateMobileAndFastagNoInCard(body)
            if (response.isSuccess()) {
                // Round-trip through Gson so the list elements get their concrete type
                val typeToken = object : TypeToken<Response<List<AddCardlessMappingResponse>>>() {}.type
                val parsed =
                    repository.getGson().fromJson<Response<List<AddCardlessMappingResponse>>>(
                        repository.getGson().toJson(response),
                        typeToken
                    )
                UiState.Success(parsed)
            } else {
                // A non-success response is reported through the repository's error-message helper
                // and returned, not thrown.
                UiState.Message(repository.getErrorMessage(repository.getGson(), response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
