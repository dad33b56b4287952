/*
 * Exposes the title and note text views of the note bottom sheet, with static factories to inflate
 * that layout or bind a view already inflated from it. The overloads that take no component fetch
 * the default component and delegate to the deprecated overloads. Those pass the layout id to the
 * data binding library, which returns the binder registered for it.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetNoteBinder extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewNote;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Called by the concrete binder with the two views it mapped; the note view comes before the
   * title in the parameter order.
   */
  public BottomSheetNoteBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewNote, AppCompatTextView textViewTitle) {
    // The base class must be set up before this class's fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BottomSheetNoteBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Shares the four-argument overload's route to the library.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNoteBinder inflate(@NonNull LayoutInflater inflater) {
    // reads the shared mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Shares the overload that inflates without a parent.
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetNoteBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binder; attachToRoot decides whether the sheet joins root.
    return ViewDataBinding.<BottomSheetNoteBinder>inflateInternal(inflater, R.layout.bottom_sheet_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetNoteBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated sheet is returned detached.
    return ViewDataBinding.<BottomSheetNoteBinder>inflateInternal(inflater, R.layout.bottom_sheet_note, null, false, component);
  }

  public static BottomSheetNoteBinder bind(@NonNull View view) {
    // reads the shared mapper before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static BottomSheetNoteBinder bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binder registered under the note layout id and narrows it to this type.
    return (BottomSheetNoteBinder)bind(component, view, R.layout.bottom_sheet_note);
  }
}
