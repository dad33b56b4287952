/*
 * Sends the scanned QR's fields to the validation endpoint and maps the reply to a UiState that
 * QrValidationResultHandler reads. Only the first row's status and reason are used there. Unlike
 * the sale request, this body has no product name, mobile number, OTP or token.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.prirolin.model.UpiData
import com.pelnonor.viewers.prirolin.model.ValidateQRCodeData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Checks a scanned outlet QR code with the server before the sale: the QR's merchant, terminal,
 * QR id, product and amount, and whether it was a UPI code.
 */
class ValidateQrCodeCall(
    private val repository: GsonRepository,
    private val upiStatusAndData: Pair<Boolean, UpiData>
) {
    class ValidateQRCodeDataType : TypeToken<Response<List<ValidateQRCodeData>>>()

    suspend operator fun invoke(): UiState<Response<List<ValidateQRCodeData>>> = try {
        val upi = upiStatusAndData.second
        val json = repository.createJsonObject().apply {
            // The flag tells the server whether the pair's UpiData came from a UPI code.
            put("IsUpi", upiStatusAndData.first)
            put("MerchantId", upi.merchantId)
            put("TerminalId", upi.terminalId)
            put("QRID", upi.qrID)
            put("ProductId", upi.productId)
            put("Amount", upi.am)
            put("TransType", upi.transType)
        }
        val response = repository.apiService.validateQRCode(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccess()) {
            // The reply is re-typed through Gson with the TypeToken's generic type, so data is a
            // list of ValidateQRCodeData.
            UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), ValidateQRCodeDataType().type))
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, response))
        }
    } catch (e: Exception) {
        // Any Exception from the body, the network or Gson becomes a Failure rather than escaping
        // to the caller.
        UiState.Failure(e)
    }
}
