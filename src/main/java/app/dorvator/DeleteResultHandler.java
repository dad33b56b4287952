/*
 * Handles the UiState that ViewMappingFragment receives after a mapping delete request. Each call
 * first hides the fragment's loader. A Message or Failure state then shows an information dialog
 * whose only action is to dismiss it. A Success whose response data is a non-empty list clears the
 * shared items list and shows a success dialog; dismissing that dialog reloads the mappings
 * through ReloadOnDismissAction. If the fragment has no activity, or a Success carries null or
 * empty data, nothing is shown and the list is left as it is.
 */
package app.dorvator;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DeleteResultHandler extends Lambda implements Function1 {
    /**
     * The constructor stores the caller's list reference, so clearing it here also empties it for
     * every other holder of that reference.
     */
    public final ArrayList<ViewMappingResponse> items;
    public final ViewMappingFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FragmentActivity activity;
        UiState uiState = (UiState) obj;
        // This runs before any state check, so the loader is hidden for every outcome, including
        // the ones that show nothing.
        this.fragment.hideBaseLoader();
        if(uiState instanceof UiState.Message) {
            activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                if (message == null) {
                    // A null message falls back to the generic retry text, so the dialog still has
                    // something to say.
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }

                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogOnOk.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        if (uiState instanceof UiState.Failure) {
            activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                FragmentActivity localFragmentActivity = activity;
                String localString = message;
                if (message == null) {
                    localString = this.fragment.getString(R.string.something_went_wrong_try_again);
                }

                CommonUtilsKt.showInformationDialog(localFragmentActivity, localString, DismissDialogOnError.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        if(uiState instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success)uiState).value;
            boolean flag;
            List list;
            // The flag is true only when the response, its data and the list are all non-null and
            // the list has at least one element. For example, a Success with an empty list leaves
            // items untouched and shows no dialog.
            if(response != null && (list = (List) response.getData()) != null && !list.isEmpty())
                flag = true;
            else
                flag = false;

            if(flag) {
                this.items.clear();
                activity = fragment.getActivity();
                if(activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.mapping_has_been_deleted_successfully), new ReloadOnDismissAction(fragment));
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DeleteResultHandler(ViewMappingFragment viewMappingFragment, ArrayList<ViewMappingResponse> arraylist) {
        super(1);
        this.fragment = viewMappingFragment;
        this.items = arraylist;
    }
}
