/*
 * Wraps an inflated fragment_de_installation_request view tree in typed references, so callers
 * reach its sixteen views without looking them up. Both inflate overloads inflate the layout
 * unattached and pass the root to bind. bind resolves each of the fifteen child views by id in a
 * fixed order and builds the instance only when all of them are found. The first absent id stops
 * the lookup and raises a NullPointerException naming that id, so a layout edit that drops or
 * renames a view fails at bind time rather than later at use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;

/**
 * View binding of fragment_de_installation_request: the terminal de-installation request form (merchant or terminal id, the merchant's and terminals' details found, the justification and its counter).
 */
public final class PaymentFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup paymentGroup;

  /**
   * Looked up under R.id.rbMerchant, not under an id matching this field's name.
   */
  @NonNull
  public final MaterialRadioButton firstRadio;

  /**
   * Looked up under R.id.rbTerminal, not under an id matching this field's name.
   */
  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final AppCompatTextView tertiaryLabel;

  @NonNull
  public final AppCompatEditText amountField;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RecyclerView merchantDetailsList;

  @NonNull
  public final RecyclerView terminalDetailsList;

  @NonNull
  public final AppCompatEditText secondInputField;

  @NonNull
  public final AppCompatTextView extraField;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final AppCompatTextView clearButton;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private PaymentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup paymentGroup,
      @NonNull MaterialRadioButton firstRadio,
      @NonNull MaterialRadioButton secondRadio,
      @NonNull AppCompatTextView tertiaryLabel,
      @NonNull AppCompatEditText amountField,
      @NonNull AppCompatEditText inputField,
      @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView emptyMessage,
      @NonNull LinearLayout optionsLayout,
      @NonNull RecyclerView merchantDetailsList,
      @NonNull RecyclerView terminalDetailsList,
      @NonNull AppCompatEditText secondInputField,
      @NonNull AppCompatTextView extraField,
      @NonNull AppCompatTextView submitButton,
      @NonNull AppCompatTextView clearButton) {
    this.rootView = rootView;
    this.paymentGroup = paymentGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.tertiaryLabel = tertiaryLabel;
    this.amountField = amountField;
    this.inputField = inputField;
    this.subtitleView = subtitleView;
    this.emptyMessage = emptyMessage;
    this.optionsLayout = optionsLayout;
    this.merchantDetailsList = merchantDetailsList;
    this.terminalDetailsList = terminalDetailsList;
    this.secondInputField = secondInputField;
    this.extraField = extraField;
    this.submitButton = submitButton;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent, so the inflater
    // applies no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so the returned view is
    // the layout's own top view rather than parent; parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_de_installation_request, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFormBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path knows which
    // view was absent.
    int id;
    // Labeled block used as a jump target: each break skips construction and lands on the error
    // path below, with id still set to the failed lookup.
    missingId: {
      id = R.id.paymentGroup;
      // findChildViewById searches the descendants of rootView; the result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException.
      RadioGroup paymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.rbMerchant;
      MaterialRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.rbTerminal;
      MaterialRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.tertiaryLabel;
      AppCompatTextView tertiaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLabel == null) {
        break missingId;
      }

      id = R.id.amountField;
      AppCompatEditText amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.inputField;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.merchantDetailsList;
      RecyclerView merchantDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailsList == null) {
        break missingId;
      }

      id = R.id.terminalDetailsList;
      RecyclerView terminalDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (terminalDetailsList == null) {
        break missingId;
      }

      id = R.id.secondInputField;
      AppCompatEditText secondInputField = ViewBindings.findChildViewById(rootView, id);
      if (secondInputField == null) {
        break missingId;
      }

      id = R.id.extraField;
      AppCompatTextView extraField = ViewBindings.findChildViewById(rootView, id);
      if (extraField == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatTextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new PaymentFormBinding((ConstraintLayout) rootView, paymentGroup, firstRadio, secondRadio, tertiaryLabel, amountField, inputField, subtitleView, emptyMessage, optionsLayout, merchantDetailsList, terminalDetailsList, secondInputField, extraField, submitButton, clearButton);
    }
    // Turns the numeric id into its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
