/*
 * View binding for a terminals list item: a root LinearLayout plus thirteen child views, two in
 * Object fields and eleven text views. inflate inflates the item layout, finds each child by id in
 * a fixed order and builds a type 1 instance, or throws naming the first missing id. A second
 * constructor builds a type 0 instance from a button and text views. The type field tells callers
 * what the two Object fields hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelnonor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Shared by two layouts: type 1 is the terminals item, type 0 comes from the second constructor,
 * which keeps its button and last text view in the untyped fields.
 */
public final class TerminalsItemBinding {
  /**
   * Set to 1 by the first constructor and to 0 by the second; callers can check it before casting
   * the two Object fields.
   */
  public final int type;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as Object because type 1 stores a LinearLayout here and type 0 stores a text view; cast
   * according to type.
   */
  @NonNull
  public final Object llInstallationView;

  /**
   * Holds a LinearLayout for type 1 and an AppCompatButton for type 0.
   */
  @NonNull
  public final Object llNorvaTroView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressNorvaTro;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityValue;

  @NonNull
  public final AppCompatTextView tvDistrict;

  @NonNull
  public final AppCompatTextView tvDistrictName;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvRetailName;

  @NonNull
  public final AppCompatTextView tvRetailOutletName;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateName;

  /**
   * Used by inflate. The rootLayout argument is not stored; there it is the same layout as
   * rootView.
   */
  public TerminalsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llNorvaTroView, @NonNull LinearLayout llInstallationView,
      @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressNorvaTro, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvCityValue, @NonNull AppCompatTextView tvDistrict,
      @NonNull AppCompatTextView tvDistrictName, @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvRetailName, @NonNull AppCompatTextView tvRetailOutletName,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvStateName) {
    this.type = 1;
    this.rootView = rootView;
    this.llInstallationView = llInstallationView;
    this.llNorvaTroView = llNorvaTroView;
    this.tvAddress = tvAddress;
    this.tvAddressNorvaTro = tvAddressNorvaTro;
    this.tvCity = tvCity;
    this.tvCityValue = tvCityValue;
    this.tvDistrict = tvDistrict;
    this.tvDistrictName = tvDistrictName;
    this.tvMerchantName = tvMerchantName;
    this.tvRetailName = tvRetailName;
    this.tvRetailOutletName = tvRetailOutletName;
    this.tvState = tvState;
    this.tvStateName = tvStateName;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Both branches return rootView, so the result is the same for either type.
    switch (type) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public static TerminalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters. The view is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.terminals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LinearLayout rootLayout = (LinearLayout) root;
    int id;
    // Each lookup writes its id into id before searching. When a view is missing, the break leaves
    // id naming the first absent view in this order, and the error below reports it.
    missingId: {
      id = R.id.llNorvaTroView;
      // findChildViewById searches only below root; a view of the wrong class fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout llNorvaTroView = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llNorvaTroView == null) {
        break missingId;
      }

      id = R.id.llInstallationView;
      LinearLayout llInstallationView = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (llInstallationView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressNorvaTro;
      AppCompatTextView tvAddressNorvaTro = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvAddressNorvaTro == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityValue;
      AppCompatTextView tvCityValue = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      AppCompatTextView tvDistrict = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDistrictName;
      AppCompatTextView tvDistrictName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvDistrictName == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      AppCompatTextView tvMerchantName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvRetailName;
      AppCompatTextView tvRetailName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvRetailName == null) {
        break missingId;
      }

      id = R.id.tvRetailOutletName;
      AppCompatTextView tvRetailOutletName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvRetailOutletName == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateName;
      AppCompatTextView tvStateName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (tvStateName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root layout fills both the rootView
      // and rootLayout parameters.
      return new TerminalsItemBinding(rootLayout, rootLayout, llNorvaTroView,
          llInstallationView, tvAddress, tvAddressNorvaTro, tvCity, tvCityValue, tvDistrict,
          tvDistrictName, tvMerchantName, tvRetailName, tvRetailOutletName, tvState, tvStateName);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/tvCity, for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The text-view arguments fill the same typed fields that type 1 uses, so code that reads only
   * the tv fields works with either type.
   */
  public TerminalsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressNorvaTro, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvCityValue, @NonNull AppCompatTextView tvDistrict,
      @NonNull AppCompatTextView tvDistrictName, @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvRetailName, @NonNull AppCompatTextView tvRetailOutletName,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvStateName,
      @NonNull AppCompatTextView trailingText) {
    this.type = 0;
    this.rootView = rootView;
    this.llNorvaTroView = actionButton;
    this.tvAddress = tvAddress;
    this.tvAddressNorvaTro = tvAddressNorvaTro;
    this.tvCity = tvCity;
    this.tvCityValue = tvCityValue;
    this.tvDistrict = tvDistrict;
    this.tvDistrictName = tvDistrictName;
    this.tvMerchantName = tvMerchantName;
    this.tvRetailName = tvRetailName;
    this.tvRetailOutletName = tvRetailOutletName;
    this.tvState = tvState;
    this.tvStateName = tvStateName;
    this.llInstallationView = trailingText;
  }
}
