/*
 * Holds statement events and loads month lists from GsonRepository. Each fetch method makes a new
 * MutableLiveData, returns it with no value yet, and fills it when its coroutine finishes, so
 * callers must observe the returned object. The coroutine runs in viewModelScope and is cancelled
 * when the view model is cleared. The five SingleLiveEvent fields carry Triple<Int, String?,
 * String?> values, and StatementsFragment nulls monthEvent and merchantMonthEvent on destroy.
 */
package com.pelnonor.viewers.statements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.UiState
import com.pelnonor.base.BaseViewModel
import com.pelnonor.cloud.response.Response
import com.pelnonor.utility.custom.SingleLiveEvent
import com.pelnonor.viewers.statements.statementrequest.MonthResponse
import com.pelnonor.viewers.statements.statementrequest.StatementResponse
import app.home.requests.GsonRepository
import app.home.requests.customerMonthDetailsCoroutine
import app.home.requests.merchantGetMerchantRequestMonth
import kotlinx.coroutines.launch

class StatementsViewModel(
    val repository: GsonRepository

) : BaseViewModel() {

    @JvmField val monthEvent = SingleLiveEvent<Triple<Int, String?, String?>>()
    @JvmField val merchantMonthEvent = SingleLiveEvent<Triple<Int, String?, String?>>()
    @JvmField val downloadEvent = SingleLiveEvent<Triple<Int, String?, String?>>()
    @JvmField val requestEvent = SingleLiveEvent<Triple<Int, String?, String?>>()
    @JvmField val errorEvent = SingleLiveEvent<Triple<Int, String?, String?>>()


    fun doCustomerGetMonthDetails(id: String): MutableLiveData<UiState<Response<List<MonthResponse?>?>?>> {
        val liveData = MutableLiveData<UiState<Response<List<MonthResponse?>?>?>>()
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        viewModelScope.launch {
            // Because of generic erasure, the cast checks only that the result is a UiState, not
            // its inner types.
            liveData.value = repository.customerMonthDetailsCoroutine(id) as UiState<Response<List<MonthResponse?>?>?>
        }
        return liveData
    }

    fun doMerchantGetMerchantRequestMonth(): MutableLiveData<UiState<Response<List<StatementResponse?>?>?>> {
        val liveData = MutableLiveData<UiState<Response<List<StatementResponse?>?>?>>()
        viewModelScope.launch {

            liveData.value = repository.merchantGetMerchantRequestMonth()

        }
        return liveData
    }



}
