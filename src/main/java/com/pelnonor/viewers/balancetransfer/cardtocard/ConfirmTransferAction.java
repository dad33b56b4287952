/*
 * Built by TransferResponseHandler with three card numbers once its status check passes, and used
 * as the positive action of the confirmation dialog. The request's outcome reaches
 * CcmsResponseHandler through a LiveData created for this one request.
 */
package com.pelnonor.viewers.balancetransfer.cardtocard;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.cardtocard.CcmsResponseHandler;

import com.pelnonor.viewers.home.HomeViewModel;

import app.dialogs.CommonUtilsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import extensions.LifecycleExtensionsKt;

import app.home.requests.CardToCardTransferCoroutineKt;


/**
 * Runs when the user confirms a transfer: it closes the dialog, hides the submit button, and
 * starts the transfer request.
 */
public final class ConfirmTransferAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final CardToCardFragment fragment;
    /**
     * The card named in the confirmation message, passed to the transfer request as its first card
     * argument.
     */
    public final java.lang.String cardNumber;
    public final java.lang.String sourceCardNumber;
    public final java.lang.String targetCardNumber;
    
    public ConfirmTransferAction(CardToCardFragment fragment, java.lang.String cardNumber, java.lang.String sourceCardNumber, java.lang.String targetCardNumber) {
        super(1);
        this.fragment = fragment;
        this.cardNumber = cardNumber;
        this.sourceCardNumber = sourceCardNumber;
        this.targetCardNumber = targetCardNumber;
    }
    
    @java.lang.Override()
    public Unit invoke(Dialog dialog) {
        // The dialog closes before any work starts, so the loader shown below is not hidden behind
        // it.
        dialog.dismiss();
        int defaultValue = CardToCardFragment.DEFAULT_VALUE;
        CommonUtilsKt.hideKeyboardFrom(fragment.requireActivity(), null);
        // The submit button (the button that CcmsResponseHandler shows again) keeps its layout
        // space while it is hidden.
        fragment.binding.cancelButton.setVisibility(View.INVISIBLE);
        fragment.showBaseLoader();
        HomeViewModel viewModel = fragment.getViewModel();
        MutableLiveData data = new MutableLiveData();
        // The two empty strings fill request arguments this screen leaves blank; customerId is
        // read from the fragment when the coroutine runs, not when this action was built.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CardToCardTransferCoroutineKt.doTransferAmountCardToCard(viewModel, data, cardNumber, sourceCardNumber, targetCardNumber, "", "", fragment.customerId, continuation));
        // Each confirmation creates its own LiveData and observer, so a second transfer gets a
        // separate handler instead of sharing the first one's.
        LifecycleExtensionsKt.observe(fragment, data, new CcmsResponseHandler(fragment));
        return Unit.INSTANCE;
    }
}
