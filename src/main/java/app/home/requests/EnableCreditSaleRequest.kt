/*
 * Holds the view model, the LiveData and four request strings. When invoked, it runs
 * EnableCreditSaleCoroutine on the view model's repository and assigns the result to the LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.creditsale.locateSale.LocateSaleList
import com.pelnonor.viewers.home.HomeViewModel

/**
 * Wraps EnableCreditSaleCoroutine so its result lands in LiveData instead of being returned.
 */
class EnableCreditSaleRequest(
    private val data: MutableLiveData<UiState<Response<List<LocateSaleList>>>>,
    private val model: HomeViewModel,
    private val merchantId: String,
    private val createdBy: String,
    private val actionType: String,
    private val customerId: String
) {
    suspend operator fun invoke() {
        // Setting value rather than posting it requires this to run on the main thread.
        data.value = EnableCreditSaleCoroutine(model.repository, merchantId, createdBy, actionType, customerId)
    }
}
