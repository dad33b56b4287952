/*
 * Plain holder for the views of one card list item. The constructor stores each reference as
 * given, and getRoot returns the root CardView. There is no inflate or bind here, so whoever
 * creates it must find the views and pass them in the constructor's order.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of active_card_item.xml (ActiveCardsAdapter binds the views itself).
 */
public final class ActiveCardsItemBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final ConstraintLayout balanceConstraint;

  @NonNull
  public final AppCompatTextView balanceValue;

  @NonNull
  public final ConstraintLayout cardConstraint;

  @NonNull
  public final AppCompatTextView cardNo;

  @NonNull
  public final AppCompatTextView cardNumberValue;

  /**
   * A second CardView field, taken from its own constructor argument, apart from root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout numberConstraint;

  @NonNull
  public final AppCompatTextView vechileNO;

  @NonNull
  public final AppCompatTextView vehicleNumberValue;

  @NonNull
  public final AppCompatTextView viewOptions;

  /**
   * Arguments are positional and stored without lookup or checks; several adjacent ones share a
   * type, so passing two of them in swapped order still compiles.
   */
  public ActiveCardsItemBinding(@NonNull CardView root, @NonNull AppCompatTextView balance,
      @NonNull ConstraintLayout balanceConstraint, @NonNull AppCompatTextView balanceValue,
      @NonNull ConstraintLayout cardConstraint, @NonNull AppCompatTextView cardNo,
      @NonNull AppCompatTextView cardNumberValue, @NonNull CardView cardView,
      @NonNull ConstraintLayout numberConstraint, @NonNull AppCompatTextView vechileNO,
      @NonNull AppCompatTextView vehicleNumberValue, @NonNull AppCompatTextView viewOptions) {
    this.root = root;
    this.balance = balance;
    this.balanceConstraint = balanceConstraint;
    this.balanceValue = balanceValue;
    this.cardConstraint = cardConstraint;
    this.cardNo = cardNo;
    this.cardNumberValue = cardNumberValue;
    this.cardView = cardView;
    this.numberConstraint = numberConstraint;
    this.vechileNO = vechileNO;
    this.vehicleNumberValue = vehicleNumberValue;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }
}
