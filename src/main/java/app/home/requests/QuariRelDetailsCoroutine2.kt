/*
 * Runs QuariRelDetailsCoroutine with the view model's repository, dealerId and dealerCode on
 * Dispatchers.IO, then stores the UiState it returns in data.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.creditsale.response.ListDataDealerList
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps QuariRelDetailsCoroutine so its result lands in LiveData instead of being returned.
 */
class QuariRelDetailsCoroutine2(
    private val data: MutableLiveData<UiState<Response<ListDataDealerList>>>,
    private val model: HomeViewModel,
    private val dealerId: String,
    private val dealerCode: String
) {
    suspend operator fun invoke() {
        val repository = model.repository
        data.value = withContext(Dispatchers.IO) {
            // The assignment happens only once withContext is back on the caller's dispatcher,
            // which must be the main thread for LiveData.setValue.
            QuariRelDetailsCoroutine(repository, dealerId, dealerCode)()
        }
    }
}
