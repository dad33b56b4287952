/*
 * Runs when the user confirms the card-to-CCMS transfer dialog. It dismisses the dialog, hides the
 * keyboard and the submit button, and shows the fragment's loader. It then launches a
 * TransferCardToCcmsViewModelJob in the HomeViewModel's scope with the source and target card
 * numbers, login type and customer ID. The job writes into a MutableLiveData created for this one
 * request. The fragment observes that data through TransferResultHandler.
 */
package com.pelnonor.viewers.balancetransfer.cardsccms;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.balancetransfer.cardtoccms.TransferResultHandler;

import com.pelnonor.viewers.home.HomeViewModel;

import app.databinding.CardToCCMSBinding;

import app.dialogs.CommonUtilsKt;


import kotlin.jvm.functions.Function1;

import extensions.LifecycleExtensionsKt;

import kotlin.jvm.internal.Lambda;

import app.home.requests.TransferCardToCcmsViewModelJob;

import kotlin.jvm.internal.Intrinsics;

public final class CardToCCMSConfirmAction extends Lambda implements Function1 {
    /**
     * These three fields are captured at construction by CardToCCMSResultAction, so the transfer
     * uses the card numbers that were shown in the confirmation message.
     */
    public final CardToCCMSFragment this$0;
    public final String $sourceCardNumber;
    public final String $targetCardNumber;

    @Override
    public Object invoke(Object obj) {
        ((Dialog) obj).dismiss();
        CardToCCMSFragment cardToCCMSFragment = this.this$0;
        String sourceCardNumber = this.$sourceCardNumber;
        String targetCardNumber = this.$targetCardNumber;
        int code = CardToCCMSFragment.REQUEST_SUCCESS_CODE;
        CommonUtilsKt.hideKeyboardFrom(cardToCCMSFragment.requireActivity(), null);
        CardToCCMSBinding cardToCCMSBinding = cardToCCMSFragment.binding;
        if (cardToCCMSBinding == null) {
            cardToCCMSBinding = null;
        }
        // Making the button invisible keeps the layout space while blocking repeat submits
        // during the request.
        cardToCCMSBinding.submitButton.setVisibility(View.INVISIBLE);
        cardToCCMSFragment.showBaseLoader();
        HomeViewModel viewModel = cardToCCMSFragment.getViewModel();
        String loginType = cardToCCMSFragment.loginType;
        String loginTypeValue = "";
        // A null login type becomes an empty string, and so does the literal text "null". For
        // example, "null" is sent as "", while "OTP" is sent unchanged.
        if (loginType != null && !Intrinsics.areEqual(loginType, "null")) {
            loginTypeValue = loginType;
        }
        String customerId = cardToCCMSFragment.customerId;
        if (customerId == null) {
            customerId = null;
        }
        String finalCustomerId = customerId;
        String finalLoginType = loginTypeValue;
        // Each confirmation gets its own LiveData, so results from an earlier request are not
        // delivered to this request's handler.
        MutableLiveData data = new MutableLiveData();
        // The job runs in the view model's scope, which is not tied to the fragment's view. The
        // request can therefore continue after the dialog and view are gone.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TransferCardToCcmsViewModelJob(data, viewModel, sourceCardNumber, targetCardNumber, finalLoginType, finalCustomerId).invoke(continuation));
        // The handler receives whatever the job posts into data and reacts with the fragment as
        // its target.
        LifecycleExtensionsKt.observe(cardToCCMSFragment, data, new TransferResultHandler(cardToCCMSFragment));
        return kotlin.Unit.INSTANCE;
    }

    public CardToCCMSConfirmAction(CardToCCMSFragment fragment, String sourceCardNumber, String targetCardNumber) {
        super(1);
        this.this$0 = fragment;
        this.$sourceCardNumber = sourceCardNumber;
        this.$targetCardNumber = targetCardNumber;
    }
}
