/*
 * Asks for merchant figures over a date range and hands them back as LiveData that a screen can
 * observe. Each method makes a new MutableLiveData and starts a coroutine in the view model's
 * scope. The coroutine gets that LiveData, this view model and the request arguments, and is
 * expected to set the LiveData's value. The caller gets the LiveData at once; its value arrives
 * later. The injected GsonRepository is a public final field, so the coroutine code can reach it
 * through the view model it is given.
 */
package com.pelnonor.viewers.mo.dordalin.viewmodels;

import com.pelnonor.base.BaseViewModel;
import com.pelnonor.utility.custom.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;
import app.state.UiState;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.mo.dordalin.prisazo.SaleReloadEarningData;
import java.util.List;
import androidx.lifecycle.ViewModelKt;

import app.home.requests.GsonRepository;
import app.merchant.coroutines.ReceivablePayableDetailContinuation;
import app.merchant.coroutines.SaleReloadEarningDetailContinuation;

import kotlinx.coroutines.BuildersKt;

public final class MoMerchantViewModel extends BaseViewModel {

    public SingleLiveEvent<String> resultEvent;
    public SingleLiveEvent<String> messageEvent;
    public final GsonRepository repository;

    public MoMerchantViewModel(GsonRepository repository) {
        this.repository = repository;
        resultEvent = new SingleLiveEvent<>();
        messageEvent = new SingleLiveEvent<>();
    }

    /**
     * Sale, reload and earning figures of one merchant terminal over a date range; the screen
     * observes the returned LiveData.
     */
    public MutableLiveData<UiState<Response<List<SaleReloadEarningData>>>> getSaleReloadEarningDetail(String fromDate, String toDate, String customerId,
            String merchantId, String terminalId) {
        // Each call makes its own LiveData, so a screen must observe the object this call returns.
        // An observer on an earlier call's LiveData never sees this request's result.
        MutableLiveData<UiState<Response<List<SaleReloadEarningData>>>> data = new MutableLiveData<>();
        // viewModelScope cancels the coroutine when the view model is cleared. The continuation
        // takes merchantId, fromDate, terminalId, customerId, toDate, an order that differs from
        // this method's parameters. All are Strings, so a swapped pair still compiles.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaleReloadEarningDetailContinuation(data, this, merchantId, fromDate, terminalId, customerId, toDate));
        return data;
    }

    /**
     * Receivable and payable figures of one merchant terminal over a date range.
     */
    public MutableLiveData<UiState<Response<List<SaleReloadEarningData>>>> getReceivablePayableData(String fromDate, String toDate, String customerId,
            String merchantId, String terminalId) {
        MutableLiveData<UiState<Response<List<SaleReloadEarningData>>>> data = new MutableLiveData<>();
        // Same launch pattern and the same argument order as the sale, reload and earning request
        // above; only the continuation type differs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReceivablePayableDetailContinuation(data, this, merchantId, fromDate, terminalId, customerId, toDate));
        return data;
    }
}
