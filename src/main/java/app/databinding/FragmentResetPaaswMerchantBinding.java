/*
 * Holds the merchant password reset screen's views and builds them from its layout. inflate never
 * lets the inflater attach the root; it adds the root to the parent itself only on request and
 * passes it to bind. bind looks up six child views in order and creates the holder once all are
 * present. A missing view stops the lookups at that id and is reported by its resource name in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;

/**
 * View binding of fragment_reset_paaswor_merchant: the merchant password reset (a merchant id search, the merchant's users with their reset action, the empty state).
 */
public final class FragmentResetPaaswMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText merchantIdInput;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final RecyclerView rvResetMerchantDetails;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  private FragmentResetPaaswMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText merchantIdInput,
      @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvClear,
      @NonNull RecyclerView rvResetMerchantDetails,
      @NonNull AppCompatImageView emptyImage,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.merchantIdInput = merchantIdInput;
    this.tvSearch = tvSearch;
    this.tvClear = tvClear;
    this.rvResetMerchantDetails = rvResetMerchantDetails;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPaaswMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPaaswMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, and attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_paaswor_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPaaswMerchantBinding bind(@NonNull View rootView) {
    // Ends up holding the id whose lookup failed when the block is left by break.
    int id;
    missingId: {
      id = R.id.merchantIdInput;
      // Looks among rootView's descendants only, so a match on rootView itself is not found.
      AppCompatEditText merchantIdInput = ViewBindings.findChildViewById(rootView, id);
      if (merchantIdInput == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.rvResetMerchantDetails;
      RecyclerView rvResetMerchantDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvResetMerchantDetails == null) {
        break missingId;
      }

      // emptyImage and emptyText are required too, so a layout without the empty state fails to
      // bind.
      id = R.id.emptyImage;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentResetPaaswMerchantBinding((ConstraintLayout) rootView, merchantIdInput, tvSearch, tvClear, rvResetMerchantDetails, emptyImage, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout missing rvResetMerchantDetails passes three lookups and throws naming that
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
