/*
 * Callback for the outcome of the CCMS-to-card transfer request, given as a UiState. Each call
 * first shows the submit button again and hides the loader, then takes one of three branches.
 * Message and Failure show their text in an information dialog that only closes. Success shows the
 * reason from the first response item in a dialog whose dismissal also goes back through
 * BackPressOnDismissAction. Any other UiState only restores the button and loader.
 */
package app.balancetransfer.ccms;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CcmsToCardBinding;
import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Handles the result of the CCMS-to-card transfer API call.
 */
public final class CcmsToCardResultHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
  public final CCMSToCardFragment fragment;

  public CcmsToCardResultHandler(CCMSToCardFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(UiState uiState) {
    CcmsToCardBinding ccmsToCardBinding = this.fragment.binding;
    if (ccmsToCardBinding == null) {
      ccmsToCardBinding = null;
    }
    // The button is restored for every state, so the user can submit again after any outcome.
    ccmsToCardBinding.submitButton.setVisibility(View.VISIBLE);
    this.fragment.hideBaseLoader();
    if (uiState instanceof UiState.Message) {
      FragmentActivity activity = this.fragment.requireActivity();
      String message = ((UiState.Message) uiState).message;
      // A null text falls back to the generic try-again string, and the other two branches use the
      // same fallback.
      if (message == null) {
        message = this.fragment.getString(R.string.something_went_wrong_try_again);
      }
      CommonUtilsKt.showInformationDialog(activity, message, ErrorDialogDismissAction.INSTANCE);
    } else if (uiState instanceof UiState.Failure) {
      FragmentActivity activity2 = this.fragment.requireActivity();
      String message2 = ((UiState.Failure) uiState).error.getMessage();
      if (message2 == null) {
        message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
      }
      CommonUtilsKt.showInformationDialog(activity2, message2, RetryDialogDismissAction.INSTANCE);
    } else if (uiState instanceof UiState.Success) {
      FragmentActivity activity3 = this.fragment.requireActivity();
      // This unchecked cast assumes the Success value is a Response holding a list of transfer
      // results.
      Response<List<CCMSToCardResponse>> response = (Response) ((UiState.Success) uiState).value;
      List<CCMSToCardResponse> data = response != null ? response.getData() : null;
      // Only the first item is read. A null response, null data or an empty list all give a null
      // reason and so the fallback string.
      CCMSToCardResponse firstResponse = data != null && !data.isEmpty() ? data.get(0) : null;
      String message3 = firstResponse != null ? firstResponse.getReason() : null;
      if (message3 == null) {
        message3 = this.fragment.getString(R.string.something_went_wrong_try_again);
      }
      CommonUtilsKt.showInformationDialog(activity3, message3, new BackPressOnDismissAction(this.fragment));
    }
    return Unit.INSTANCE;
  }
}
