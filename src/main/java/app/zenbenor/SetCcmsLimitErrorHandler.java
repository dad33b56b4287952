/*
 * Handles the UiState of the limit submit request, and every state first hides the fragment's
 * loader. Message and Failure show their text, or the something_went_wrong_try_again string when
 * that text is null, in an information dialog. Success shows the reason of the first
 * SetCcmsLimitResponse. Each branch passes its own dismiss action, and any other state only hides
 * the loader.
 */
package app.zenbenor;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;
import com.pelnonor.viewers.cards.zenbenor.SetCcmsLimitResponse;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.state.UiState;

import java.util.List;

/**
 * Shows the error dialog, or the reason of the first result, after submitting limits.
 */
public final class SetCcmsLimitErrorHandler extends Lambda<Unit> implements Function1<UiState, Unit> {

    public final SetCCMSLimitAllCardFragment fragment;

    public SetCcmsLimitErrorHandler(SetCCMSLimitAllCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UiState state) {
        this.fragment.hideBaseLoader();

        if (state instanceof UiState.Message) {
            // getActivity is null once the fragment is detached, and in that case the message is
            // dropped without a dialog.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String msg = ((UiState.Message) state).message;
                if (msg == null) msg = this.fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, msg, ValidationDismissAction.INSTANCE);
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String msg = ((UiState.Failure) state).error.getMessage();
                if (msg == null) msg = this.fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, msg, LimitsDismissAction.INSTANCE);
            }
        } else if (state instanceof UiState.Success) {
            UiState.Success successState = (UiState.Success) state;
            Response value = (Response) successState.value;
            // Nothing is shown for a null response, null data or an empty list; the data is cast
            // to a List of SetCcmsLimitResponse without a check.
            if (value != null && value.getData() != null && !((List) value.getData()).isEmpty()) {
                // requireActivity throws if the fragment is no longer attached, unlike the
                // getActivity checks in the error branches.
                CommonUtilsKt.showInformationDialog(
                    this.fragment.requireActivity(),
                    ((SetCcmsLimitResponse) ((List) value.getData()).get(0)).getReason(),
                    SuccessDismissAction.INSTANCE
                );
            }
        }
        return Unit.INSTANCE;
    }
}
