/*
 * Binds the installation search layout. inflate builds the tree from fragment_view_installation,
 * and bind finds fourteen child views by id in a labelled block, breaking out at the first one
 * missing and throwing a NullPointerException that names it. Only bind creates instances, since
 * the constructor is private, so every binding returned has all its views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelnonor.R;

/**
 * View binding of fragment_view_installation: the search form of the installation requests (merchant
 * or terminal id and a date range) and the list of requests found.
 */
public final class ViewInstallationBinding implements ViewBinding {
  /**
   * Private, unlike the views below; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatEditText enteredNumber;

  @NonNull
  public final AppCompatEditText etTerminalId;

  @NonNull
  public final LinearLayout llTopHeadingView;

  @NonNull
  public final LinearLayout llTopSearchingView;

  @NonNull
  public final ConstraintLayout mainEmptyView;

  @NonNull
  public final AppCompatTextView mearchantidHeading;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbMerchant;

  @NonNull
  public final MaterialRadioButton rbTerminal;

  @NonNull
  public final RecyclerView recyclerViewTerminalDetails;

  @NonNull
  public final AppCompatTextView tvFromDateDatePicker;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvToDateDatePicker;

  /**
   * Private: bind is the only caller, and it passes the views in this order.
   */
  private ViewInstallationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyText,
      @NonNull AppCompatEditText enteredNumber,
      @NonNull AppCompatEditText etTerminalId,
      @NonNull LinearLayout llTopHeadingView,
      @NonNull LinearLayout llTopSearchingView,
      @NonNull ConstraintLayout mainEmptyView,
      @NonNull AppCompatTextView mearchantidHeading,
      @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton rbMerchant,
      @NonNull MaterialRadioButton rbTerminal,
      @NonNull RecyclerView recyclerViewTerminalDetails,
      @NonNull AppCompatTextView tvFromDateDatePicker,
      @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvToDateDatePicker) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.enteredNumber = enteredNumber;
    this.etTerminalId = etTerminalId;
    this.llTopHeadingView = llTopHeadingView;
    this.llTopSearchingView = llTopSearchingView;
    this.mainEmptyView = mainEmptyView;
    this.mearchantidHeading = mearchantidHeading;
    this.radioGroup = radioGroup;
    this.rbMerchant = rbMerchant;
    this.rbTerminal = rbTerminal;
    this.recyclerViewTerminalDetails = recyclerViewTerminalDetails;
    this.tvFromDateDatePicker = tvFromDateDatePicker;
    this.tvSearch = tvSearch;
    this.tvToDateDatePicker = tvToDateDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root rather than the parent;
    // the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_view_installation, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstallationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it is the id that failed. It needs no initial value
    // because the first step assigns it.
    int id;
    missingId: {
      // Lookups follow the constructor's order. Example: with no view for tvSearch, the first
      // thirteen lookups pass, the block is left with id set to R.id.tvSearch, and
      // tvToDateDatePicker is never searched.
      id = R.id.emptyText;
      // findChildViewById looks in rootView's children and their subtrees. If two children hold
      // the same id, the first child in order supplies the view.
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.enteredNumber;
      AppCompatEditText enteredNumber = ViewBindings.findChildViewById(rootView, id);
      if (enteredNumber == null) {
        break missingId;
      }

      id = R.id.etTerminalId;
      AppCompatEditText etTerminalId = ViewBindings.findChildViewById(rootView, id);
      if (etTerminalId == null) {
        break missingId;
      }

      id = R.id.llTopHeadingView;
      LinearLayout llTopHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (llTopHeadingView == null) {
        break missingId;
      }

      id = R.id.llTopSearchingView;
      LinearLayout llTopSearchingView = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearchingView == null) {
        break missingId;
      }

      id = R.id.mainEmptyView;
      ConstraintLayout mainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mainEmptyView == null) {
        break missingId;
      }

      id = R.id.mearchantidHeading;
      AppCompatTextView mearchantidHeading = ViewBindings.findChildViewById(rootView, id);
      if (mearchantidHeading == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // rbMerchant and rbTerminal are found under rootView like any other view; bind does not
      // check that they sit inside radioGroup.
      id = R.id.rbMerchant;
      MaterialRadioButton rbMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchant == null) {
        break missingId;
      }

      id = R.id.rbTerminal;
      MaterialRadioButton rbTerminal = ViewBindings.findChildViewById(rootView, id);
      if (rbTerminal == null) {
        break missingId;
      }

      // Required like every other view here; a layout without this list makes bind throw instead
      // of returning a binding without it.
      id = R.id.recyclerViewTerminalDetails;
      RecyclerView recyclerViewTerminalDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTerminalDetails == null) {
        break missingId;
      }

      id = R.id.tvFromDateDatePicker;
      AppCompatTextView tvFromDateDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateDatePicker == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvToDateDatePicker;
      AppCompatTextView tvToDateDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateDatePicker == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of another type throws ClassCastException here,
      // after all lookups have passed.
      return new ViewInstallationBinding((ConstraintLayout) rootView, emptyText, enteredNumber, etTerminalId, llTopHeadingView, llTopSearchingView, mainEmptyView, mearchantidHeading, radioGroup, rbMerchant, rbTerminal, recyclerViewTerminalDetails, tvFromDateDatePicker, tvSearch, tvToDateDatePicker);
    }
    // getResourceName returns the package:type/entry name, so the message shows which id was
    // missing. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so inflate and bind never hand back a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
