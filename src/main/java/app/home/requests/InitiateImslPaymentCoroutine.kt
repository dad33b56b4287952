/*
 * Copies the fields of an IMSLGenerateOrderIdResponse, plus the repository's customer ID, into a
 * JSON body for initiateImslPgRecharge and maps the reply to a UiState. Success holds the reply
 * re-read through Gson with its nullable generic type, and Message holds getErrorMessage's text.
 * Failure holds any Exception thrown by the request or by the conversion.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.IMSLGenerateOrderIdResponse
import com.pelnonor.viewers.cardbalance.recharge.InitiateIMSLPGRechargeResponse
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import com.google.gson.reflect.TypeToken

suspend fun GsonRepository.initiateImslPaymentCoroutine(imslOrderResponse: IMSLGenerateOrderIdResponse): UiState<Response<InitiateIMSLPGRechargeResponse?>?> {
    return try {
        val responseFromAPI = apiService.initiateImslPgRecharge(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaType(),
                createJsonObject().apply {
                    // Only the customer ID comes from the repository; every other value is copied
                    // unchanged from the order response.
                    put("CustomerId", customerId)
                    // The key names mix casing (OrderId, phone, merchantId) and are sent exactly
                    // as written, so renaming one changes the JSON field the endpoint receives.
                    put("OrderId", imslOrderResponse.orderid)
                    put("Amount", imslOrderResponse.amount)
                    put("phone", imslOrderResponse.phone)
                    put("email", imslOrderResponse.email)
                    put("Status", imslOrderResponse.status)
                    put("Reason", imslOrderResponse.reason)
                    put("merchantId", imslOrderResponse.merchantId)
                    put("terminalId", imslOrderResponse.terminalId)
                    put("formfactor", imslOrderResponse.formfactor)
                    put("sourceId", imslOrderResponse.sourceId)
                    put("controlCardNo", imslOrderResponse.controlCardNo)
                }.toString()
            )
        )
        if (responseFromAPI.isSuccess()) {
            UiState.Success(
                gson.fromJson(
                    gson.toJson(responseFromAPI),
                    object :
                        TypeToken<Response<InitiateIMSLPGRechargeResponse?>?>() {}.type
                )
            )
        } else {
            UiState.Message(getErrorMessage(gson, responseFromAPI))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
