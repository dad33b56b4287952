/*
 * Holds the views of one fuel redemption list row: a checkbox in its frame and label-and-value
 * text pairs for request, customer, product, points and amount. There is no inflate or bind, so
 * the public constructor is the only way in and it stores what it is given. Two MaterialCardView
 * fields exist, and only rootView serves as the root.
 */
package app.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Generated view binding of item_fuel_redumption_list.xml (BrineTorAdapter looks the views up itself).
 */
public final class ItemFuelRedumptionListBinding implements ViewBinding {
  /**
   * Returned by getRoot, so it is the view that a list holds for this row.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatTextView balancePoints;

  @NonNull
  public final AppCompatTextView balancePointsLabel;

  @NonNull
  public final FrameLayout checkboxFrame;

  @NonNull
  public final AppCompatTextView customerId;

  @NonNull
  public final AppCompatTextView customerIdLabel;

  @NonNull
  public final AppCompatTextView customerName;

  @NonNull
  public final AppCompatTextView customerNameLabel;

  /**
   * A second MaterialCardView kept apart from rootView; the constructor stores it independently,
   * and nothing here requires it to be the same card as the root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView pointsToRedeem;

  @NonNull
  public final AppCompatTextView pointsToRedeemLabel;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productNameLabel;

  @NonNull
  public final AppCompatTextView requestDate;

  @NonNull
  public final AppCompatTextView requestDateLabel;

  @NonNull
  public final AppCompatTextView requestNumber;

  @NonNull
  public final AppCompatTextView requestNumberLabel;

  /**
   * Takes twenty views in a fixed order; since several arguments share the AppCompatTextView type,
   * swapping two value or label views compiles and fills the wrong fields.
   */
  public ItemFuelRedumptionListBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountLabel, @NonNull AppCompatTextView balancePoints, @NonNull AppCompatTextView balancePointsLabel, @NonNull FrameLayout checkboxFrame, @NonNull AppCompatTextView customerId, @NonNull AppCompatTextView customerIdLabel, @NonNull AppCompatTextView customerName, @NonNull AppCompatTextView customerNameLabel, @NonNull MaterialCardView card, @NonNull AppCompatTextView pointsToRedeem, @NonNull AppCompatTextView pointsToRedeemLabel, @NonNull AppCompatTextView productName, @NonNull AppCompatTextView productNameLabel, @NonNull AppCompatTextView requestDate, @NonNull AppCompatTextView requestDateLabel, @NonNull AppCompatTextView requestNumber, @NonNull AppCompatTextView requestNumberLabel) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.balancePoints = balancePoints;
    this.balancePointsLabel = balancePointsLabel;
    this.checkboxFrame = checkboxFrame;
    this.customerId = customerId;
    this.customerIdLabel = customerIdLabel;
    this.customerName = customerName;
    this.customerNameLabel = customerNameLabel;
    this.card = card;
    this.pointsToRedeem = pointsToRedeem;
    this.pointsToRedeemLabel = pointsToRedeemLabel;
    this.productName = productName;
    this.productNameLabel = productNameLabel;
    this.requestDate = requestDate;
    this.requestDateLabel = requestDateLabel;
    this.requestNumber = requestNumber;
    this.requestNumberLabel = requestNumberLabel;
  }

  /**
   * Returns rootView, not card, even though both fields have the same type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
