/*
 * Two Paytm payment-gateway calls share one shape: each adds the repository's customer id and its
 * own fields to the base JSON, posts it and returns a UiState. GetPaytmPgDetails sends the
 * transaction token, the MID and the callback URL. PaytmPgPaymentContinuation sends the mobile
 * number, the transaction id and the bank transaction id. A successful reply is re-typed through
 * the matching private TypeToken, an unsuccessful one becomes a Message with the error text, and
 * any exception becomes Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.PaytmCustomerDetailsResponse
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The type tokens keep the generic list element types, so Gson builds real response objects.
 */
private class PaytmPgDetailsType : TypeToken<Response<List<PaytmCustomerDetailsResponse>>>()

private class PaytmPgPaymentType : TypeToken<Response<List<PaytmRechargeResponse>>>()

/**
 * The customer's details for the Paytm payment page of a transaction token.
 */
suspend fun GetPaytmPgDetails(repository: GsonRepository, txnToken: String, mid: String, callBackUrl: String): UiState<Response<List<PaytmCustomerDetailsResponse>>> = try {
    val response = repository.apiService.getPaytmPgDetails(
        repository.createJsonObject().apply {
            // The customer id comes from the repository, not from the caller.
            put("CustomerID", repository.customerId)
            put("TxnToken", txnToken)
            put("MID", mid)
            put("CallBackUrl", callBackUrl)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.isSuccess()) {
        UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), PaytmPgDetailsType().type))
    } else {
        UiState.Message(repository.getErrorMessage(repository.gson, response))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}

/**
 * The outcome of a Paytm payment of the mobile number's transaction.
 */
suspend fun PaytmPgPaymentContinuation(repository: GsonRepository, mobileNo: String, txnId: String, bankNo: String): UiState<Response<List<PaytmRechargeResponse>>> = try {
    val response = repository.apiService.paytmPgPaymentResponse(
        repository.createJsonObject().apply {
            put("CustomerID", repository.customerId)
            put("MobileNo", mobileNo)
            put("TxnId", txnId)
            // The bankNo argument is sent under the key BankTxnId.
            put("BankTxnId", bankNo)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.isSuccess()) {
        UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), PaytmPgPaymentType().type))
    } else {
        UiState.Message(repository.getErrorMessage(repository.gson, response))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
