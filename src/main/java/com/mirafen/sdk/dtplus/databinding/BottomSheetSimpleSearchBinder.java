/*
 * Declares the views of the bottom_sheet_simple_search layout and static factories that produce a
 * binding for it. The views are an AppCompatAutoCompleteTextView and a TextInputEditText, each
 * inside a TextInputLayout, plus a button, a ProgressBar and a label. All factories call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bottom_sheet_simple_search
 * and cast the result to this abstract type. A subclass fills the seven public final fields
 * through the constructor.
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

public abstract class BottomSheetSimpleSearchBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteSimpleSearch;

  @NonNull
  public final AppCompatButton buttonSimpleSearch;

  @NonNull
  public final TextInputEditText editTextSearchValue;

  @NonNull
  public final ProgressBar progressBarSimpleSearch;

  @NonNull
  public final TextInputLayout textInputSearchValue;

  @NonNull
  public final TextInputLayout textInputSimpleSearch;

  @NonNull
  public final AppCompatTextView textViewFilterByParam;

  /**
   * Stores each view that the subclass has found exactly once, so callers reach the views through
   * the fields. _localFieldCount goes to ViewDataBinding to size its tracking of observable
   * fields.
   */
  public BottomSheetSimpleSearchBinder(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView autoCompleteSimpleSearch,
      AppCompatButton buttonSimpleSearch, TextInputEditText editTextSearchValue,
      ProgressBar progressBarSimpleSearch, TextInputLayout textInputSearchValue,
      TextInputLayout textInputSimpleSearch, AppCompatTextView textViewFilterByParam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteSimpleSearch = autoCompleteSimpleSearch;
    this.buttonSimpleSearch = buttonSimpleSearch;
    this.editTextSearchValue = editTextSearchValue;
    this.progressBarSimpleSearch = progressBarSimpleSearch;
    this.textInputSearchValue = textInputSearchValue;
    this.textInputSimpleSearch = textInputSimpleSearch;
    this.textViewFilterByParam = textViewFilterByParam;
  }

  /**
   * Inflates bottom_sheet_simple_search through the mapper held in DataBindingUtil.
   */
  @NonNull
  public static BottomSheetSimpleSearchBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialized
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Adds the default component and delegates, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSimpleSearchBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Inflates bottom_sheet_simple_search under root, attaching it only when attachToRoot is true.
    // The cast holds because the layout id is fixed to this binder's layout.
    return (BottomSheetSimpleSearchBinder) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_simple_search, root, attachToRoot, _bindingComponent);
  }

  /**
   * Use this form when no parent is known.
   */
  @NonNull
  public static BottomSheetSimpleSearchBinder inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetSimpleSearchBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false leave the returned root detached until the caller adds
    // it to a hierarchy.
    return (BottomSheetSimpleSearchBinder) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_simple_search, null, false, _bindingComponent);
  }

  /**
   * Creates a binding over a view that was already inflated from this layout, instead of inflating
   * a new one.
   */
  public static BottomSheetSimpleSearchBinder bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  public static BottomSheetSimpleSearchBinder bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id picks the binding class. The cast requires view to be the root of
    // bottom_sheet_simple_search.
    return (BottomSheetSimpleSearchBinder)bind(_bindingComponent, view, R.layout.bottom_sheet_simple_search);
  }
}
