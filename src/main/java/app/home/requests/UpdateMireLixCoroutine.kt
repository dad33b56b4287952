/*
 * Passes a card number, three daily values and a usage code to doUpdateMireLix on the receiver's
 * repository on the IO dispatcher, then stores the returned UiState in the LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.updateMireLixCoroutine(
    liveData: MutableLiveData<UiState<Response<MutableList<SetCardSalesLimitsResponse?>?>>>,
    homeViewModel: HomeViewModel,
    cardNumber: String,
    dailyCardPositionDomestic: String,
    dailyCardATM: String,
    dailyCardPOS: String,
    usageCode: String
) {
    liveData.value =
        withContext(Dispatchers.IO) {
            // The repository takes usageCode first, then the card number and the three daily
            // values, which differs from this function's parameter order.
            repository.doUpdateMireLix(
                usageCode,
                cardNumber,
                dailyCardPositionDomestic,
                dailyCardATM,
                dailyCardPOS
            )
        }
}
