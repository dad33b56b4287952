/*
 * Applies the result of a sale lookup to QuariRelSaleFragment. After the loader is hidden, a
 * message or failure is shown in a plain dismiss dialog. A successful response with at least one
 * sale shows that sale's reason in a dialog whose dismissal also navigates back. A null or empty
 * list changes nothing.
 */
package quarirel.handlers;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.creditsale.QuariRelSaleFragment;
import com.pelnonor.viewers.creditsale.locateSale.LocateSaleList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaleLookupStateHandler extends Lambda<Unit> implements Function1<UiState<? extends Response<List<? extends LocateSaleList>>>, Unit> {
    public final QuariRelSaleFragment fragment;

    public SaleLookupStateHandler(QuariRelSaleFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UiState<? extends Response<List<? extends LocateSaleList>>> state) {
        fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // The message is passed as it is, with no generic fallback like the one the
                // failure branch uses.
                CommonUtilsKt.showInformationDialog(activity, ((UiState.Message) state).message, DismissDialog.INSTANCE);
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) state).error.getMessage();
                CommonUtilsKt.showInformationDialog(activity,
                        message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message,
                        DismissDialogAlt1.INSTANCE);
            }
        } else if (state instanceof UiState.Success) {
            // Only the data list is checked here. The response's success flag is not read.
            Response response = (Response) ((UiState.Success) state).value;
            List data;
            // A located sale means the screen cannot continue: show its reason, then go back
            if (response != null && (data = (List) response.getData()) != null && !data.isEmpty()) {
                // requireActivity throws if the fragment is detached, unlike the null checks in
                // the other branches.
                CommonUtilsKt.showInformationDialog(fragment.requireActivity(),
                        ((LocateSaleList) data.get(0)).getReason(), new DismissAndNavigateBack(fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
