package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.prirolin.model.GenerateQROtpResponse
import com.pelnonor.viewers.prirolin.model.UpiData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Asks for the OTP of a sale from a scanned outlet QR code: the QR's merchant, terminal, product
 * and amount, whether it was a UPI code, and the mobile number that gets the OTP.
 */
class GenerateQrOtpCall(
    private val repository: GsonRepository,
    private val upiStatusAndData: Pair<Boolean, UpiData>,
    private val phoneNumber: String
) {
    class GenerateQROtpResponseType : TypeToken<Response<List<GenerateQROtpResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<GenerateQROtpResponse>>> = try {
        val upi = upiStatusAndData.second
        val json = repository.createJsonObject().apply {
            put("IsUpi", upiStatusAndData.first)
            put("MerchantId", upi.merchantId)
            put("TerminalId", upi.terminalId)
            put("QRID", upi.qrID)
            put("ProductId", upi.productId)
            put("Amount", upi.am)
            put("TransType", upi.transType)
            put("MobileNo", phoneNumber)
        }
        val response = repository.apiService.generateQrOtp(
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        if (response.isSuccess()) {
            UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), GenerateQROtpResponseType().type))
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, response))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
