/*
 * Handles the reset-password request result. It hides the loader and shows a message or failure
 * text in a plain dismissable dialog. On success it shows the reason from the first record,
 * falling back to a string resource when none can be read. Closing the success dialog also sends
 * the fragment back through BackPressOnDismissAction.
 */
package app.resetpassword.customer;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.reset.ResetCustomerPasswordList;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import kotlin.Unit;

import java.util.List;

public final class ResetPasswordResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ResetPasswordCustomerFragment fragment;

    @Override
    public Object invoke(Object resetPasswordResult) {
        UiState resetPasswordResult1 = (UiState) resetPasswordResult;
        ResetPasswordCustomerFragment resetPasswordFragment = this.fragment;
        // Hidden before any branch, so the loader also comes down for result types that show
        // nothing.
        resetPasswordFragment.hideBaseLoader();
        if (resetPasswordResult1 instanceof UiState.Message) {
            FragmentActivity fragCont = resetPasswordFragment.getActivity();
            if (fragCont != null) {
                CommonUtilsKt.showInformationDialog(fragCont, ((UiState.Message) resetPasswordResult1).message, DismissDialogAction.INSTANCE);
            }

        } else if (resetPasswordResult1 instanceof UiState.Failure) {
            FragmentActivity fragCont = resetPasswordFragment.getActivity();
            if (fragCont != null) {
                CommonUtilsKt.showInformationDialog(fragCont, ((UiState.Failure) resetPasswordResult1).error.getMessage(), DismissDialogAction2.INSTANCE);

            }

        } else if (resetPasswordResult1 instanceof UiState.Success) {
            // requireActivity throws IllegalStateException if the fragment is detached, unlike the
            // getActivity null checks in the other two branches.
            FragmentActivity currentActivity = resetPasswordFragment.requireActivity();
            Response response = (Response) ((UiState.Success) resetPasswordResult1).value;
            // These are assigned inside the condition below, which short-circuits. For an empty
            // list, get(0) is never reached and the fallback text is used, while a record whose
            // reason is "Password sent" keeps that text.
            List data;
            ResetCustomerPasswordList details;
            String reason;
            // Fall back to a generic message when the response carries no reason
            if (response == null || (data = (List) response.getData()) == null || data.isEmpty()
                    || (details = (ResetCustomerPasswordList) data.get(0)) == null || (reason = details.getReason()) == null) {
                reason = resetPasswordFragment.getString(R.string.something_went_wrong_try_again);
            }
            // Unlike the other branches, closing this dialog also calls onBackPressed on the
            // fragment.
            CommonUtilsKt.showInformationDialog(currentActivity, reason, new BackPressOnDismissAction(resetPasswordFragment));
        }

        return Unit.INSTANCE;
    }

    public ResetPasswordResultHandler(ResetPasswordCustomerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
