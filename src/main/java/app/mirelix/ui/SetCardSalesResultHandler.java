/*
 * Handles the outcome of saving a card's sale limits. Every state first shows the save button
 * again and hides the loader, which undoes what MireLixUpdateHandler set before the request.
 * Message and Failure states show their text in an information dialog, or the generic retry string
 * when the text is null. A Success with a non-empty list shows the reason from its first
 * SetCardSalesLimitsResponse, and other states or missing data show nothing more.
 */
package app.mirelix.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment;
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SetCardSalesResultHandler extends Lambda implements Function1 {
	public final SetCardSalesLimitsFragment fragment;

	@Override
	public Object invoke(Object p1) {
		UiState state = (UiState) p1;
		// This runs before any state check, so the button and the loader are restored even for
		// unrecognised states.
		this.fragment.binding.saveButton.setVisibility(View.VISIBLE);
		this.fragment.hideBaseLoader();
		boolean hasData;
		if (state instanceof UiState.Message) {
			FragmentActivity activity = this.fragment.requireActivity();
			String message = ((UiState.Message) state).message;
			if (message == null) {
				message = this.fragment.getString(R.string.something_went_wrong_try_again);
			}

			CommonUtilsKt.showInformationDialog(activity, message, DismissDialogListener.INSTANCE);
		} else if (state instanceof UiState.Failure) {
			FragmentActivity activity = this.fragment.requireActivity();
			String message = ((UiState.Failure) state).error.getMessage();
			if (message == null) {
				message = this.fragment.getString(R.string.something_went_wrong_try_again);
			}

			CommonUtilsKt.showInformationDialog(activity, message, DismissDialogHandler.INSTANCE);
		} else if (state instanceof UiState.Success) {
			Response response = (Response) ((UiState.Success) state).value;
			List data;
			// A null response and null data are both treated as no data, the same as an empty
			// list.
			if (response == null || (data = (List) response.getData()) == null) {
				data = null;
			}

			if (data != null && !data.isEmpty()) {
				hasData = true;
			} else {
				hasData = false;
			}

			if (hasData) {
				// Only the first record's reason is shown, and the cast throws if the list holds
				// another type.
				SetCardSalesLimitsResponse result = (SetCardSalesLimitsResponse) ((List) ((Response) ((UiState.Success) state).value).getData()).get(0);
				CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), result.getReason(), DismissDialogReceiver.INSTANCE);
			}
		}

		return Unit.INSTANCE;
	}

	public SetCardSalesResultHandler(SetCardSalesLimitsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
