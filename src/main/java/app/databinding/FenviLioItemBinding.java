/*
 * Holds the views of one card row in the reissuance list: its check box, card and vehicle details
 * and reason texts, with getRoot returning rootView. There is no inflate or bind factory, so
 * whoever builds it finds each view first and passes all fourteen to the constructor, which stores
 * them in final fields.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated view binding of view_add_on_card_reissuance.xml (FenviLioAdapter looks the views up itself).
 */
public final class FenviLioItemBinding implements ViewBinding {
  /**
   * This is the view getRoot returns, and it is a separate field from rootLayout, so whether both
   * hold the same view depends on the caller.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxCardNumber;

  @NonNull
  public final LinearLayout llListView;

  @NonNull
  public final LinearLayout llRequestView;

  @NonNull
  public final LinearLayout llTopListView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvManufaturer;

  @NonNull
  public final AppCompatTextView tvReissueReason;

  /**
   * Separate from tvRequestReasons, since each comes from its own constructor argument; swapping
   * the two arguments swaps the texts.
   */
  @NonNull
  public final AppCompatTextView tvRequestReason;

  @NonNull
  public final AppCompatTextView tvRequestReasons;

  @NonNull
  public final AppCompatTextView tvVehicleNo;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  @NonNull
  public final AppCompatTextView tvYearsOfReg;

  public FenviLioItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxCardNumber, @NonNull LinearLayout llListView, @NonNull LinearLayout llRequestView, @NonNull LinearLayout llTopListView, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView tvCardNumber, @NonNull AppCompatTextView tvManufaturer, @NonNull AppCompatTextView tvReissueReason, @NonNull AppCompatTextView tvRequestReason, @NonNull AppCompatTextView tvRequestReasons, @NonNull AppCompatTextView tvVehicleNo, @NonNull AppCompatTextView tvVehicleType, @NonNull AppCompatTextView tvYearsOfReg) {
    this.rootView = rootView;
    this.checkBoxCardNumber = checkBoxCardNumber;
    this.llListView = llListView;
    this.llRequestView = llRequestView;
    this.llTopListView = llTopListView;
    this.rootLayout = rootLayout;
    this.tvCardNumber = tvCardNumber;
    this.tvManufaturer = tvManufaturer;
    this.tvReissueReason = tvReissueReason;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReasons = tvRequestReasons;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleType = tvVehicleType;
    this.tvYearsOfReg = tvYearsOfReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
