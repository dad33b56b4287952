/*
 * Sends one card's CCMS limit change to the server and wraps the outcome in a UiState. The
 * customer id fills both the customer and modifier fields. The limits array always holds exactly
 * one entry. The reply is re-parsed into CcmsLimitType.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.zenbenor.SetCcmsLimitResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.state.UiState

suspend fun GsonRepository.ccmsLimitUpdate(
    customerId: String,
    cardNumber: String,
    limitType: String?,
    amount: String?,
    mobile: String
): UiState<Response<List<SetCcmsLimitResponse>>> {
    return try {
        val response = apiService.updateCcmsLimits(
            createJsonObject().apply {
                put("CustomerID", customerId)
                put("ModifiedBy", customerId)
                put("ObjCCMSLimits", JSONArray().apply {
                    put(JSONObject().apply {
                        put("Cardno", cardNumber)
                        put("Limittype", try {
                            // A null, empty or non-numeric limit type is sent as -1: "2" gives 2,
                            // while "" or "abc" gives -1.
                            if (limitType.isNullOrEmpty()) -1 else limitType.toInt()
                        } catch (exception: NumberFormatException) {
                            -1
                        })
                        put("Amount", try {
                            // The amount falls back the same way to 0.0: "150.5" gives 150.5,
                            // while null or "1,000" gives 0.0.
                            if (amount.isNullOrEmpty()) 0.0 else amount.toDouble()
                        } catch (exception: NumberFormatException) {
                            0.0
                        })
                        put("MobileNo", mobile)
                    })
                })
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        // Serialises the reply and reads it back through the TypeToken, so the result has the full
        // generic list type.
        if (response.isSuccess()) UiState.Success(
            gson.fromJson(gson.toJson(response), CcmsLimitType().type)
        )
        else UiState.Message(getErrorMessage(gson, response))
    } catch (exception: Exception) {
        // An exception from the call or the Gson round trip ends as Failure instead of
        // propagating.
        UiState.Failure(exception)
    }
}
