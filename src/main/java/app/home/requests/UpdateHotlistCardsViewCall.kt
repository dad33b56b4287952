package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.hotlistcard.UpdatePermanentlyHotlistCardsResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.UiState

/**
 * Parameters are passed positionally to UpdateHotlistCardsCall: custid becomes userid,
 * strnewmobile the card number and strnewemail the status id.
 */
suspend fun UpdateHotlistCardsViewCall(data: MutableLiveData<UiState<Response<List<UpdatePermanentlyHotlistCardsResponse>>>>,
                               homeViewModel: HomeViewModel,
                               strnewmobile:String,strnewemail:String,custid:String) {

    val data1 =  withContext(Dispatchers.IO) {
        UpdateHotlistCardsCall(
            homeViewModel.repository,
            custid,
            strnewmobile,
            strnewemail)
    }

    // Posting keeps delivery valid whichever thread the coroutine resumes on.
    data.postValue(data1)
}
