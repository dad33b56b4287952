/*
 * Exposes the views of the image bottom sheet, which are a card, an image, a progress bar and four
 * text views, as public final fields. The static factories inflate that layout or bind a view
 * already inflated from it. The overloads that take no component fetch the default component and
 * delegate to the deprecated overloads, which give the layout id to the data binding library. The
 * library returns the concrete binder registered for that id, which fills these fields through the
 * constructor.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetImageFragmentBinder extends ViewDataBinding {
  /**
   * The layout's root view; the concrete binder passes slot 0 here, so it keeps no separate root
   * field.
   */
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewClickFromCamera;

  @NonNull
  public final AppCompatTextView textViewDeleteImage;

  @NonNull
  public final AppCompatTextView textViewSelectFromGallery;

  @NonNull
  public final AppCompatTextView textViewSelectImage;

  /**
   * Called by the concrete binder with views already mapped from the layout; each field is
   * assigned once and stays fixed.
   */
  public BottomSheetImageFragmentBinder(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomSheet, AppCompatImageView image, ProgressBar progressBar,
      AppCompatTextView textViewClickFromCamera, AppCompatTextView textViewDeleteImage,
      AppCompatTextView textViewSelectFromGallery, AppCompatTextView textViewSelectImage) {
    // The base class must be set up first, before any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.image = image;
    this.progressBar = progressBar;
    this.textViewClickFromCamera = textViewClickFromCamera;
    this.textViewDeleteImage = textViewDeleteImage;
    this.textViewSelectFromGallery = textViewSelectFromGallery;
    this.textViewSelectImage = textViewSelectImage;
  }

  @NonNull
  public static BottomSheetImageFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Routes through the four-argument overload so both inflate paths reach the library the same
    // way.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetImageFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    // reads the shared mapper before inflating
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Routes through the overload that inflates with no parent.
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetImageFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binder the library builds; attachToRoot decides whether the
    // inflated view joins root.
    return ViewDataBinding.<BottomSheetImageFragmentBinder>inflateInternal(inflater, R.layout.fragment_bottom_sheet_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetImageFragmentBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns the sheet detached from any view group.
    return ViewDataBinding.<BottomSheetImageFragmentBinder>inflateInternal(inflater, R.layout.fragment_bottom_sheet_image, null, false, component);
  }

  public static BottomSheetImageFragmentBinder bind(@NonNull View view) {
    // reads the shared mapper before binding
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The default component may be whatever was set on DataBindingUtil, or null if none was.
    return bind(view, component);
  }

  @Deprecated
  public static BottomSheetImageFragmentBinder bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binder registered under this layout id and narrows it to this type.
    return (BottomSheetImageFragmentBinder)bind(component, view, R.layout.fragment_bottom_sheet_image);
  }
}
