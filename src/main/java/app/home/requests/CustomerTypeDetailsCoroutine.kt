/*
 * Fetches customer type details on the IO dispatcher and routes the parsed JSON and header title
 * into the LiveData through JsonResponseParser.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.listeners.JsonResponseParser
import org.json.JSONObject

class CustomerTypeDetailsCoroutine(
    private val viewModel: HomeViewModel,
    private val customerId: String,
    private val liveData: MutableLiveData<Pair<JSONObject, String>>
) {

    suspend fun execute() {
        // The callback comes later, from Retrofit's enqueue, on the main thread.
        val callback: (JSONObject, String) -> Unit = { json, headerTitle ->
            JsonResponseParser.postResult(json, headerTitle, liveData)
        }

        withContext(Dispatchers.IO) {
            // Results reach liveData only through the callback; the return value of this call is
            // discarded.
            CustomerTypeCoroutine(viewModel.repository, customerId, callback, null).invokeSuspend(Unit)
        }
    }
}
