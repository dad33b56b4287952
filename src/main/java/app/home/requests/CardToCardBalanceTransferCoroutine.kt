/*
 * Fetches card-to-card balance transfer data for a mobile number or CCN on the IO dispatcher and
 * sets the returned UiState on the given LiveData once the call comes back.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.cardToCardBalanceTransferCoroutine(
    liveData: MutableLiveData<UiState<Response<List<GetCardToCardBalanceTransferData>>>>,
    homeViewModel: HomeViewModel,
    mobileNumberorCCN: String
) {
    liveData.value = withContext(Dispatchers.IO) {
        // This uses the homeViewModel argument's repository rather than the receiver's, and no
        // exception is caught here.
        homeViewModel.repository.doGetCardToCardBalanceTransfer(mobileNumberorCCN)
    }
}
