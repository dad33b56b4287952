/*
 * Confirm callback for the cardless mapping dialog. It shows the fragment's loader and sends the
 * fragment's selectedMappings and customerId, as they stand at tap time, to
 * CardBalanceViewModel.updateMobileAndFastag. It observes the resulting LiveData with
 * MappingResultHandler, tied to the fragment's lifecycle. Only then does it dismiss the dialog.
 */
package com.pelnonor.viewers.cards.landadex.addcardless;

import android.app.Dialog;

import app.cardless.MappingResultHandler;

import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import observers.LiveDataObserver;

public final class ConfirmMappingAction extends Lambda implements Function1 {
    public final AddCardlessMappingFragment fragment;

    public ConfirmMappingAction(AddCardlessMappingFragment addCardlessMappingFragment) {
        super(1);
        this.fragment = addCardlessMappingFragment;
    }

    @Override
    public Object invoke(Object o) {
        Dialog dialog = (Dialog) o;
        ArrayList<AddCardlessMappingResponse> selectedMappings = this.fragment.selectedMappings;
        this.fragment.showBaseLoader();
        CardBalanceViewModel cardBalanceViewModel = this.fragment.getCardBalanceViewModel();
        // The observation is bound to the fragment, so the result is delivered only while the
        // fragment's lifecycle is active.
        LiveDataObserver.observe(this.fragment, cardBalanceViewModel.updateMobileAndFastag(selectedMappings, this.fragment.customerId), new MappingResultHandler(this.fragment));
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
