/*
 * Runs FormNumberFetchCoroutine against the view model's repository on the IO dispatcher. The
 * callback's data and error are posted together as one Pair to formData.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.viewers.addcards.FormResponse
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FormNumberFetch(
    viewModel: HomeViewModel,
    formData: MutableLiveData<Pair<FormResponse?, String?>>
) {

    withContext(Dispatchers.IO) {
        FormNumberFetchCoroutine(
            viewModel.repository ,
            { data, error ->
                formData.postValue(Pair(data, error))  // Update LiveData with the result
            }, null
        ).invokeSuspend(Unit)

    }
}
