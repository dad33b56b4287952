package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import com.pelnonor.viewers.home.HomeViewModel

/**
 * Posts the card-to-card transfer result to the LiveData; FromCardNo is passed first although
 * declared later.
 */
suspend fun HomeViewModel.doTransferAmountCardToCard(liveData:MutableLiveData<UiState<Response<List<CCMSToCardResponse>>>>,
                                                    CardNo: String,
                                                    TransferAmount: String,
                                                    MobileNo: String,
                                                    AccNo: String,FromCardNo:String,TrmId:String) {
    // Argument order here must match CardToCardTransferContinuation, not this function's parameter
    // order.
    liveData.value = app.home.requests.CardToCardTransferContinuation(FromCardNo, CardNo,TransferAmount,MobileNo,AccNo,TrmId)
}
