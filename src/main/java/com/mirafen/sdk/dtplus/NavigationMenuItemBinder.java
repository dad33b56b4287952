/*
 * Declares the typed binding for the item_layout_navigation_menu layout: a card, an image view and
 * a text view, each exposed as a final field. Callers get an instance through the static inflate
 * or bind overloads. The ones without a component fetch the default component from DataBindingUtil
 * and delegate to the component-taking overloads. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind and cast the result to this type.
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

public abstract class NavigationMenuItemBinder extends ViewDataBinding {
    /**
     * All three view fields are set once by the constructor and stay fixed for as long as the
     * binding lives.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardViewNavMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewMenuItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewMenuItem;

    /**
     * Subclasses pass the views in the order card, image, text, so this argument order has to
     * match the declaration order.
     */
    public NavigationMenuItemBinder(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardViewNavMenu
        , androidx.appcompat.widget.AppCompatImageView imageViewMenuItem
        , androidx.appcompat.widget.AppCompatTextView textViewMenuItem
        ) {
      super(_bindingComponent, _root, _localFieldCount);
        this.cardViewNavMenu = cardViewNavMenu;
        this.imageViewMenuItem = imageViewMenuItem;
        this.textViewMenuItem = textViewMenuItem;
    }

    /**
     * Inflates item_layout_navigation_menu against the given parent; with attachToRoot set to
     * false, the parent only supplies layout parameters, as it would for a RecyclerView row.
     */
    @NonNull
    public static NavigationMenuItemBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from the item layout.
     */
    @NonNull
    public static NavigationMenuItemBinder bind(@NonNull View view) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @Deprecated
    public static NavigationMenuItemBinder bind(@NonNull View view
        , @Nullable Object bindingComponent) {
        // The layout id determines which concrete binding is created, so the cast holds only for
        // views from item_layout_navigation_menu.
        return (NavigationMenuItemBinder)bind(bindingComponent, view, com.mirafen.sdk.dtplus.R.layout.item_layout_navigation_menu);
    }

    @Deprecated
    public static NavigationMenuItemBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        return (NavigationMenuItemBinder)inflateInternal(inflater, com.mirafen.sdk.dtplus.R.layout.item_layout_navigation_menu, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static NavigationMenuItemBinder inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder is initialised
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @Deprecated
    public static NavigationMenuItemBinder inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // The null root and false attach flag produce the detached inflate that the
        // single-argument overload relies on.
        return (NavigationMenuItemBinder)inflateInternal(inflater, com.mirafen.sdk.dtplus.R.layout.item_layout_navigation_menu, null, false, bindingComponent);
    }

  }
