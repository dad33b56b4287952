/*
 * Holds the ten text views of the de-installation details screen as final fields, so that a data
 * binding subclass hands them in once and callers read them directly. The static bind methods go
 * through the library's layout lookup and cast the result back to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the de-installation request details binding: the ten text views of
 * fragment_view_de_installation, in the order of their ids.
 */
public abstract class FragmentTextViewsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvCreatedBy;

    @NonNull
    public final AppCompatTextView tvCreatedDate;

    @NonNull
    public final AppCompatTextView tvModifiedBy;

    @NonNull
    public final AppCompatTextView tvModifiedDate;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvRetailName;

    @NonNull
    public final AppCompatTextView tvRetailOutView;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTerminalId;

    @NonNull
    public final AppCompatTextView tvTopTextView;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding unchanged, then
     * stores each view; a subclass must pass the views in exactly this parameter order, or a field
     * will hold the wrong text view.
     */
    protected FragmentTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvCreatedBy, AppCompatTextView tvCreatedDate, AppCompatTextView tvModifiedBy,
            AppCompatTextView tvModifiedDate, AppCompatTextView tvRemark, AppCompatTextView tvRetailName,
            AppCompatTextView tvRetailOutView, AppCompatTextView tvStatus, AppCompatTextView tvTerminalId,
            AppCompatTextView tvTopTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreatedBy = tvCreatedBy;
        this.tvCreatedDate = tvCreatedDate;
        this.tvModifiedBy = tvModifiedBy;
        this.tvModifiedDate = tvModifiedDate;
        this.tvRemark = tvRemark;
        this.tvRetailName = tvRetailName;
        this.tvRetailOutView = tvRetailOutView;
        this.tvStatus = tvStatus;
        this.tvTerminalId = tvTerminalId;
        this.tvTopTextView = tvTopTextView;
    }

    /**
     * Behaves like the two-argument form called with the library's default component.
     */
    public static FragmentTextViewsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTextViewsBinding bind(android.view.View view, Object component) {
        // The inherited bind looks up the binding class registered for
        // fragment_view_de_installation, so the cast succeeds only when that class extends this
        // one.
        return (FragmentTextViewsBinding) bind(component, view, com.pelnonor.R.layout.fragment_view_de_installation);
    }
}
