/*
 * Holds typed, public final references to the views of layout item_row_resource, set once through
 * the constructor by a subclass that has mapped them. Static bind and inflate methods build
 * instances. The forms without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.item_row_resource and cast the result to this type. ItemRowGeneralBinderImpl extends
 * this class and fills the fields from its mapped views.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowGeneralBinder extends ViewDataBinding {
    @NonNull
    public final Barrier barrierAfterEssentialFields;
    @NonNull
    public final CardView cardViewResource;
    @NonNull
    public final LinearLayout layoutHideableFields;
    @NonNull
    public final AppCompatTextView textViewContact;
    @NonNull
    public final AppCompatTextView textViewEmail;
    @NonNull
    public final AppCompatTextView textViewLoginId;
    @NonNull
    public final AppCompatTextView textViewName;
    @NonNull
    public final AppCompatTextView textViewRoleType;
    @NonNull
    public final AppCompatTextView textViewTruckerName;
    @NonNull
    public final AppCompatTextView textViewTruckerType;
    @NonNull
    public final AppCompatTextView textViewVehicleNo;
    public ItemRowGeneralBinder(@Nullable Object _bindingComponent, @NonNull View _root,
                                   int _localFieldCount, @NonNull Barrier barrierAfterEssentialFields,
                                   @NonNull CardView cardViewResource, @NonNull LinearLayout layoutHideableFields,
                                   @NonNull AppCompatTextView textViewContact, @NonNull AppCompatTextView textViewEmail,
                                   @NonNull AppCompatTextView textViewLoginId, @NonNull AppCompatTextView textViewName,
                                   @NonNull AppCompatTextView textViewRoleType,
                                   @NonNull AppCompatTextView textViewTruckerName,
                                   @NonNull AppCompatTextView textViewTruckerType,
                                   @NonNull AppCompatTextView textViewVehicleNo) {
        // _localFieldCount sizes the base class's table of observed objects;
        // ItemRowGeneralBinderImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given with no checks here, so the subclass's casts decide which
        // view lands in which field.
        this.barrierAfterEssentialFields = barrierAfterEssentialFields;
        this.cardViewResource = cardViewResource;
        this.layoutHideableFields = layoutHideableFields;
        this.textViewContact = textViewContact;
        this.textViewEmail = textViewEmail;
        this.textViewLoginId = textViewLoginId;
        this.textViewName = textViewName;
        this.textViewRoleType = textViewRoleType;
        this.textViewTruckerName = textViewTruckerName;
        this.textViewTruckerType = textViewTruckerType;
        this.textViewVehicleNo = textViewVehicleNo;
    }

    /**
     * Uses no binding component; the mapper local only forces DataBindingUtil to load
     * first.
     */
    @NonNull
    public static ItemRowGeneralBinder bind(@NonNull View view) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent; either way it goes to the two-argument bind
        // unchanged.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @NonNull
    public static ItemRowGeneralBinder inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRowGeneralBinder bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // The view must be the root of an item_row_resource layout; the result of
        // ViewDataBinding.bind is cast straight to this type.
        return (ItemRowGeneralBinder) ViewDataBinding.bind(bindingComponent,
                view, R.layout.item_row_resource);
    }

    @Deprecated
    @NonNull
    public static ItemRowGeneralBinder inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // Same inflation path as the other overloads, but with the caller's own component object
        // in place of the default.
        return (ItemRowGeneralBinder) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_row_resource, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRowGeneralBinder inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent and attachToRoot false, so the
        // row is returned detached.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static ItemRowGeneralBinder inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        return (ItemRowGeneralBinder) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_row_resource, null, false, bindingComponent);
    }
}
