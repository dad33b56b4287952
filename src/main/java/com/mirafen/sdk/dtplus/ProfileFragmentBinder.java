/*
 * Declares the typed holder for the profile screen layout, fragment_profile: ten public final view
 * fields, filled once by the constructor from views a subclass has already located. The inflate
 * overloads create a new view tree from the layout, while bind wraps an existing one. Each variant
 * without a component argument takes DataBindingUtil's default component. It then delegates to the
 * deprecated variant, which accepts an Object component and casts ViewDataBinding's result to this
 * class.
 */
package com.mirafen.sdk.dtplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ProfileFragmentBinder extends ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabEditProfileImage;
    public final androidx.appcompat.widget.AppCompatImageView imageViewProfile;
    public final androidx.cardview.widget.CardView layoutDocuments;
    public final android.widget.LinearLayout layoutNonEditable;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView textViewAddDocuments;
    public final androidx.appcompat.widget.AppCompatTextView textViewAddress;
    public final androidx.appcompat.widget.AppCompatTextView textViewEmailId;
    public final androidx.appcompat.widget.AppCompatTextView textViewName;
    public final androidx.appcompat.widget.AppCompatTextView textViewPhone;

    /**
     * The subclass passes its mapped views by position in this order. Reordering same-typed
     * parameters, such as the five text views, would compile but put views into the wrong fields.
     */
    public ProfileFragmentBinder(Object bindingComponent, View root_, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabEditProfileImage
        , androidx.appcompat.widget.AppCompatImageView imageViewProfile
        , androidx.cardview.widget.CardView layoutDocuments
        , android.widget.LinearLayout layoutNonEditable
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView textViewAddDocuments
        , androidx.appcompat.widget.AppCompatTextView textViewAddress
        , androidx.appcompat.widget.AppCompatTextView textViewEmailId
        , androidx.appcompat.widget.AppCompatTextView textViewName
        , androidx.appcompat.widget.AppCompatTextView textViewPhone
        ) {
        // Stores the component, root and local field count in the superclass before any view field
        // is assigned.
        super(bindingComponent, root_, localFieldCount);
        this.fabEditProfileImage = fabEditProfileImage;
        this.imageViewProfile = imageViewProfile;
        this.layoutDocuments = layoutDocuments;
        this.layoutNonEditable = layoutNonEditable;
        this.progressBar = progressBar;
        this.textViewAddDocuments = textViewAddDocuments;
        this.textViewAddress = textViewAddress;
        this.textViewEmailId = textViewEmailId;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
    }

    /**
     * Forwards with the default component. root supplies layout parameters and, when attachToRoot
     * is true, also becomes the parent of the inflated tree.
     */
    public static ProfileFragmentBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    @Deprecated
    public static ProfileFragmentBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding that ViewDataBinding built for fragment_profile, cast to this class.
        return (ProfileFragmentBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    public static ProfileFragmentBinder inflate(android.view.LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    @Deprecated
    public static ProfileFragmentBinder inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated tree detached.
        return (ProfileFragmentBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_profile instead of inflating again.
     */
    public static ProfileFragmentBinder bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static ProfileFragmentBinder bind(View view, Object bindingComponent) {
        // Builds the binding for R.layout.fragment_profile over view's existing tree and casts the
        // result to this class.
        return (ProfileFragmentBinder)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_profile);
    }
}
