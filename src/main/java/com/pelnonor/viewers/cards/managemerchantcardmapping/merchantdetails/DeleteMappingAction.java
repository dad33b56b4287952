/*
 * Dialog callback for MerchantDetailsFragment. It builds one ViewMappingResponse per card in the
 * view model's card list, pairing the card number with the fragment's intentData1 and customerId
 * and leaving the last three fields empty. It then shows the loader, sends the list with
 * customerId and selectedId through doCustomerAddCustomerCardMerchantMapping, routes the result to
 * MerchantCardResultHandler and dismisses the dialog.
 */
package com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails;

import android.app.Dialog;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse;
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse;

import observers.LiveDataObserver;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import merchantdetails.injection.MerchantCardResultHandler;

public final class DeleteMappingAction extends Lambda implements Function1 {
    /**
     * Fragment fields are read when invoke runs, not when this object is built.
     */
    public final MerchantDetailsFragment $fragment;
    public final String $selectedId;

    public DeleteMappingAction(MerchantDetailsFragment merchantDetailsFragment, String selectedId) {
        super(1);
        this.$fragment = merchantDetailsFragment;
        this.$selectedId = selectedId;
    }

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        MerchantDetailsFragment merchantDetailsFragment = this.$fragment;
        ArrayList<ViewMappingResponse> arrayList = new ArrayList<>();
        for (GetCustomerCardDetailResponse getCustomerCardDetailResponse : merchantDetailsFragment.getViewModel().getCardsList()) {
            String cardNo = getCustomerCardDetailResponse.getCardNo();
            // Cards with a null number are skipped; three cards with one null number yield a
            // two-entry list, and no numbered cards yield an empty one.
            if (cardNo != null) {
                arrayList.add(new ViewMappingResponse(cardNo, merchantDetailsFragment.intentData1, merchantDetailsFragment.customerId, "", "", ""));
            }
        }
        String selectedId = this.$selectedId;
        merchantDetailsFragment.showBaseLoader();
        LiveDataObserver.observe(merchantDetailsFragment, merchantDetailsFragment.getViewModel().doCustomerAddCustomerCardMerchantMapping(arrayList, merchantDetailsFragment.customerId, selectedId), new MerchantCardResultHandler(merchantDetailsFragment, selectedId));
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
