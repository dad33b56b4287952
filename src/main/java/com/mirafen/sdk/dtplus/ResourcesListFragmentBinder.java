/*
 * Exposes the views of the fragment_resources_list layout, which holds a RecyclerView inside a
 * SwipeRefreshLayout along with several floating action buttons and an auto-complete field. Its
 * static factories either inflate that layout or wrap a view already inflated from it. Factories
 * without a component argument fetch DataBindingUtil's default component and forward to deprecated
 * overloads, which pass the layout id to ViewDataBinding so that its mapper builds the concrete
 * binding. That binding's constructor assigns each final field exactly once.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract so the mapper can supply a concrete subclass. It keeps view references only and
 * declares no binding variables.
 */
public abstract class ResourcesListFragmentBinder extends ViewDataBinding {
  /**
   * Auto-complete widget, so it can take a filterable adapter of choices. Like every field here,
   * it is assigned once in the constructor.
   */
  public final AppCompatAutoCompleteTextView autoCompleteSelectRoleType;

  public final FloatingActionButton fabAddResource;

  public final FloatingActionButton fabScrollToTop;

  public final FloatingActionButton fabSearchResource;

  public final AppCompatImageView imageView;

  /**
   * A RelativeLayout container held directly, so callers can change its visibility or children
   * without looking it up by id.
   */
  public final RelativeLayout layoutPlaceholder;

  public final ProgressBar progressBarResourceList;

  /**
   * Callers attach their own adapter and layout manager. The binding only holds the reference.
   */
  public final RecyclerView recyclerViewResourceList;

  /**
   * The SwipeRefreshLayout itself, so callers can register a refresh listener and reset its
   * refreshing state.
   */
  public final SwipeRefreshLayout swipeRefreshResources;

  public final TextInputLayout textInputSelectRoleType;

  public final AppCompatTextView textView;

  /**
   * Each widget is stored into the field of the same name, so a subclass must pass them in this
   * order. The three FloatingActionButton parameters share a type, so swapping them compiles but
   * misassigns them.
   */
  public ResourcesListFragmentBinder(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView autoCompleteSelectRoleType,
      FloatingActionButton fabAddResource, FloatingActionButton fabScrollToTop,
      FloatingActionButton fabSearchResource, AppCompatImageView imageView,
      RelativeLayout layoutPlaceholder, ProgressBar progressBarResourceList,
      RecyclerView recyclerViewResourceList, SwipeRefreshLayout swipeRefreshResources,
      TextInputLayout textInputSelectRoleType, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteSelectRoleType = autoCompleteSelectRoleType;
    this.fabAddResource = fabAddResource;
    this.fabScrollToTop = fabScrollToTop;
    this.fabSearchResource = fabSearchResource;
    this.imageView = imageView;
    this.layoutPlaceholder = layoutPlaceholder;
    this.progressBarResourceList = progressBarResourceList;
    this.recyclerViewResourceList = recyclerViewResourceList;
    this.swipeRefreshResources = swipeRefreshResources;
    this.textInputSelectRoleType = textInputSelectRoleType;
    this.textView = textView;
  }

  /**
   * root provides layout parameters, and with attachToRoot true the hierarchy is also added to it,
   * as LayoutInflater does.
   */
  public static ResourcesListFragmentBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static ResourcesListFragmentBinder inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_resources_list and returns the binding the mapper
    // creates for that id, typed as this class.
    return ViewDataBinding.<ResourcesListFragmentBinder>inflateInternal(inflater, R.layout.fragment_resources_list, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so the XML root's layout parameters are not applied against any
   * container.
   */
  public static ResourcesListFragmentBinder inflate(LayoutInflater inflater) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  public static ResourcesListFragmentBinder inflate(LayoutInflater inflater,
      Object component) {
    // Null root and false attachToRoot match the parentless overload above.
    return ViewDataBinding.<ResourcesListFragmentBinder>inflateInternal(inflater, R.layout.fragment_resources_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a second hierarchy.
   */
  public static ResourcesListFragmentBinder bind(View view) {
    // reading the mapper initialises its holder class
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ResourcesListFragmentBinder bind(View view,
      Object component) {
    // The layout id lets the mapper build this binding class, so the cast of the base type
    // returned by the shared helper holds.
    return (ResourcesListFragmentBinder)bind(component, view, R.layout.fragment_resources_list);
  }
}
