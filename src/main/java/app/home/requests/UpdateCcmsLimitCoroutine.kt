/*
 * Runs CcmsLimitUpdateCoroutine on the IO dispatcher and stores the value it produces in the
 * LiveData once execution is back on the caller's dispatcher. That dispatcher must be the main
 * thread, because LiveData.value may only be set there.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.zenbenor.SetCcmsLimitResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCcmsLimitCoroutine(
    private val result: MutableLiveData<UiState<Response<List<SetCcmsLimitResponse>>>>,
    private val viewModel: HomeViewModel,
    private val ccmsLimitType: String,
    private val ccmsAmount: String,
    private val mobileNo: String
) {
    suspend fun execute() {
        result.value =
            viewModel.repository.let {
                withContext(
                    Dispatchers.IO
                ) {
                    // The arguments pass mobileNo before ccmsAmount, unlike the constructor order.
                    // Nothing here catches exceptions.
                    CcmsLimitUpdateCoroutine(
                        it,
                        ccmsLimitType,
                        mobileNo,
                        ccmsAmount
                    )
                }
            }
    }
}
