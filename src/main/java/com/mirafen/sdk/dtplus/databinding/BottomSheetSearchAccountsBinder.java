/*
 * Declares the views of the bottom_sheet_search_accounts layout as public fields, and provides
 * static factories that produce a binding for that layout. There are three
 * AppCompatAutoCompleteTextView filters, each with its own TextInputLayout, plus a
 * TextInputEditText search field, a button, a ProgressBar and a label. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_search_accounts. Each returns the binding built for that layout, and the
 * result is cast to this abstract type. The concrete subclass supplies the views through the
 * constructor.
 */
package com.mirafen.sdk.dtplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.mirafen.sdk.dtplus.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetSearchAccountsBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteFilterConsignor;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteFilterTrucker;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteFilterVehicle;

  @NonNull
  public final AppCompatButton buttonSearchAccounts;

  @NonNull
  public final TextInputEditText editTextSearchValue;

  @NonNull
  public final ProgressBar progressBarSearchAccounts;

  @NonNull
  public final TextInputLayout textInputFilterConsignor;

  @NonNull
  public final TextInputLayout textInputFilterTrucker;

  @NonNull
  public final TextInputLayout textInputFilterVehicle;

  @NonNull
  public final TextInputLayout textInputSearchValue;

  @NonNull
  public final AppCompatTextView textViewFilterByParam;

  /**
   * The subclass passes views that it has already found in the inflated tree. Each one is stored
   * once in a public final field, so callers read the views directly instead of searching the
   * tree. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public BottomSheetSearchAccountsBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteFilterConsignor,
      AppCompatAutoCompleteTextView autoCompleteFilterTrucker,
      AppCompatAutoCompleteTextView autoCompleteFilterVehicle, AppCompatButton buttonSearchAccounts,
      TextInputEditText editTextSearchValue, ProgressBar progressBarSearchAccounts,
      TextInputLayout textInputFilterConsignor, TextInputLayout textInputFilterTrucker,
      TextInputLayout textInputFilterVehicle, TextInputLayout textInputSearchValue,
      AppCompatTextView textViewFilterByParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteFilterConsignor = autoCompleteFilterConsignor;
    this.autoCompleteFilterTrucker = autoCompleteFilterTrucker;
    this.autoCompleteFilterVehicle = autoCompleteFilterVehicle;
    this.buttonSearchAccounts = buttonSearchAccounts;
    this.editTextSearchValue = editTextSearchValue;
    this.progressBarSearchAccounts = progressBarSearchAccounts;
    this.textInputFilterConsignor = textInputFilterConsignor;
    this.textInputFilterTrucker = textInputFilterTrucker;
    this.textInputFilterVehicle = textInputFilterVehicle;
    this.textInputSearchValue = textInputSearchValue;
    this.textViewFilterByParam = textViewFilterByParam;
  }

  /**
   * Inflates the layout with the mapper held in DataBindingUtil, so the right generated subclass is created.
   */
  @NonNull
  public static BottomSheetSearchAccountsBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passes the default component so that a caller who gives no component gets the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchAccountsBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout into root, adding it there only when attachToRoot is
    // true, and returns the binding made for the layout. The cast holds because the layout id is
    // fixed to this binder's layout.
    return (BottomSheetSearchAccountsBinder) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_search_accounts, root, attachToRoot, _bindingComponent);
  }

  /**
   * Use this form when no parent is known; the result is the same as calling with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static BottomSheetSearchAccountsBinder inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchAccountsBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a view hierarchy.
    return (BottomSheetSearchAccountsBinder) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_search_accounts, null, false, _bindingComponent);
  }

  /**
   * Builds a binding over a view that was already inflated from this layout, for example one
   * passed in by a container, instead of inflating again.
   */
  public static BottomSheetSearchAccountsBinder bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  public static BottomSheetSearchAccountsBinder bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binding class is created. The cast assumes that view is the root
    // of a bottom_sheet_search_accounts tree.
    return (BottomSheetSearchAccountsBinder)bind(_bindingComponent, view, R.layout.bottom_sheet_search_accounts);
  }
}
