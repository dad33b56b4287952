/*
 * Declares the typed binding for the fragment_navigation layout: a progress bar, a recycler view
 * and a text view, exposed as final fields. The static inflate and bind overloads that take no
 * component read the default component from DataBindingUtil and forward it to the overloads that
 * take one. Those overloads hand the layout id to the ViewDataBinding helpers and cast the result
 * to this type. The views reach the fields only through the constructor, which subclasses call
 * with views they have already looked up.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class NavigationFragmentBinder extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is never reassigned, so callers can
     * hold onto it for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarNavigation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewNavigationMenus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewPoweredBy;

    /**
     * The local field count is passed straight to ViewDataBinding, which sizes its
     * observable-field tracking from it.
     */
    public NavigationFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBarNavigation
        , androidx.recyclerview.widget.RecyclerView recyclerViewNavigationMenus
        , androidx.appcompat.widget.AppCompatTextView textViewPoweredBy
        ) {
      super(_bindingComponent, _root, _localFieldCount);
        this.progressBarNavigation = progressBarNavigation;
        this.recyclerViewNavigationMenus = recyclerViewNavigationMenus;
        this.textViewPoweredBy = textViewPoweredBy;
    }

    /**
     * Inflates fragment_navigation under the given parent; attachToRoot decides whether the new
     * root is added to that parent.
     */
    @NonNull
    public static NavigationFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_navigation, using the default
     * component.
     */
    @NonNull
    public static NavigationFragmentBinder bind(@NonNull View view) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @Deprecated
    public static NavigationFragmentBinder bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        // The cast holds only when the view's layout is fragment_navigation, because the layout id
        // passed here chooses the concrete binding.
        return (NavigationFragmentBinder)bind(bindingComponent, view, com.mirafen.sdk.dtplus.R.layout.fragment_navigation);
    }

    @Deprecated
    public static NavigationFragmentBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        return (NavigationFragmentBinder)inflateInternal(inflater, com.mirafen.sdk.dtplus.R.layout.fragment_navigation, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is left detached and the caller adds it to a hierarchy.
     */
    @NonNull
    public static NavigationFragmentBinder inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @Deprecated
    public static NavigationFragmentBinder inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // Passes a null root and false for attachToRoot, which is what makes the detached inflate
        // above work.
        return (NavigationFragmentBinder)inflateInternal(inflater, com.mirafen.sdk.dtplus.R.layout.fragment_navigation, null, false, bindingComponent);
    }

  }
