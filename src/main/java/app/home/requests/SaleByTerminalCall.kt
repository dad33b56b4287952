/*
 * Posts one sale request and folds the reply into a UiState: Success with the reply re-typed as a
 * list of sale results, Message with the server's refusal text, or Failure with any thrown
 * Exception. The body carries the QR fields that ValidateQrCodeCall sends, plus the product name,
 * mobile number, OTP and DCS token. Each invoke builds a fresh body from the constructor values,
 * so one instance can be invoked again.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.prirolin.model.SaleByTerminalAPIResponse
import com.pelnonor.viewers.prirolin.model.UpiData
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Completes a sale from a scanned outlet QR code with the OTP sent to the mobile number: the QR's
 * merchant, terminal, product and amount, the mobile number, the OTP and the DCS token number.
 */
class SaleByTerminalCall(
    private val repository: GsonRepository,
    private val upiStatusAndData: Pair<Boolean, UpiData>,
    private val mobileNo: String,
    private val otp: String,
    private val dcsTokenNo: String
) {
    class SaleByTerminalType : TypeToken<Response<List<SaleByTerminalAPIResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<SaleByTerminalAPIResponse>>> = try {
        val upi = upiStatusAndData.second
        val json = repository.createJsonObject().apply {
            // The pair's first value is the UPI flag; its second holds every QR field sent below.
            put("IsUpi", upiStatusAndData.first)
            put("MerchantId", upi.merchantId)
            put("TerminalId", upi.terminalId)
            put("QRID", upi.qrID)
            put("ProductId", upi.productId)
            put("ProductName", upi.productName)
            put("Amount", upi.am)
            put("TransType", upi.transType)
            put("MobileNo", mobileNo)
            put("OTP", otp)
            put("DCSTokenNo", dcsTokenNo)
        }
        val response = repository.apiService.saleByTerminal(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccess()) {
            // The reply is written back to JSON and read through the TypeToken's full generic
            // type, which erasure would otherwise drop, so its data becomes a typed list.
            UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), SaleByTerminalType().type))
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, response))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
