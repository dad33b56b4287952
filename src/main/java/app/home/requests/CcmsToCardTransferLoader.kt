/*
 * Runs a CCMS-to-card transfer request off the main thread and posts its result into the supplied
 * LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.ccmsToCardTransferLoader(liveData: MutableLiveData<UiState<Response<List<CCMSToCardResponse>>>>, fromCardId: String, toCardId: String, amount: String, remark: String) {
    liveData.value = withContext(Dispatchers.IO) {
        // Builds the request and invokes it at once; in its constructor the remark comes before
        // the target card id.
        CcmsToCardTransferRequest(repository, fromCardId, remark, toCardId,amount)()
    }
}
