package app.home.requests

import app.state.UiState
import com.pelnonor.viewers.taldeRo.response.IACGeneratedList
import com.pelnonor.viewers.taldeRo.response.TaldeRoList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The IAC last generated for the merchant [merchantId]; an answer without success is its message.
 */
suspend fun GsonRepository.getIacDetails(merchantId: String): UiState<TaldeRoList> = try {
    val response = apiService.getIACDetails(
        createJsonObject().apply {
            put("MerchantId", merchantId)
            put("UserId", getUserId())
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.success == true) UiState.Success(response) else UiState.Message(response.message)
} catch (e: Exception) {
    UiState.Failure(e)
}

/**
 * Generates a new IAC for the merchant [merchantId], created by the logged-in user.
 */
suspend fun GsonRepository.generateIac(merchantId: String): UiState<IACGeneratedList> = try {
    val response = apiService.generateIAC(
        createJsonObject().apply {
            put("MerchantId", merchantId)
            put("CreatedBy", getUserId())
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.success == true) UiState.Success(response) else UiState.Message(response.message)
} catch (e: Exception) {
    UiState.Failure(e)
}
