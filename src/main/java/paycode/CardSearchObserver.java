/*
 * Handles the result of a card search on the paycode screen. It is a one-argument function that
 * receives a UiState and first hides the fragment's loader. A Message or Failure shows an
 * information dialog, with a shared dismiss action as its callback. A Success whose data list is
 * non-empty copies the cards into the fragment's ProductResponse list and builds an autocomplete
 * adapter of vehicle numbers for the paycodeBinding input. All state is shared through the
 * fragment's public fields.
 */
package paycode;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.activatecards.SearchManageCardResponse;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CardSearchObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final PaycodeGenerationFragment fragment;

   public CardSearchObserver(PaycodeGenerationFragment fragment) {
      // Passing 1 to the Kotlin Lambda constructor declares the function's arity as one argument.
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object result) {
      UiState uiState = (UiState) result;
      // The loader is hidden before any branch, so every outcome ends with it gone, including a
      // state that matches none of the three cases.
      this.fragment.hideBaseLoader();
      if (uiState instanceof UiState.Message) {
         FragmentActivity activity = this.fragment.getActivity();
         // getActivity() returns null once the fragment is detached; the dialog is then skipped
         // and the message is lost.
         if (activity != null) {
            String message = ((UiState.Message) uiState).message;
            // A null message falls back to the generic "something went wrong" string resource.
            CommonUtilsKt.showInformationDialog(activity,
                  message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message,
                  DismissDialogAction1.INSTANCE);
         }
      } else if (uiState instanceof UiState.Failure) {
         FragmentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            // The text comes from the wrapped error's getMessage(), which is null for exceptions
            // built without a message; the same fallback string covers that case.
            String message = ((UiState.Failure) uiState).error.getMessage();
            CommonUtilsKt.showInformationDialog(activity,
                  message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message,
                  DismissDialogAction2.INSTANCE);
         }
      } else if (uiState instanceof UiState.Success) {
         UiState.Success success = (UiState.Success) uiState;
         Response response = (Response) success.value;
         // A Success with a null response, null data or an empty list leaves the existing
         // ProductResponse contents and adapter as they were.
         boolean hasData = false;
         if (response != null) {
            Collection data = (List) response.getData();
            if (data != null && !data.isEmpty()) {
               hasData = true;
            }
         }

         if (hasData) {
            // Clearing and then refilling mutates the same list object, so results replace earlier
            // ones instead of being appended, and any other holder of that reference sees the new
            // contents.
            this.fragment.ProductResponse.clear();
            this.fragment.ProductResponse.addAll((Collection) ((Response) success.value).getData());
            HomeViewModel viewModel = this.fragment.getViewModel();
            List cards = this.fragment.ProductResponse;
            // Only active cards offer their vehicle number for completion.
            List<String> vehicleNumbers = new ArrayList<>();
            for (SearchManageCardResponse card : (List<SearchManageCardResponse>) cards) {
               String status = card.getStatus();
               // The literal text "null" is treated like a missing status and becomes "", which
               // never matches. The case-insensitive compare accepts "ACTIVE" and "active" alike.
               if (status == null || kotlin.jvm.internal.Intrinsics.areEqual(status, "null")) {
                  status = "";
               }

               if (kotlin.text.StringsKt.equals(status, "Active", true)) {
                  vehicleNumbers.add(card.getVechileNo());
               }
            }

            this.fragment.arrayAdapter = new ArrayAdapter<>(this.fragment.requireContext(),
                  android.R.layout.simple_spinner_item, vehicleNumbers);
            // A threshold of 1 shows suggestions as soon as one character has been typed.
            this.fragment.paycodeBinding.autoCompleteInput.setThreshold(1);
            this.fragment.paycodeBinding.autoCompleteInput.setAdapter(this.fragment.arrayAdapter);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
