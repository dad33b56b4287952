/*
 * Starts a recharge payment for a customer. It sends the customer id plus the order id, amount and
 * email taken from the given customer details. The reply is re-parsed into one
 * InitiatePaytmRechargeResponse inside a UiState. Non-success replies become Message and
 * exceptions become Failure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.InitiatePaytmRechargeResponse
import com.pelnonor.viewers.cardbalance.recharge.PaytmCustomerDetailsResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.state.UiState

suspend fun GsonRepository.paytmPaymentInitiation(
    customerId: String,
    paytmCustomerDetails: PaytmCustomerDetailsResponse
): UiState<Response<InitiatePaytmRechargeResponse>> {
    return try {
        val response = apiService.initiatePaytmPayment(
            createJsonObject().apply {
                put("CustomerId", customerId)
                put("OrderId", paytmCustomerDetails.orderId)
                put("Amount", paytmCustomerDetails.amount)
                // This key is lower-case "email", unlike the capitalised keys beside it, and the
                // server receives it exactly as written.
                put("email", paytmCustomerDetails.email)
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        // Unlike the list requests, the reply data is a single object, matching PaytmRechargeType.
        if (response.isSuccess()) UiState.Success(
            gson.fromJson(
                gson.toJson(response),
                PaytmRechargeType().type
            )
        )
        else UiState.Message(getErrorMessage(gson, response))
    } catch (exception: Exception) {
        UiState.Failure(exception)
    }
}
