package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.reset.ResetDealerPasswordList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The merchant password reset of one of the merchant's users (the merchant reset screen's row
 * action), run as the body of a coroutine that the Java screen launches, as
 * ResetCustomerPasswordCall does for a customer.
 */
class ResetPasswordMerchantCall(
    private val data: MutableLiveData<UiState<Response<List<ResetDealerPasswordList>>>>,
    private val model: HomeViewModel,
    private val mobileNo: String,
    private val alternateEmailId: String,
    private val merchantId: String,
    private val registeredEmailId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        data.value = withContext(Dispatchers.IO) {
            model.repository.doResetPasswordMerchant(mobileNo, alternateEmailId, merchantId, registeredEmailId)
        }
    }
}
