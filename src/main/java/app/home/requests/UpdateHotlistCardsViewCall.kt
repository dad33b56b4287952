/*
 * Runs the hotlist update on the IO dispatcher and publishes the resulting UiState through the
 * given LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.hotlistcard.UpdatePermanentlyHotlistCardsResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

/**
 * Passes userId, cardNo and statusId on to UpdateHotlistCardsCall and posts its result.
 */
suspend fun UpdateHotlistCardsViewCall(data: MutableLiveData<UiState<Response<List<UpdatePermanentlyHotlistCardsResponse>>>>,
                               homeViewModel: HomeViewModel,
                               cardNo:String,statusId:String,userId:String) {

    val result =  withContext(Dispatchers.IO) {
        // The arguments are reordered to userId, cardNo, statusId to match
        // UpdateHotlistCardsCall's parameters. Swapping them would send the card number as
        // ModifiedBy.
        UpdateHotlistCardsCall(
            homeViewModel.repository,
            userId,
            cardNo,
            statusId)
    }

    // postValue runs only after withContext returns. LiveData delivers the value on the main
    // thread.
    data.postValue(result)
}
