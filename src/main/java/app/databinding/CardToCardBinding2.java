/*
 * Plain holder for the views of one row in a card-to-card transfer list. The constructor stores
 * each reference as given, and getRoot returns the private root layout. There is no inflate or
 * bind here, so the caller must supply every view in the constructor's order.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of item_card_number.xml (a card row of the card-to-card transfer list).
 */
public final class CardToCardBinding2 implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach the row's root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxInput;

  /**
   * Despite the tv prefix, this field and tvCardNumberTwo are editable text inputs, not plain
   * labels.
   */
  @NonNull
  public final AppCompatEditText tvAmountToTransfer;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatEditText tvCardNumberTwo;

  @NonNull
  public final AppCompatTextView tvIssueDate;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvSNo;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvVehicleNoOrCardIdentifier;

  /**
   * Positional arguments, many of the same type, stored without checks; a swapped pair still
   * compiles.
   */
  public CardToCardBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkboxInput,
      @NonNull AppCompatEditText tvAmountToTransfer, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvCardNumber, @NonNull AppCompatEditText tvCardNumberTwo,
      @NonNull AppCompatTextView tvIssueDate, @NonNull AppCompatTextView tvMobileNumber,
      @NonNull AppCompatTextView tvSNo, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvVehicleNoOrCardIdentifier) {
    this.rootView = rootView;
    this.checkboxInput = checkboxInput;
    this.tvAmountToTransfer = tvAmountToTransfer;
    this.tvBalance = tvBalance;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTwo = tvCardNumberTwo;
    this.tvIssueDate = tvIssueDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvSNo = tvSNo;
    this.tvStatus = tvStatus;
    this.tvVehicleNoOrCardIdentifier = tvVehicleNoOrCardIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
