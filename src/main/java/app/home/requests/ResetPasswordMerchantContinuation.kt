/*
 * Looks up the details of a merchant for the password reset screen. The class is a suspend
 * function of a CoroutineScope. It runs getResetDealerPasswordDetails on the IO dispatcher and
 * assigns the resulting UiState to the LiveData back on the calling context.
 * getResetDealerPasswordDetails sends the merchant id in the base JSON and maps the reply to
 * Success, Message or Failure.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.ResetPasswordMerchantDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The merchant reset screen's search: the details of the merchant whose users' passwords can be
 * reset, run as the body of a coroutine that the Java click dispatcher launches.
 */
class ResetPasswordMerchantContinuation(
    private val data: MutableLiveData<UiState<Response<List<ResetPasswordMerchantDetails>>>>,
    private val model: HomeViewModel,
    private val merchantId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Assigning value after withContext returns requires the launching context to be the main
     * thread, as LiveData.setValue demands.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        data.value = withContext(Dispatchers.IO) {
            model.repository.getResetDealerPasswordDetails(merchantId)
        }
    }
}

suspend fun GsonRepository.getResetDealerPasswordDetails(merchantId: String): UiState<Response<List<ResetPasswordMerchantDetails>>> = try {
    // The key is sent as Merchantid, with exactly that casing.
    val request = createJsonObject().apply { put("Merchantid", merchantId) }.toString()
        .toRequestBody("application/json; charset=utf-8".toMediaType())
    val response = apiService.getResetDealerPasswordDetails(request)
    if (response.isSuccess()) {
        val type = object : TypeToken<Response<List<ResetPasswordMerchantDetails>>>() {}.type
        UiState.Success(gson.fromJson(gson.toJson(response), type))
    } else {
        UiState.Message(getErrorMessage(gson, response))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
