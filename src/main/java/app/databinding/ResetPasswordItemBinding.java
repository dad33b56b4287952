/*
 * Holds public references to the views of a reset-password layout rooted in a ScrollView. It
 * offers only a constructor and getRoot, with no inflate or bind. Callers must therefore find
 * every view themselves and pass it in.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of view_reset_password_items.xml.
 */
public final class ResetPasswordItemBinding implements ViewBinding {
  /**
   * Public here, unlike bindings that keep their root private; getRoot returns this same object.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView tvRoUpper;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvInvoiceDate;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvNorthCentral;

  @NonNull
  public final AppCompatTextView tvRegisterEmailId;

  @NonNull
  public final AppCompatTextView tvRetailName;

  @NonNull
  public final AppCompatTextView tvRo;

  @NonNull
  public final AppCompatTextView tvTerminalId;

  public ResetPasswordItemBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView tvRoUpper, @NonNull CardView cvTop, @NonNull AppCompatEditText etEmail, @NonNull AppCompatButton submit, @NonNull AppCompatTextView tvCardNumber, @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvInvoiceDate, @NonNull AppCompatTextView tvMobileNo, @NonNull AppCompatTextView tvNorthCentral, @NonNull AppCompatTextView tvRegisterEmailId, @NonNull AppCompatTextView tvRetailName, @NonNull AppCompatTextView tvRo, @NonNull AppCompatTextView tvTerminalId) {
    this.rootView = rootView;
    this.tvRoUpper = tvRoUpper;
    this.cvTop = cvTop;
    this.etEmail = etEmail;
    this.submit = submit;
    this.tvCardNumber = tvCardNumber;
    this.tvCustomerName = tvCustomerName;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvMobileNo = tvMobileNo;
    this.tvNorthCentral = tvNorthCentral;
    this.tvRegisterEmailId = tvRegisterEmailId;
    this.tvRetailName = tvRetailName;
    this.tvRo = tvRo;
    this.tvTerminalId = tvTerminalId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
