/*
 * Takes a Pair of response JSON and message text and hides the fragment's loader. It then chooses
 * which text to show in an information dialog and which callback runs when that dialog is closed.
 */
package com.pelnonor.viewers.cards.resetpin;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dialogs.CommonUtilsKt;

import org.json.JSONObject;

/**
 * Handles the reset PIN result: a pair of the response JSON and an error message.
 */
public final class ResetPinResponseHandler extends Lambda implements Function1 {

    public final ResetPinFragment fragment;

    @Override
    public Object invoke(Object o) {
        Pair pair = (Pair) o;
        this.fragment.hideBaseLoader();
        // A null pair or a null JSON shows the message, which is null when the pair itself is
        // null, and the callback only closes the dialog.
        if ((pair != null ? (JSONObject) pair.getFirst() : null) == null) {
            CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), pair != null ? (String) pair.getSecond() : null, DismissDialog.instance);
        } else if (((CharSequence) pair.getSecond()).length() > 0) {
            CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), (String) pair.getSecond(), new DismissDialogBackPressed(this.fragment));
        } else {
            JSONObject json = (JSONObject) pair.getFirst();
            // optJSONObject gives null when Data is absent or is not an object, and an empty
            // object also counts as no response.
            JSONObject json2 = json != null ? json.optJSONObject("Data") : null;
            if (json2 == null || json2.length() <= 0) {
                CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), "No Response Received", new DismissDialogBackPressedThird(this.fragment));
            } else {

                // optInt yields 0 when Status is missing or not numeric, so a reply without Status
                // takes the non-1 branch.
                int status = json2.optInt("Status");
                String reason = json2.optString("Reason");
                if (status == 1) {
                     CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), reason, new DismissDialogBackPressedAlt(this.fragment));
                } else {
                    CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), reason, new DismissDialogBackPressedSecond(this.fragment));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ResetPinResponseHandler(ResetPinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
