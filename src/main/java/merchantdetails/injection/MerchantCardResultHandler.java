/*
 * Handles the UiState from a merchant card allow or block request. After hiding the loader, it
 * shows an information dialog with the server message or failure text. For a successful response
 * carrying data, it shows a confirmation whose closing action leaves the screen. cardAction only
 * picks the wording of that confirmation.
 */
package merchantdetails.injection;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MerchantCardResultHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
    public final MerchantDetailsFragment fragment;
    public final String cardAction;

    public MerchantCardResultHandler(MerchantDetailsFragment merchantDetailsFragment, String cardAction) {
        super(1);
        this.fragment = merchantDetailsFragment;
        this.cardAction = cardAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(UiState uiState) {
        // Hidden for every state before any branch runs.
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                // A null message falls back to the generic retry string, and nothing is shown
                // without an activity.
                CommonUtilsKt.showInformationDialog(activity, message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message, DismissErrorDialog.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                CommonUtilsKt.showInformationDialog(activity, message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message, DismissInfoDialog.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            // The value is cast to Response without a type check, so any other type throws
            // ClassCastException.
            Response response = (Response) ((UiState.Success) uiState).value;
            boolean hasData = false;
            if (response != null) {
                List list = (List) response.getData();
                if (list != null && !list.isEmpty()) {
                    hasData = true;
                }
            }
            // Any non-empty data list counts as success; its items are not inspected.
            if (hasData) {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // cardAction is matched to allow ignoring case: ALLOW gives "Card number has
                    // been allowed for this merchant Id", while any other value, including null,
                    // gives blocked.
                    CommonUtilsKt.showInformationDialog(activity, "Card number has been " + (StringsKt.equals(this.cardAction, "allow", true) ? "allowed" : "blocked") + " for this merchant Id", new MerchantDetailsCloseDialog(this.fragment));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
