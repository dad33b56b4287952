/*
 * Runs a CardToCardTransferContinuation built from the view model's repository and the transfer
 * details, and hands its UiState to the caller's LiveData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import com.pelnonor.viewers.home.HomeViewModel

/**
 * Posts the card-to-card transfer result to the LiveData.
 */
suspend fun HomeViewModel.doTransferAmountCardToCard(liveData:MutableLiveData<UiState<Response<List<CCMSToCardResponse>>>>,
                                                    FromCardNo: String,
                                                    ToCardNo: String,
                                                    TransferAmount: String,
                                                    FromMobileNo: String,ToMobileNo:String,CustomerId:String) {
    // CustomerId goes first in the continuation's arguments, although it is last in this
    // function's parameters. The card numbers, amount and mobile numbers follow in the same order
    // as the parameters.
    liveData.value = app.home.requests.CardToCardTransferContinuation(repository, CustomerId, FromCardNo, ToCardNo, TransferAmount, FromMobileNo, ToMobileNo)()
}
