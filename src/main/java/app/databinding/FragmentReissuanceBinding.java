/*
 * Holds the card reissuance screen's views and builds them from the layout. inflate inflates
 * without attaching, adds the root to the parent only when asked and hands it to bind. bind looks
 * up eighteen child views in a fixed order and builds the holder only when every one is found. The
 * first missing id ends the search and is reported by resource name in a NullPointerException, so
 * a layout edit that drops or renames one of these ids fails at bind time rather than later when a
 * field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;

/**
 * View binding of fragment_card_reissuance: the card reissuance approvals (a period and search text, the requests with their check boxes, approve and reject).
 */
public final class FragmentReissuanceBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTopHeadingView;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final LinearLayout llTopSearchingView;

  @NonNull
  public final LinearLayout llFormdateView;

  @NonNull
  public final AppCompatTextView tvFromDateDatePicker;

  @NonNull
  public final LinearLayout llToDateView;

  @NonNull
  public final AppCompatTextView tvToDateDatePicker;

  @NonNull
  public final AppCompatEditText enteredNumber;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final LinearLayout llRemarkStatusView;

  /**
   * Typed as a plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomViewRemarkStatus;

  @NonNull
  public final RecyclerView rvReissuance;

  @NonNull
  public final ConstraintLayout mainEmptyView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final AppCompatTextView tvApprove;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvClear;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentReissuanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTopHeadingView,
      @NonNull AppCompatTextView tvHeading,
      @NonNull LinearLayout llTopSearchingView,
      @NonNull LinearLayout llFormdateView,
      @NonNull AppCompatTextView tvFromDateDatePicker,
      @NonNull LinearLayout llToDateView,
      @NonNull AppCompatTextView tvToDateDatePicker,
      @NonNull AppCompatEditText enteredNumber,
      @NonNull AppCompatTextView tvSearch,
      @NonNull LinearLayout llRemarkStatusView,
      @NonNull View bottomViewRemarkStatus,
      @NonNull RecyclerView rvReissuance,
      @NonNull ConstraintLayout mainEmptyView,
      @NonNull AppCompatTextView emptyText,
      @NonNull LinearLayout llBottomView,
      @NonNull AppCompatTextView tvApprove,
      @NonNull AppCompatTextView tvReject,
      @NonNull AppCompatTextView tvClear) {
    this.rootView = rootView;
    this.llTopHeadingView = llTopHeadingView;
    this.tvHeading = tvHeading;
    this.llTopSearchingView = llTopSearchingView;
    this.llFormdateView = llFormdateView;
    this.tvFromDateDatePicker = tvFromDateDatePicker;
    this.llToDateView = llToDateView;
    this.tvToDateDatePicker = tvToDateDatePicker;
    this.enteredNumber = enteredNumber;
    this.tvSearch = tvSearch;
    this.llRemarkStatusView = llRemarkStatusView;
    this.bottomViewRemarkStatus = bottomViewRemarkStatus;
    this.rvReissuance = rvReissuance;
    this.mainEmptyView = mainEmptyView;
    this.emptyText = emptyText;
    this.llBottomView = llBottomView;
    this.tvApprove = tvApprove;
    this.tvReject = tvReject;
    this.tvClear = tvClear;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReissuanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReissuanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build the root's layout
    // params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_card_reissuance, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    // bind does the lookups, so a root inflated here and one from elsewhere go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentReissuanceBinding bind(@NonNull View rootView) {
    // Holds the id tried last, which is the missing one when the labelled block is left by break.
    int id;
    // break missingId jumps past the return to the throw below; the block cannot fall off its end
    // because it ends in return.
    missingId: {
      id = R.id.llTopHeadingView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      LinearLayout llTopHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (llTopHeadingView == null) {
        break missingId;
      }

      // The layout id differs from the field name, so the view with id tvReissuanceHeading becomes
      // tvHeading.
      id = R.id.tvReissuanceHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.llTopSearchingView;
      LinearLayout llTopSearchingView = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearchingView == null) {
        break missingId;
      }

      id = R.id.llFormdateView;
      LinearLayout llFormdateView = ViewBindings.findChildViewById(rootView, id);
      if (llFormdateView == null) {
        break missingId;
      }

      id = R.id.tvFromDateDatePicker;
      AppCompatTextView tvFromDateDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateDatePicker == null) {
        break missingId;
      }

      id = R.id.llToDateView;
      LinearLayout llToDateView = ViewBindings.findChildViewById(rootView, id);
      if (llToDateView == null) {
        break missingId;
      }

      id = R.id.tvToDateDatePicker;
      AppCompatTextView tvToDateDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateDatePicker == null) {
        break missingId;
      }

      id = R.id.enteredNumber;
      AppCompatEditText enteredNumber = ViewBindings.findChildViewById(rootView, id);
      if (enteredNumber == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.llRemarkStatusView;
      LinearLayout llRemarkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkStatusView == null) {
        break missingId;
      }

      id = R.id.bottomViewRemarkStatus;
      View bottomViewRemarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewRemarkStatus == null) {
        break missingId;
      }

      id = R.id.rvReissuance;
      RecyclerView rvReissuance = ViewBindings.findChildViewById(rootView, id);
      if (rvReissuance == null) {
        break missingId;
      }

      id = R.id.mainEmptyView;
      ConstraintLayout mainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mainEmptyView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      AppCompatTextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvReject;
      AppCompatTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentReissuanceBinding((ConstraintLayout) rootView, llTopHeadingView, tvHeading, llTopSearchingView, llFormdateView, tvFromDateDatePicker, llToDateView, tvToDateDatePicker, enteredNumber, tvSearch, llRemarkStatusView, bottomViewRemarkStatus, rvReissuance, mainEmptyView, emptyText, llBottomView, tvApprove, tvReject, tvClear);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tvApprove passes the first fifteen lookups, stops at tvApprove and
    // throws with that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
