/*
 * Turns an Integer result code into the next step of the paycode flow. A non-success code shows an
 * information dialog whose text is that code read as a string resource, or the generic retry text
 * when the code is null. On success it requests the paycode with the three stored strings, first
 * running a card-details lookup through fetchPaycode when the fragment has none cached.
 */
package com.pelnonor.viewers.paycode;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaycodeResultHandler extends Lambda implements Function1 {
    public final PaycodeGenerationFragment fragment;
    /**
     * The three strings pass unchanged as the key, pc and cpn arguments of fetchPaycode and
     * requestPaycode.
     */
    public final String firstName, secondvalue, thirdvalue;

    public PaycodeResultHandler(PaycodeGenerationFragment fragment, String firstName, String lastName, String userEmail) {
        super(1);
        this.fragment = fragment;
        this.firstName = firstName;
        this.secondvalue = lastName;
        this.thirdvalue = userEmail;
    }

    @Override
    public Object invoke(Object result) {
        Integer errorCode = (Integer) result;
        // 1000 means success; any other value is the string resource of the error to show
        if (errorCode == null || errorCode != 1000) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                CommonUtilsKt.showInformationDialog(activity, fragment.getString(errorCode != null ? errorCode : R.string.something_went_wrong_try_again), PaycodeDismissAction.INSTANCE);
            }
        } else {
            PaycodeGenerationFragment target = fragment;
            if (target.generatepaycodeResponse == null) {
                // Passing true makes the lookup observer call requestPaycode once the card details
                // arrive.
                target.fetchPaycode(target.getSearchedKeyNumber(), firstName, secondvalue, thirdvalue, true);
            } else {
                String vehicleNumber = target.getSearchedKeyNumber();
                PaycodeGenerationResponse response = fragment.generatepaycodeResponse;
                String cardNumber;
                if (response == null || (cardNumber = response.getCardNumber()) == null) {
                    // A missing card number is sent as an empty string, not null.
                    cardNumber = "";
                }

                PaycodeGenerationFragment.requestPaycode(target, vehicleNumber, cardNumber, firstName, secondvalue, thirdvalue);
            }
        }

        return Unit.INSTANCE;
    }
}
