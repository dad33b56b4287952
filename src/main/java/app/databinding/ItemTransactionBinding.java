/*
 * Holds the views of a transaction row: a ConstraintLayout root that contains a card with an image
 * and three text views, each stored once by the public constructor. No inflate or bind method is
 * defined here, so callers find the views themselves and pass them in.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of item_transaction.xml (TransactionListAdapter binds the views itself).
 */
public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card is a child of the root, not the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemSubHeading;

  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public final AppCompatTextView itemdescription;

  public ItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView itemImage,
      @NonNull AppCompatTextView itemSubHeading, @NonNull AppCompatTextView itemText,
      @NonNull AppCompatTextView itemdescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.itemImage = itemImage;
    this.itemSubHeading = itemSubHeading;
    this.itemText = itemText;
    this.itemdescription = itemdescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
