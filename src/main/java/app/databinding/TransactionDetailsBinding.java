/*
 * Holds the views of one transaction details item: a LinearLayout root, a card, and six text views
 * for amount, card number, customer name, invoice date, terminal id and transaction type. The
 * class does no lookup of its own; a caller finds each view and passes them into the constructor,
 * which keeps them in final fields for the life of the binding.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of item_mo_transaction_details.xml (TransactionDetailsAdapter binds the
 * views itself).
 */
public final class TransactionDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvTopView;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final AppCompatTextView cardNumberView;

  @NonNull
  public final AppCompatTextView customerNameView;

  @NonNull
  public final AppCompatTextView invoiceDateView;

  @NonNull
  public final AppCompatTextView terminalIdView;

  @NonNull
  public final AppCompatTextView transactionTypeView;

  /**
   * The six text views share one type, so a swapped pair still compiles; the arguments must come
   * in this order.
   */
  public TransactionDetailsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvTopView,
      @NonNull AppCompatTextView amountView, @NonNull AppCompatTextView cardNumberView,
      @NonNull AppCompatTextView customerNameView, @NonNull AppCompatTextView invoiceDateView,
      @NonNull AppCompatTextView terminalIdView, @NonNull AppCompatTextView transactionTypeView) {
    this.rootView = rootView;
    this.cvTopView = cvTopView;
    this.amountView = amountView;
    this.cardNumberView = cardNumberView;
    this.customerNameView = customerNameView;
    this.invoiceDateView = invoiceDateView;
    this.terminalIdView = terminalIdView;
    this.transactionTypeView = transactionTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
