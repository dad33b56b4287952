/*
 * Sends a card-to-CCMS transfer request on the IO dispatcher and returns the outcome as a UiState.
 * The JSON body holds the card number and a CustomerID chosen by whether a session key is present.
 * It also holds a CardToCCMSTransfer array with one entry of card, amount and mobile number. A
 * successful response is re-read through Gson with CardToCcmsTransferTypeToken. A failed response
 * becomes a Message, and any exception becomes a Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import app.home.requests.GsonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

suspend fun GsonRepository.doTransferAmountCardToCcms(
        cardNo: String,
        accountNo: String,
        transferAmount: String,
        mobileNo: String
): UiState<Response<List<CCMSToCardResponse>>> = withContext(Dispatchers.IO) {
    try {
        /*Request Parameter*/
        val response = createJsonObject().apply {
            put("CardNo", cardNo)
            // An officer's login has no session customer: the customer ID asked is sent.
            if (sessionKey.isNullOrEmpty())
                put("CustomerID", accountNo)
            else
                put("CustomerID", customerId)

            /*Array Object*/
            val jsonArray = JSONArray()
            // The array always holds just this one entry, so the card number is sent twice: at the
            // top level and inside the entry.
            JSONObject().apply {
                put("CardNo", cardNo)
                put("TransferAmount", transferAmount)
                put("MobileNo", mobileNo)
            }.also {
                jsonArray.put(it)
            }
            put("CardToCCMSTransfer", jsonArray)
        }.let { json ->
            apiService.transferAmountCardToCcms(
                    json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )

        }

        // Serializing the response and parsing it again with the type token turns its data into a
        // typed list of CCMSToCardResponse.
        return@withContext if (response.isSuccess()) {
            UiState.Success(
                    gson.fromJson(
                            gson.toJson(response),
                            CardToCcmsTransferTypeToken().type
                    )
            )
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return@withContext UiState.Failure(e)
    }
}
