/*
 * Gives typed access to the views of one card-mapping row, with the CardView as the root that
 * getRoot returns. There is no inflate or bind here: the public constructor is the only way in, so
 * finding the ten views and checking them for null is left to the caller.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of add_card_mapping.xml.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatTextView cardNumberHeading;

  @NonNull
  public final FrameLayout checkboxFrame;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView lastTransactionDate;

  @NonNull
  public final AppCompatTextView lastTransactionDateHeading;

  @NonNull
  public final AppCompatTextView vehicleNumber;

  @NonNull
  public final AppCompatTextView vehicleNumberHeading;

  public ItemCardBinding(@NonNull CardView cardView, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView cardNumberHeading, @NonNull FrameLayout checkboxFrame, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView lastTransactionDate, @NonNull AppCompatTextView lastTransactionDateHeading, @NonNull AppCompatTextView vehicleNumber, @NonNull AppCompatTextView vehicleNumberHeading) {
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.cardNumber = cardNumber;
    this.cardNumberHeading = cardNumberHeading;
    this.checkboxFrame = checkboxFrame;
    this.constraintLayout = constraintLayout;
    this.lastTransactionDate = lastTransactionDate;
    this.lastTransactionDateHeading = lastTransactionDateHeading;
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberHeading = vehicleNumberHeading;
  }

  /**
   * The root is the cardView field itself, so cardView and getRoot() always refer to the same
   * object.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }
}
