/*
 * Gives typed access to the card root and two text views of the item_row_metadata layout, plus
 * static factories that inflate that layout or attach to a root already inflated from it. The
 * factories without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads pass R.layout.item_row_metadata to the data binding
 * library and cast the binding it builds for that layout id.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowMetadataBinder extends ViewDataBinding {
    public final CardView cardViewMetadata;

    public final AppCompatTextView textViewMetadataName;

    public final AppCompatTextView textViewMetadataType;

    /**
     * Subclasses call this with views already found in the inflated tree. localFieldCount is how
     * many observable fields the base class tracks, and ItemRowMetadataBinderImpl passes zero.
     */
    public ItemRowMetadataBinder(Object bindingComponent, View view, int localFieldCount, CardView cardViewMetadata, AppCompatTextView textViewMetadataName, AppCompatTextView textViewMetadataType) {
        super(bindingComponent, view, localFieldCount);
        this.cardViewMetadata = cardViewMetadata;
        this.textViewMetadataName = textViewMetadataName;
        this.textViewMetadataType = textViewMetadataType;
    }

    public static ItemRowMetadataBinder bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    public static ItemRowMetadataBinder inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, group, attachToParent, component);
    }

    @Deprecated
    public static ItemRowMetadataBinder bind(View view, Object component) {
        // The view must be the root of an item_row_metadata inflation, because the library matches
        // its layout tag against this layout id.
        return (ItemRowMetadataBinder) ViewDataBinding.bind(component, view, R.layout.item_row_metadata);
    }

    @Deprecated
    public static ItemRowMetadataBinder inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object component) {
        return (ItemRowMetadataBinder) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_metadata, group, attachToParent, component);
    }

    public static ItemRowMetadataBinder inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @Deprecated
    public static ItemRowMetadataBinder inflate(LayoutInflater inflater, Object component) {
        // With a null parent the root gets no container layout parameters and is not attached
        // anywhere.
        return (ItemRowMetadataBinder) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_metadata, null, false, component);
    }
}
