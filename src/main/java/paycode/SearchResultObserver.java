/*
 * Handles a search result for the paycode screen. It hides the fragment's loader and shows an
 * information dialog on a Message or Failure, using DismissDialogAction6 and DismissDialogAction7.
 * On a Success with a non-empty data list, it stores that list in the fragment's cards field. No
 * view is updated here; other fragment code reads the cards field afterwards.
 */
package paycode;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import java.util.Collection;
import java.util.List;

public final class SearchResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final PaycodeGenerationFragment fragment;

   public SearchResultObserver(PaycodeGenerationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object result) {
      UiState uiState = (UiState) result;
      // Hiding the loader first ensures it disappears for every state, including an unrecognised
      // one.
      this.fragment.hideBaseLoader();
      if (uiState instanceof UiState.Message) {
         FragmentActivity activity = this.fragment.getActivity();
         // A detached fragment has no activity, so the dialog is skipped and the message is
         // dropped.
         if (activity != null) {
            String message = ((UiState.Message) uiState).message;
            // A null message is replaced by the generic "something went wrong" string resource.
            CommonUtilsKt.showInformationDialog(activity,
                  message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message,
                  DismissDialogAction6.INSTANCE);
         }
      } else if (uiState instanceof UiState.Failure) {
         FragmentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            // The error's getMessage() may be null, which falls back to the same generic string.
            String message = ((UiState.Failure) uiState).error.getMessage();
            CommonUtilsKt.showInformationDialog(activity,
                  message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message,
                  DismissDialogAction7.INSTANCE);
         }
      } else if (uiState instanceof UiState.Success) {
         UiState.Success success = (UiState.Success) uiState;
         Response response = (Response) success.value;
         // A null response, null data or an empty list counts as no data, so cards keeps whatever
         // an earlier search stored.
         boolean hasData = false;
         if (response != null) {
            Collection data = (List) response.getData();
            if (data != null && !data.isEmpty()) {
               hasData = true;
            }
         }

         if (hasData) {
            // The fragment's cards field receives the response's list reference itself, not a
            // copy; a later non-empty result replaces it wholesale.
            this.fragment.cards = (List) ((Response) success.value).getData();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
