/*
 * Plain holder for the views of the credit sale screen: a scrolling root, merchant and customer id
 * inputs, search and clear controls, empty-state views and result labels. The constructor stores
 * each reference as given, and getRoot returns the private scroll view. There is no inflate or
 * bind here, so whoever creates it must supply every view in the constructor's order.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of fragment_dealer_credit_sale.xml (QuariRelSaleFragment looks the views
 * up itself and passes them in).
 */
public final class CreditSaleBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers get the scroll root through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The search control is a text view, not a button; only submit is a button.
   */
  @NonNull
  public final AppCompatTextView btSearch;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Editable inputs carry the et prefix; tvCustomerId and tvMerchantId are separate label fields,
   * not these inputs.
   */
  @NonNull
  public final AppCompatEditText etCustomerId;

  @NonNull
  public final AppCompatEditText etMerchantId;

  @NonNull
  public final LinearLayout llNorvaTroView;

  @NonNull
  public final LinearLayout llTopHeadingView;

  @NonNull
  public final LinearLayout llTopSearchingView;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayout llViewDataList;

  @NonNull
  public final ConstraintLayout mainEmptyView;

  @NonNull
  public final AppCompatTextView merchantDetails;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView terminalDetails;

  @NonNull
  public final AppCompatTextView transactionHeading;

  @NonNull
  public final AppCompatTextView tvClear;

  /**
   * tvCustomerID and tvCustomerId differ only in letter case and are two distinct fields, so
   * confusing them compiles silently.
   */
  @NonNull
  public final AppCompatTextView tvCustomerID;

  @NonNull
  public final AppCompatTextView tvCustomerId;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvMerchantId;

  @NonNull
  public final AppCompatTextView tvRO;

  @NonNull
  public final AppCompatTextView tvRetailOutletName;

  @NonNull
  public final AppCompatTextView tvTerminalInstallation;

  @NonNull
  public final AppCompatTextView tvZo;

  /**
   * Arguments are positional and stored without checks. Most are AppCompatTextView in long runs,
   * so a swap, for example of tvCustomerID and tvCustomerId, would still compile and bind the
   * wrong label.
   */
  public CreditSaleBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btSearch,
      @NonNull AppCompatImageView emptyImage,
      @NonNull AppCompatTextView emptyText,
      @NonNull AppCompatEditText etCustomerId,
      @NonNull AppCompatEditText etMerchantId,
      @NonNull LinearLayout llNorvaTroView,
      @NonNull LinearLayout llTopHeadingView,
      @NonNull LinearLayout llTopSearchingView,
      @NonNull LinearLayout llTopView,
      @NonNull LinearLayout llViewDataList,
      @NonNull ConstraintLayout mainEmptyView,
      @NonNull AppCompatTextView merchantDetails,
      @NonNull Space space,
      @NonNull AppCompatButton submit,
      @NonNull AppCompatTextView terminalDetails,
      @NonNull AppCompatTextView transactionHeading,
      @NonNull AppCompatTextView tvClear,
      @NonNull AppCompatTextView tvCustomerID,
      @NonNull AppCompatTextView tvCustomerId,
      @NonNull AppCompatTextView tvCustomerName,
      @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvMerchant,
      @NonNull AppCompatTextView tvMerchantId,
      @NonNull AppCompatTextView tvRO,
      @NonNull AppCompatTextView tvRetailOutletName,
      @NonNull AppCompatTextView tvTerminalInstallation,
      @NonNull AppCompatTextView tvZo) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.etCustomerId = etCustomerId;
    this.etMerchantId = etMerchantId;
    this.llNorvaTroView = llNorvaTroView;
    this.llTopHeadingView = llTopHeadingView;
    this.llTopSearchingView = llTopSearchingView;
    this.llTopView = llTopView;
    this.llViewDataList = llViewDataList;
    this.mainEmptyView = mainEmptyView;
    this.merchantDetails = merchantDetails;
    this.space = space;
    this.submit = submit;
    this.terminalDetails = terminalDetails;
    this.transactionHeading = transactionHeading;
    this.tvClear = tvClear;
    this.tvCustomerID = tvCustomerID;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerName = tvCustomerName;
    this.tvLocation = tvLocation;
    this.tvMerchant = tvMerchant;
    this.tvMerchantId = tvMerchantId;
    this.tvRO = tvRO;
    this.tvRetailOutletName = tvRetailOutletName;
    this.tvTerminalInstallation = tvTerminalInstallation;
    this.tvZo = tvZo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
