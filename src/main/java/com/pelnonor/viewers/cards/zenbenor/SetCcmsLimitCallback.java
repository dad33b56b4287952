/*
 * Handles the Integer result of a CCMS limit check for one label and response. A result of 1000
 * passes both to the fragment's submitLimitUpdate. Any other result shows an information dialog
 * whose action is DismissDialogAction.
 */
package com.pelnonor.viewers.cards.zenbenor;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.GetCCMSLimitMasterResponse;

import kotlin.Unit;

import app.dialogs.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetCcmsLimitCallback extends Lambda implements Function1 {
    public final SetCCMSLimitAllCardFragment fragment;
    public final String label;
    public final GetCCMSLimitMasterResponse response;

    public SetCcmsLimitCallback(SetCCMSLimitAllCardFragment fragment, String label, GetCCMSLimitMasterResponse getCCMSLimitMasterResponse) {
        super(1);
        this.fragment = fragment;
        this.label = label;
        this.response = getCCMSLimitMasterResponse;
    }

    @Override  // no.Function1
    public Object invoke(Object result) {
        Integer code = (Integer) result;
        // 1000 lets the update go on; any other value is the message string resource to show
        if (code != null && code == 1000) {
            this.fragment.submitLimitUpdate(this.label, this.response);
            return Unit.INSTANCE;
        }
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity to show the dialog on, so the result is dropped.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        // A null code falls back to the generic message. A non-null code must be a real string
        // resource id, or getString throws Resources.NotFoundException.
        String message = code != null ? this.fragment.getString(code.intValue()) : this.fragment.getString(R.string.something_went_wrong_try_again);
        CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
