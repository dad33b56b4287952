/*
 * Exposes the two image views of the item_layout_document_images layout as a typed binding, and
 * offers static factories that either wrap an already inflated view or inflate the layout. Every
 * factory ends in the library's bind or inflateInternal call. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one. The layout
 * id passed to the library decides which concrete binding is built, and the factories then cast
 * that result to this type.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLayoutDocumentBinder extends ViewDataBinding {
  public final AppCompatImageView imageViewDeleteImage;

  public final AppCompatImageView imageViewDocument;

  /**
   * Subclasses pass in views already found in the layout. The local field count tells the base
   * class how many observable fields it must track.
   */
  public ItemLayoutDocumentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewDeleteImage, AppCompatImageView imageViewDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDeleteImage = imageViewDeleteImage;
    this.imageViewDocument = imageViewDocument;
  }

  public static ItemLayoutDocumentBinder bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Uses the default component so callers that do not supply one still reach the same code path.
    return bind(view, component);
  }

  public static ItemLayoutDocumentBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemLayoutDocumentBinder bind(View view,
      Object component) {
    // Wraps the given view without inflating anything, so the view must already hold this layout's
    // tree.
    return (ItemLayoutDocumentBinder)bind(component, view, R.layout.item_layout_document_images);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemLayoutDocumentBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout into a new tree. The root argument and attachToRoot keep their
    // LayoutInflater meaning.
    return (ItemLayoutDocumentBinder)inflateInternal(inflater, R.layout.item_layout_document_images, root, attachToRoot, component);
  }

  public static ItemLayoutDocumentBinder inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static ItemLayoutDocumentBinder inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false attach leave the new tree detached. With no parent, LayoutInflater
    // does not apply the layout params that the XML gives the root.
    return (ItemLayoutDocumentBinder)inflateInternal(inflater, R.layout.item_layout_document_images, null, false, component);
  }
}
