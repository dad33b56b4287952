/*
 * Handles the product list result for the paycode screen. It hides the fragment's loader and shows
 * a dialog on a Message or Failure, using DismissDialogAction8 and DismissDialogAction9. On a
 * Success with a non-empty list, it replaces the fragment's productList and fills the product
 * spinner with the product names in the same order. That order keeps spinner position i matched to
 * productList entry i, which ItemSelectedListener relies on when it reads the product id.
 */
package paycode;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.paycode.PayCodeProductListResponse;
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final PaycodeGenerationFragment fragment;

   public ProductListObserver(PaycodeGenerationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object result) {
      UiState uiState = (UiState) result;
      // The loader is hidden before any branch, so it is gone whatever state arrives.
      this.fragment.hideBaseLoader();
      if (uiState instanceof UiState.Message) {
         FragmentActivity activity = this.fragment.getActivity();
         // With no attached activity, the dialog is skipped and the message is lost.
         if (activity != null) {
            String message = ((UiState.Message) uiState).message;
            CommonUtilsKt.showInformationDialog(activity,
                  message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message,
                  DismissDialogAction8.INSTANCE);
         }
      } else if (uiState instanceof UiState.Failure) {
         FragmentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            // A Failure shows its error's message, falling back to the generic string resource
            // when that message is null.
            String message = ((UiState.Failure) uiState).error.getMessage();
            CommonUtilsKt.showInformationDialog(activity,
                  message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message,
                  DismissDialogAction9.INSTANCE);
         }
      } else if (uiState instanceof UiState.Success) {
         UiState.Success success = (UiState.Success) uiState;
         Response response = (Response) success.value;
         // A null response, null data or an empty list leaves the previous productList and spinner
         // adapter as they were.
         boolean hasData = false;
         if (response != null) {
            Collection data = (List) response.getData();
            if (data != null && !data.isEmpty()) {
               hasData = true;
            }
         }

         if (hasData) {
            // Assigning the reference makes productList the response's own list rather than a
            // copy, so an empty list from a later call never replaces it.
            this.fragment.productList = (List) ((Response) success.value).getData();
            HomeViewModel viewModel = this.fragment.getViewModel();
            List<PayCodeProductListResponse> products = this.fragment.productList;
            List<String> productNames = new ArrayList<>();
            // Names are added in list order, one per product, so a list of three products gives
            // spinner rows 0, 1 and 2.
            for (PayCodeProductListResponse product : products) {
               productNames.add(product.getProductName());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this.fragment.requireContext(),
                  android.R.layout.simple_spinner_item, productNames);
            // The open dropdown uses a separate row layout from the closed spinner.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.fragment.paycodeBinding.spinner.setAdapter(adapter);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
