/*
 * Handles the UiState of a customer-details request for the mapping fragment. It always hides the
 * loader first. For a message or a failure it then shows an information dialog; on success it
 * refreshes the view model's cards list and runs the given onSuccess callback. Closing a message
 * dialog sends the fragment back, while closing a failure dialog only dismisses it.
 */
package mapping.hilt;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.NewAddDataMappingListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class HandleElleNoResult extends Lambda implements Function1 {
    public final ManageMerchantElleNoFragment fragment;
    /**
     * Runs only after a success that carries non-empty customer details, and only once the cards
     * list has been replaced.
     */
    public final Function0<Unit> onSuccess;

    public HandleElleNoResult(ManageMerchantElleNoFragment manageMerchantElleNoFragment, Function0<Unit> function0) {
        super(1);
        this.fragment = manageMerchantElleNoFragment;
        this.onSuccess = function0;
    }

    @Override
    public Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        // Hidden before branching, so the loader goes away for every state, including any state
        // that no branch handles.
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity requireActivity = this.fragment.getActivity();
            // getActivity is null when the fragment is detached; the dialog is then skipped and
            // the state is dropped.
            if (requireActivity != null) {
                String message = ((UiState.Message) uiState).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                // Closing this dialog also calls onBackPressed(1) on the fragment.
                CommonUtilsKt.showInformationDialog(requireActivity, message, new DismissDialogAndGoBack(this.fragment));
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity requireActivity2 = this.fragment.getActivity();
            if (requireActivity2 != null) {
                String message2 = ((UiState.Failure) uiState).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(requireActivity2, message2, DismissDialog.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            // A null response, null data or null or empty collection each leaves this false, so
            // such a success does nothing beyond hiding the loader.
            boolean hasCustomerDetails = false;
            if (response != null) {
                NewAddDataMappingListResponse data = (NewAddDataMappingListResponse) response.getData();
                if (data != null) {
                    Collection getCustomerDetails = data.getGetCustomerDetails();
                    if (getCustomerDetails != null && !getCustomerDetails.isEmpty()) {
                        hasCustomerDetails = true;
                    }
                }
            }
            if (hasCustomerDetails) {
                // Clearing first replaces the list instead of appending to it. The check above
                // looks at the customer details, while the items copied are the customer card
                // details.
                this.fragment.getCardBalanceViewModel().getCardsList().clear();
                this.fragment.getCardBalanceViewModel().getCardsList().addAll(((NewAddDataMappingListResponse) ((Response) success.value).getData()).getGetCustomerCardDetails());
                this.onSuccess.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
