/*
 * Runs CheckMobileNumberCoroutine on the IO dispatcher for one mobile number. The callback's
 * response and error are posted together as a single Pair to the given LiveData, so observers get
 * both in one update.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.viewers.addcards.CheckApiResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckMobileNumberCall(viewModel: HomeViewModel, mobileNumber: String,
                          data: MutableLiveData<Pair<CheckApiResponse?, String?>>) {

    withContext(Dispatchers.IO) {


            // Make the API call
            CheckMobileNumberCoroutine(viewModel.repository, mobileNumber, { response, error ->
            data.postValue(Pair(response, error))
            }, null).invokeSuspend(Unit)

        }
}
