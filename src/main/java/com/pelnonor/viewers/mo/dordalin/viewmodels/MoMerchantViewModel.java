package com.pelnonor.viewers.mo.dordalin.viewmodels;

import com.pelnonor.base.BaseViewModel;
import com.pelnonor.utility.custom.SingleLiveEvent;

import app.home.requests.GsonRepository;

/**
 * Holds the repository plus two one-shot events, so each posted result or message reaches an
 * observer once rather than again after a configuration change.
 */
public final class MoMerchantViewModel extends BaseViewModel {

    public SingleLiveEvent<String> resultEvent;
    public SingleLiveEvent<String> messageEvent;
    public final GsonRepository repository;

    public MoMerchantViewModel(GsonRepository repository) {
        this.repository = repository;
        resultEvent = new SingleLiveEvent<>();
        messageEvent = new SingleLiveEvent<>();
    }
}
