/*
 * Sends one card-to-card balance transfer to the API and turns the reply into a UiState. The
 * request is the repository's base JSON plus CustomerID and a one-item CardToCardTransfer array. A
 * successful reply is re-read through Gson as a typed list, a failed one becomes a Message, and
 * any exception becomes a Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

data class CardToCardTransferContinuation(
    private val repository: GsonRepository,
    private val customerId: String,
    private val fromCardNo: String,
    private val toCardNo: String,
    private val transferAmount: String,
    private val fromMobileNo: String,
    private val toMobileNo: String
) {
    suspend operator fun invoke(): UiState<Response<List<CCMSToCardResponse>>> {
        return try {
            val mainJson = repository.createJsonObject()
            mainJson.put("CustomerID", customerId)

            // Child object data structure inside the request JSON
            val detailsArray = JSONArray()
            val transferObject = JSONObject()
            transferObject.put("FromCardNo", fromCardNo)
            transferObject.put("ToCardNo", toCardNo)
            // The amount is sent as the string it was given, with no parsing or formatting here.
            transferObject.put("TransferAmount", transferAmount)
            transferObject.put("FromMobileNo", fromMobileNo)
            transferObject.put("ToMobileNo", toMobileNo)
            detailsArray.put(transferObject)

            // Add the single-entry transfer array
            mainJson.put("CardToCardTransfer", detailsArray)

            // The body looks like {"CustomerID":"C1","CardToCardTransfer":[{"FromCardNo":...}]},
            // plus any fields createJsonObject already held.
            val requestBody = mainJson.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val response = repository.apiService.transferAmountCardToCard(requestBody)

            if (response.isSuccess()) {
                val type = CardToCardTransferTypeToken().type
                // The response is serialized and parsed back with the token's full generic type to
                // get the typed model; generics are erased at runtime, so a plain class literal
                // would not do.
                val responseModel = repository.gson.fromJson<Response<List<CCMSToCardResponse>>>(
                    repository.gson.toJson(response), type
                )
                UiState.Success(responseModel)
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
