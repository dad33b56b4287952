package com.pelnonor.viewers.cards.zenbenor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.requests.SomethingWentWrongJsonCallback
import app.home.requests.ccmsLimitUpdate
import app.listeners.JsonResponseParser
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The CCMS limit details of one card (its CCMSBasicDetail: mobile number and vehicle), as the
 * JSON reply and its message, for the set-CCMS-limit screen.
 */
fun HomeViewModel.getCcmsLimitDetails(
    cardNumber: String?,
    mobileNo: String?,
    vehicleNo: String?,
    customerID: String
): MutableLiveData<Pair<JSONObject, String>> {
    val data = MutableLiveData<Pair<JSONObject, String>>()
    val request = repository.createJsonObject()
    request.put("CustomerID", customerID)
    request.put("CardNo", cardNumber ?: "")
    request.put("MobileNo", mobileNo ?: "")
    request.put("VehicleNo", vehicleNo ?: "")
    repository.apiService.getCcmsLimits(
        request.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    ).enqueue(SomethingWentWrongJsonCallback { json, message ->
        JsonResponseParser.postResult(json, message, data)
    })
    return data
}

/**
 * Sets one card's CCMS limit: [name] is the limit type id, [amounts] the amount and [maxAmount]
 * the mobile number field of the form.
 */
fun HomeViewModel.doUpdateCcmsLimitRequest(
    name: String,
    amounts: String,
    maxAmount: String,
    cardNumber: String?,
    customerID: String
): MutableLiveData<UiState<Response<List<SetCcmsLimitResponse>>>> {
    val data = MutableLiveData<UiState<Response<List<SetCcmsLimitResponse>>>>()
    viewModelScope.launch {
        data.value = repository.ccmsLimitUpdate(customerID, cardNumber ?: "", name, amounts, maxAmount)
    }
    return data
}
