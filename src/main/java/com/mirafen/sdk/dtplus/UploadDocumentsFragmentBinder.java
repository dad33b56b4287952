/*
 * Exposes the four views of fragment_upload_documents that have ids (add button, progress bar,
 * document list and empty-list text) as public final fields set once by the constructor. Callers
 * get an instance from the static inflate and bind methods: the overloads without a component pass
 * DataBindingUtil's default one, and the others give the layout id to the ViewDataBinding helpers.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for fragment_upload_documents: one final reference per view with an id, passed in by the
 * generated subclass. The layout has no binding variables.
 */
public abstract class UploadDocumentsFragmentBinder extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddDocument;

  @NonNull
  public final ProgressBar progressBarUploadDocuments;

  @NonNull
  public final RecyclerView recyclerViewDocuments;

  @NonNull
  public final AppCompatTextView textViewNoDocuments;

  /**
   * The subclass passes slots 1 to 4 in this parameter order; each parameter has a different type,
   * so reordering them breaks the subclass's call at compile time.
   */
  protected UploadDocumentsFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FloatingActionButton fabAddDocument,
      @NonNull ProgressBar progressBarUploadDocuments,
      @NonNull RecyclerView recyclerViewDocuments,
      @NonNull AppCompatTextView textViewNoDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddDocument = fabAddDocument;
    this.progressBarUploadDocuments = progressBarUploadDocuments;
    this.recyclerViewDocuments = recyclerViewDocuments;
    this.textViewNoDocuments = textViewNoDocuments;
  }

  @NonNull
  public static UploadDocumentsFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentsFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadDocumentsFragmentBinder>inflateInternal(inflater, R.layout.fragment_upload_documents, root, attachToRoot, component);
  }

  @NonNull
  public static UploadDocumentsFragmentBinder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentsFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UploadDocumentsFragmentBinder>inflateInternal(inflater, R.layout.fragment_upload_documents, null, false, component);
  }

  public static UploadDocumentsFragmentBinder bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadDocumentsFragmentBinder bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_upload_documents being of this type.
    return (UploadDocumentsFragmentBinder)bind(component, view, R.layout.fragment_upload_documents);
  }
}
