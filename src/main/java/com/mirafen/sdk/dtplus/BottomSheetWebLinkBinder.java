/*
 * Declares typed public handles to the views of the bottom_sheet_web_link layout, plus static
 * entry points that create a binding for that layout or attach one to a view. The non-deprecated
 * inflate and bind overloads read DataBindingUtil's process-wide default component. They forward
 * it to the deprecated overloads, which take it as an Object and hand
 * R.layout.bottom_sheet_web_link to ViewDataBinding's internal inflate and bind helpers. Each view
 * field is set once, by the constructor, from views that a concrete subclass has already located.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetWebLinkBinder extends ViewDataBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewTo;
    @NonNull
    public final AppCompatButton buttonSendWebLink;
    @NonNull
    public final ChipGroup chipGroupCc;
    @NonNull
    public final ChipGroup chipGroupTo;
    @NonNull
    public final AppCompatEditText editTextViewCc;
    @NonNull
    public final RelativeLayout layoutCc;
    @NonNull
    public final ProgressBar progressBarWebLink;
    @NonNull
    public final AppCompatTextView textViewLabelCc;
    @NonNull
    public final AppCompatTextView textViewLabelTo;
    @NonNull
    public final AppCompatTextView textViewLabelWebLink;
    @NonNull
    public final AppCompatTextView textViewToEmail;
    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout. A subclass must pass each view in exactly this position, because swapping two
     * views of the same type, such as the four AppCompatTextView labels, compiles but binds the
     * wrong widget. _localFieldCount goes up to ViewDataBinding as the number of observed fields.
     */
    public BottomSheetWebLinkBinder(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatAutoCompleteTextView autoCompleteTextViewTo, AppCompatButton buttonSendWebLink,
            ChipGroup chipGroupCc, ChipGroup chipGroupTo, AppCompatEditText editTextViewCc,
            RelativeLayout layoutCc, ProgressBar progressBarWebLink, AppCompatTextView textViewLabelCc,
            AppCompatTextView textViewLabelTo, AppCompatTextView textViewLabelWebLink,
            AppCompatTextView textViewToEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextViewTo = autoCompleteTextViewTo;
        this.buttonSendWebLink = buttonSendWebLink;
        this.chipGroupCc = chipGroupCc;
        this.chipGroupTo = chipGroupTo;
        this.editTextViewCc = editTextViewCc;
        this.layoutCc = layoutCc;
        this.progressBarWebLink = progressBarWebLink;
        this.textViewLabelCc = textViewLabelCc;
        this.textViewLabelTo = textViewLabelTo;
        this.textViewLabelWebLink = textViewLabelWebLink;
        this.textViewToEmail = textViewToEmail;
    }
    /**
     * Forwards to the deprecated four-argument overload, which does the inflation; root and
     * attachToRoot mean what they mean in LayoutInflater.inflate.
     */
    public static BottomSheetWebLinkBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the holder class is initialized; the default component is null.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters until it is added to
     * a container.
     */
    public static BottomSheetWebLinkBinder inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    /**
     * Wraps a view tree that was already inflated; the lookup is keyed on the
     * bottom_sheet_web_link layout id, so the view must come from that layout.
     */
    public static BottomSheetWebLinkBinder bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static BottomSheetWebLinkBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil with the given component and
        // returns the binding it produced, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_web_link, root, attachToRoot, component);
    }
    @Deprecated
    public static BottomSheetWebLinkBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false, which yields a
        // detached view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_web_link, null, false, component);
    }
    @Deprecated
    public static BottomSheetWebLinkBinder bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected static bind in component, view, layout-id order; the
        // cast relies on that layout id producing this binding type.
        return (BottomSheetWebLinkBinder)bind(component, view, R.layout.bottom_sheet_web_link);
    }
}
