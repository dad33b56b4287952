/*
 * Holds the views of one transaction's detail card: a CardView root, a second card reference, two
 * sub-headings, two inner layouts and thirteen label and value pairs. Every field is final and set
 * once by the public constructor, which takes the views in field order. There is no inflate or
 * bind method and no null annotation, so the caller finds each view, and any null it passes is
 * stored as is.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_transaction_details: one transaction's labels and values; the root is the card.
 */
public final class ItemTransactionDetailsBinding implements ViewBinding {
  /**
   * Public, unlike the private roots of the other bindings here; getRoot returns this same view.
   */
  public final CardView rootView;
  /**
   * Each Label view pairs with the Value view that shares its prefix: the label names the item and
   * the value shows its data.
   */
  public final AppCompatTextView accountNumberLabel;
  public final AppCompatTextView accountNumberValue;
  /**
   * amountSubHeading and transactionTypeSubHeading stand apart from the pairs and have no label.
   */
  public final AppCompatTextView amountSubHeading;
  public final AppCompatTextView batchRocLabel;
  public final AppCompatTextView batchRocValue;
  /**
   * Kept separately from rootView; the caller decides whether the two refer to the same card.
   */
  public final CardView card;
  public final AppCompatTextView ccmsOrCashBalanceLabel;
  public final AppCompatTextView ccmsOrCashBalanceValue;
  public final ConstraintLayout constraintLayoutTwo;
  public final AppCompatTextView currencyLabel;
  public final AppCompatTextView currencyValue;
  public final AppCompatTextView driveStarsLabel;
  public final AppCompatTextView driveStarsValue;
  /**
   * The name suggests another layout class, but the type is ConstraintLayout, and code that uses
   * it must treat it as one.
   */
  public final ConstraintLayout linearLayoutCompatOne;
  public final AppCompatTextView merchantNameLabel;
  public final AppCompatTextView merchantNameValue;
  public final AppCompatTextView odometerReadingLabel;
  public final AppCompatTextView odometerReadingValue;
  public final AppCompatTextView productDescriptionLabel;
  public final AppCompatTextView productDescriptionValue;
  public final AppCompatTextView serviceChargeLabel;
  public final AppCompatTextView serviceChargeValue;
  public final AppCompatTextView statusLabel;
  public final AppCompatTextView statusValue;
  public final AppCompatTextView terminalIdLabel;
  public final AppCompatTextView terminalIdValue;
  public final AppCompatTextView transactionDateLabel;
  public final AppCompatTextView transactionDateValue;
  public final AppCompatTextView transactionTypeSubHeading;
  public final AppCompatTextView vehicleNumberOrUserNameLabel;
  public final AppCompatTextView vehicleNumberOrUserNameValue;

  /**
   * Takes thirty-two views in field order. Almost all are AppCompatTextView, so a swapped pair
   * still compiles and just fills the wrong field.
   */
  public ItemTransactionDetailsBinding(CardView rootView,
      AppCompatTextView accountNumberLabel,
      AppCompatTextView accountNumberValue,
      AppCompatTextView amountSubHeading,
      AppCompatTextView batchRocLabel,
      AppCompatTextView batchRocValue,
      CardView card,
      AppCompatTextView ccmsOrCashBalanceLabel,
      AppCompatTextView ccmsOrCashBalanceValue,
      ConstraintLayout constraintLayoutTwo,
      AppCompatTextView currencyLabel,
      AppCompatTextView currencyValue,
      AppCompatTextView driveStarsLabel,
      AppCompatTextView driveStarsValue,
      ConstraintLayout linearLayoutCompatOne,
      AppCompatTextView merchantNameLabel,
      AppCompatTextView merchantNameValue,
      AppCompatTextView odometerReadingLabel,
      AppCompatTextView odometerReadingValue,
      AppCompatTextView productDescriptionLabel,
      AppCompatTextView productDescriptionValue,
      AppCompatTextView serviceChargeLabel,
      AppCompatTextView serviceChargeValue,
      AppCompatTextView statusLabel,
      AppCompatTextView statusValue,
      AppCompatTextView terminalIdLabel,
      AppCompatTextView terminalIdValue,
      AppCompatTextView transactionDateLabel,
      AppCompatTextView transactionDateValue,
      AppCompatTextView transactionTypeSubHeading,
      AppCompatTextView vehicleNumberOrUserNameLabel,
      AppCompatTextView vehicleNumberOrUserNameValue) {
    this.rootView = rootView;
    this.accountNumberLabel = accountNumberLabel;
    this.accountNumberValue = accountNumberValue;
    this.amountSubHeading = amountSubHeading;
    this.batchRocLabel = batchRocLabel;
    this.batchRocValue = batchRocValue;
    this.card = card;
    this.ccmsOrCashBalanceLabel = ccmsOrCashBalanceLabel;
    this.ccmsOrCashBalanceValue = ccmsOrCashBalanceValue;
    this.constraintLayoutTwo = constraintLayoutTwo;
    this.currencyLabel = currencyLabel;
    this.currencyValue = currencyValue;
    this.driveStarsLabel = driveStarsLabel;
    this.driveStarsValue = driveStarsValue;
    this.linearLayoutCompatOne = linearLayoutCompatOne;
    this.merchantNameLabel = merchantNameLabel;
    this.merchantNameValue = merchantNameValue;
    this.odometerReadingLabel = odometerReadingLabel;
    this.odometerReadingValue = odometerReadingValue;
    this.productDescriptionLabel = productDescriptionLabel;
    this.productDescriptionValue = productDescriptionValue;
    this.serviceChargeLabel = serviceChargeLabel;
    this.serviceChargeValue = serviceChargeValue;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.terminalIdLabel = terminalIdLabel;
    this.terminalIdValue = terminalIdValue;
    this.transactionDateLabel = transactionDateLabel;
    this.transactionDateValue = transactionDateValue;
    this.transactionTypeSubHeading = transactionTypeSubHeading;
    this.vehicleNumberOrUserNameLabel = vehicleNumberOrUserNameLabel;
    this.vehicleNumberOrUserNameValue = vehicleNumberOrUserNameValue;
  }

  /**
   * Returns the same CardView that was passed as rootView.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
