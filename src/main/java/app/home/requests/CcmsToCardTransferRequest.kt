/*
 * Requests a transfer of an amount from the CCMS account to one card and reports the result as a
 * UI state. invoke puts the card number and customer id at the top level. It then nests a
 * one-element CCMSToCardTransfer array that carries the same card number along with the amount and
 * mobile number, and posts the body. Success, non-success and exceptions map to Success, Message
 * and Failure, as in the other request classes here.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class CcmsToCardTransferRequest(
    private val repository: GsonRepository,
    private val cardNo: String,
    private val customerId: String,
    private val transferAmount: String,
    private val mobileNo: String
) {
    private class CcmsToCardTypeToken : TypeToken<Response<List<CCMSToCardResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<CCMSToCardResponse>>> {

        return try {
            val response =
                repository.apiService.transferAmountCcmsToCard(
                    jsonObject =
                        repository.createJsonObject().apply {
                            put("CardNo", cardNo)
                            put("CustomerID", customerId)
                            // The array always holds exactly one object, so the card number
                            // appears both here and at the top level.
                            val jsonArray = JSONArray().apply {
                                val jsonObject = JSONObject().apply {
                                    put("CardNo", cardNo)
                                    put("TransferAmount", transferAmount)
                                    put("MobileNo", mobileNo)
                                }
                                put(jsonObject)
                            }

                            put("CCMSToCardTransfer", jsonArray)
                        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                )
            if (response.isSuccess()) {
                val itemType = CcmsToCardTypeToken().type
                UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), itemType))
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
