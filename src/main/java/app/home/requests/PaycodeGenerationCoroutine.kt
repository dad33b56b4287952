/*
 * Calls the repository's PaycodeGenerationRequest on the IO dispatcher and stores the UiState it
 * returns in the given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.paycode.PaycodeGenerationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PaycodeGenerationCoroutine {

    suspend fun HomeViewModel.doGeneratePaycodeCall(
        liveData: MutableLiveData<UiState<Response<List<PaycodeGenerationResponse>>>>,
        vehicleNo : String,
        cardNo : String,
        key : String,
        amount : String,
        mobileNo : String,
        productId : Int
    ) {
        // The assignment runs back on the caller's dispatcher after the IO work, so the caller
        // must be on the main thread for LiveData.value.
        liveData.value = withContext(Dispatchers.IO) {
            repository.PaycodeGenerationRequest(vehicleNo,
                cardNo,
                key,
                amount,
                mobileNo,
                productId)
        }
    }


}
