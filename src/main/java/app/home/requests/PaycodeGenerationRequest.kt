package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.paycode.PaycodeGenerationResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

private class PaycodeGenerationListTypeToken : TypeToken<Response<List<PaycodeGenerationResponse>>>()

/**
 * Generates a paycode for the vehicle's card of the current user: the card number, the amount, the
 * mobile number and the product chosen on the paycode form are sent with it.
 */
suspend fun GsonRepository.PaycodeGenerationRequest(
    vehicleNo: String,
    cardNo: String,
    key: String,
    amount: String,
    mobileNo: String,
    productId: Int
): UiState<Response<List<PaycodeGenerationResponse>>> = try {
    val response = apiService.generatePaycode(
        createJsonObject().apply {
            put("Customerid", userId)
            put("ModifiedBy", userId)
            put("VechileNo", vehicleNo)
            put("CardNo", cardNo.ifEmpty { key })
            put("Amount", amount)
            put("MobileNo", mobileNo)
            put("ProductId", productId)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.isSuccess()) {
        UiState.Success(gson.fromJson(gson.toJson(response), PaycodeGenerationListTypeToken().type))
    } else {
        UiState.Message(getErrorMessage(gson, response))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
