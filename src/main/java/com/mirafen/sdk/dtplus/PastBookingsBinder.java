/*
 * Declares the typed view holder for the past-bookings screen layout: ten public final fields,
 * each assigned once in the constructor from views that a concrete subclass extracts. The static
 * inflate and bind helpers are the entry points. The overloads without a component fetch
 * DataBindingUtil's default one and forward to the overloads taking an Object component. Those ask
 * ViewDataBinding to inflate or bind R.layout.fragment_past_bookings and cast the result to this
 * type.
 */
package com.mirafen.sdk.dtplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class PastBookingsBinder extends ViewDataBinding {
    // views
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddBooking;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSearchBookings;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.RelativeLayout layoutPlaceholder;
    public final android.widget.ProgressBar progressBarPastBookings;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPastBookings;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.appcompat.widget.AppCompatTextView textView;
    public final androidx.appcompat.widget.AppCompatTextView textViewBookingCount;
    public final androidx.appcompat.widget.AppCompatTextView textViewScrollToTop;

    /**
     * Receives views the subclass has already looked up. Because the fields are final, a null
     * argument leaves that field null for the binding's whole lifetime.
     */
    public PastBookingsBinder(Object bindingComponent, View root_, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabAddBooking
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabSearchBookings
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.RelativeLayout layoutPlaceholder
        , android.widget.ProgressBar progressBarPastBookings
        , androidx.recyclerview.widget.RecyclerView recyclerViewPastBookings
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.appcompat.widget.AppCompatTextView textViewBookingCount
        , androidx.appcompat.widget.AppCompatTextView textViewScrollToTop
        ) {
        // Java requires this call first, so the view fields are assigned only after the superclass
        // has stored the component, root and local field count.
        super(bindingComponent, root_, localFieldCount);
        this.fabAddBooking = fabAddBooking;
        this.fabSearchBookings = fabSearchBookings;
        this.imageView = imageView;
        this.layoutPlaceholder = layoutPlaceholder;
        this.progressBarPastBookings = progressBarPastBookings;
        this.recyclerViewPastBookings = recyclerViewPastBookings;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView = textView;
        this.textViewBookingCount = textViewBookingCount;
        this.textViewScrollToTop = textViewScrollToTop;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned tree is not
     * added to it.
     */
    public static PastBookingsBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    @Deprecated
    public static PastBookingsBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails if the mapper returns a binding of another class for this layout.
        return (PastBookingsBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_past_bookings, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no layout parameters come from a container.
     */
    public static PastBookingsBinder inflate(android.view.LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    @Deprecated
    public static PastBookingsBinder inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false is the parentless form of the four-argument inflate.
        return (PastBookingsBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_past_bookings, null, false, bindingComponent);
    }
    /**
     * Builds the binding over a tree already inflated from fragment_past_bookings instead of
     * inflating a new one.
     */
    public static PastBookingsBinder bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static PastBookingsBinder bind(View view, Object bindingComponent) {
        // The layout id lets the mapper pick the binding class to build over view, and the cast
        // assumes it is this type.
        return (PastBookingsBinder)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_past_bookings);
    }
}
