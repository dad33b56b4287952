/*
 * Handles the result code of a statement request. Any code other than 1000 shows an information
 * dialog. Code 1000 sends the statement request, either for a custom date range or for the fixed
 * statement type.
 */
package com.pelnonor.viewers.statements.statementrequest;

import androidx.fragment.app.FragmentActivity;

import app.databinding.StatementRequestBinding;
import app.dialogs.CommonUtilsKt;
import app.location.FormatHelper;

import com.pelnonor.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementRequestCallback extends Lambda implements Function1 {
    public final String accountId;
    public final StatementRequestFragment fragment;
    public final String statementType;

    public StatementRequestCallback(StatementRequestFragment fragment, String accountId, String statementType) {
        super(1);
        this.fragment = fragment;
        this.accountId = accountId;
        this.statementType = statementType;
    }

    @Override
    public Object invoke(Object result) {
        // The result arrives untyped. A null code shows the generic retry message, and any other
        // code except 1000 is used as a string resource id for the dialog text.
        Integer code = (Integer) result;
        if (code == null || code.intValue() != 1000) {
            FragmentActivity activity = this.fragment.getActivity();
            // The fragment may already be detached, and then no dialog is shown.
            if (activity != null) {
                CommonUtilsKt.showInformationDialog(activity,
                        this.fragment.getString(code != null ? code.intValue()
                        : R.string.something_went_wrong_try_again), StatementRequestDismissAction.INSTANCE);
            }
        } else {
            kotlin.Triple monthEvent = this.fragment.getViewModel().monthEvent.getValue();
            // Period type "3" in the second slot of monthEvent selects the custom range; a null
            // monthEvent falls through to the fixed type.
            if (Intrinsics.areEqual(monthEvent != null ? (String) monthEvent.getSecond() : null, "3")) {
                StatementRequestBinding binding = this.fragment.binding;
                String fromDate = String.valueOf(binding.mEditText3.getText());
                String toDate = String.valueOf(this.fragment.binding.mEditText5.getText());
                FormatHelper formatHelper = FormatHelper.DEFAULT;
                // Dates typed as dd-MM-yyyy are rewritten to yyyy-MM-dd before sending. The
                // statement type is null, so only the range identifies the period.
                StatementRequestFragment.requestStatement(this.fragment, null, this.accountId,
                        formatHelper.convertDateFormat(fromDate, "dd-MM-yyyy", "yyyy-MM-dd"),
                        formatHelper.convertDateFormat(toDate, "dd-MM-yyyy", "yyyy-MM-dd"));
            } else {
                // A fixed period sends the statement type with no dates.
                StatementRequestFragment.requestStatement(this.fragment, this.statementType, this.accountId, null, null);
            }
        }
        return Unit.INSTANCE;
    }
}
