/*
 * Loads customer and RO details for regNo on the IO dispatcher, and the results arrive through a
 * callback rather than a return value.
 */
package app.home.requests

import androidx.lifecycle.MutableLiveData
import com.pelnonor.viewers.home.HomeViewModel
import app.listeners.JsonResponseParser
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.doGetCustomerAndRoDetailsCoroutine(
    regNo: String,
    liveData: MutableLiveData<Pair<JSONObject, String>>
) {
    // invokeSuspend is called directly, and the callback passes jData, statusMsg and liveData to
    // JsonResponseParser.postResult, so this function writes nothing to liveData itself.
    withContext(
        Dispatchers.IO) { CustomerDetailsCoroutine(
            repository, regNo, { jData, statusMsg ->
            JsonResponseParser.postResult(jData, statusMsg, liveData)
        }, null).invokeSuspend(Unit)
    }

}
