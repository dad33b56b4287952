package app.home.requests

import app.state.UiState
import com.pelnonor.viewers.taldeRo.response.IACGeneratedList
import com.pelnonor.viewers.taldeRo.response.TaldeRoList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The IAC last generated for the merchant [merchantId]; a refusal is the server's message.
 */
suspend fun GsonRepository.getIacDetails(merchantId: String): UiState<TaldeRoList> = try {
    val response = apiService.getIACDetails(
        createJsonObject().apply {
            put("MerchantId", merchantId)
            put("UserId", getUserId())
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    // the whole answer, re-typed through Gson: its Data is the IAC
    if (response.isSuccess()) UiState.Success(gson.fromJson(gson.toJson(response), TaldeRoList::class.java))
    else UiState.Message(getErrorMessage(gson, response))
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
    if (response.isSuccess()) UiState.Success(gson.fromJson(gson.toJson(response), IACGeneratedList::class.java))
    else UiState.Message(getErrorMessage(gson, response))
} catch (e: Exception) {
    UiState.Failure(e)
}
