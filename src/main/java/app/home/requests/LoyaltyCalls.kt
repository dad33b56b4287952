package app.home.requests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.listeners.JsonResponseParser
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.loyalty.InsertLoyaltyRedemption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The loyalty screen's calls on the home view model (LoyaltyFragment): the customer's loyalty
 * details, the check of the points typed and the redemption.
 */

/**
 * The customer's name, regional office, address and available loyalty points, as the JSON the
 * server answers and its message (JsonResponseParser), in the form LoyaltyLookupHandler reads.
 */
fun HomeViewModel.loyaltyRedemption(customerId: String?): MutableLiveData<Pair<JSONObject, String>> {
    val data = MutableLiveData<Pair<JSONObject, String>>()
    val request = repository.createJsonObject()
    request.put("CustomerID", customerId ?: "")
    repository.apiService.getLoyaltyRedemptionDetail(
        request.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    ).enqueue(SomethingWentWrongJsonCallback { json, message ->
        JsonResponseParser.postResult(json, message, data)
    })
    return data
}

/**
 * 1000 when points were typed, else the message resource to show.
 */
fun HomeViewModel.validateInput(points: String): MutableLiveData<Int> {
    val data = MutableLiveData<Int>()
    data.value = if (points.isEmpty()) R.string.loyalty_points_required else 1000
    return data
}

/**
 * Redeems the points for the customer (InsertLoyaltyRedemptionCoroutine) on the IO dispatcher.
 */
fun HomeViewModel.loyaltyReademption(points: String, customerId: String?): MutableLiveData<UiState<Response<List<InsertLoyaltyRedemption>>>> {
    val data = MutableLiveData<UiState<Response<List<InsertLoyaltyRedemption>>>>()
    viewModelScope.launch {
        data.value = withContext(Dispatchers.IO) {
            InsertLoyaltyRedemptionCoroutine(repository, points, customerId ?: "")()
        }
    }
    return data
}
