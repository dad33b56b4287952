/*
 * Plain holder for the views of one list item. It holds a root LinearLayout plus a separate
 * rootLayout, a list container, a submit button and text fields for the item's details. The
 * constructor stores each reference as given, and getRoot returns root. There is no inflate or
 * bind here, so the caller must pass every view in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of view_add_on_card_items.xml (CyneLixAdapter binds the views itself).
 */
public final class CyneLixItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, not rootLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llListView;

  /**
   * A distinct LinearLayout field, taken from its own argument rather than from root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView tvCreatedBy;

  @NonNull
  public final AppCompatTextView tvCreatedOn;

  @NonNull
  public final AppCompatTextView tvCustomerId;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  /**
   * Typed as a plain TextView, unlike the other text fields, which are AppCompatTextView.
   */
  @NonNull
  public final TextView tvFormNumber;

  @NonNull
  public final AppCompatTextView tvFormNumberDetails;

  @NonNull
  public final AppCompatTextView tvNoOfCards;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvRo;

  @NonNull
  public final AppCompatTextView tvZo;

  /**
   * Positional arguments stored without checks; the three LinearLayouts come first and can be
   * swapped without a compile error.
   */
  public CyneLixItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout llListView, @NonNull LinearLayout rootLayout, @NonNull AppCompatButton submit, @NonNull AppCompatTextView tvCreatedBy, @NonNull AppCompatTextView tvCreatedOn, @NonNull AppCompatTextView tvCustomerId, @NonNull AppCompatTextView tvCustomerName, @NonNull TextView tvFormNumber, @NonNull AppCompatTextView tvFormNumberDetails, @NonNull AppCompatTextView tvNoOfCards, @NonNull AppCompatTextView tvPaymentType, @NonNull AppCompatTextView tvRo, @NonNull AppCompatTextView tvZo) {
    this.root = root;
    this.llListView = llListView;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedOn = tvCreatedOn;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerName = tvCustomerName;
    this.tvFormNumber = tvFormNumber;
    this.tvFormNumberDetails = tvFormNumberDetails;
    this.tvNoOfCards = tvNoOfCards;
    this.tvPaymentType = tvPaymentType;
    this.tvRo = tvRo;
    this.tvZo = tvZo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
