/*
 * Holds typed references to the twelve views of the fragment_common_list layout, among them
 * editTextCommonSearch, recyclerViewCommonList, swipeRefreshCommonList and two
 * FloatingActionButton fields. It also provides static inflate and bind entry points. The
 * non-deprecated entry points look up DataBindingUtil's default component and forward to
 * deprecated overloads, which pass R.layout.fragment_common_list to ViewDataBinding's internal
 * inflate and bind helpers. A concrete subclass locates the views and passes them to the
 * constructor, which stores each one once.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class CommonListFragmentBinder extends ViewDataBinding {
    @NonNull
    public final TextInputEditText editTextCommonSearch;
    /**
     * One of the two FloatingActionButton fields; the other is fabScrollToTop, so code that reads
     * either must use the correct name.
     */
    @NonNull
    public final FloatingActionButton fabCommonAdd;
    @NonNull
    public final FloatingActionButton fabScrollToTop;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView imageViewClearText;
    /**
     * Receives the view whose layout id is layout_placeholder, a spelling that differs from this
     * field's name.
     */
    @NonNull
    public final RelativeLayout layoutPlaceholder;
    @NonNull
    public final ProgressBar progressBarCommonList;
    @NonNull
    public final RecyclerView recyclerViewCommonList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshCommonList;
    @NonNull
    public final TextInputLayout textInputLayoutCommonSearch;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView textViewSearchCount;
    /**
     * Parameters run in alphabetical order of field name. Three pairs share a type: two
     * FloatingActionButtons, two AppCompatImageViews and two AppCompatTextViews. A swapped
     * argument within a pair compiles without error but binds the wrong view.
     */
    public CommonListFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText editTextCommonSearch, FloatingActionButton fabCommonAdd,
            FloatingActionButton fabScrollToTop, AppCompatImageView imageView,
            AppCompatImageView imageViewClearText, RelativeLayout layoutPlaceholder,
            ProgressBar progressBarCommonList, RecyclerView recyclerViewCommonList,
            SwipeRefreshLayout swipeRefreshCommonList, TextInputLayout textInputLayoutCommonSearch,
            AppCompatTextView textView, AppCompatTextView textViewSearchCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextCommonSearch = editTextCommonSearch;
        this.fabCommonAdd = fabCommonAdd;
        this.fabScrollToTop = fabScrollToTop;
        this.imageView = imageView;
        this.imageViewClearText = imageViewClearText;
        this.layoutPlaceholder = layoutPlaceholder;
        this.progressBarCommonList = progressBarCommonList;
        this.recyclerViewCommonList = recyclerViewCommonList;
        this.swipeRefreshCommonList = swipeRefreshCommonList;
        this.textInputLayoutCommonSearch = textInputLayoutCommonSearch;
        this.textView = textView;
        this.textViewSearchCount = textViewSearchCount;
    }
    /**
     * Forwards to the deprecated four-argument overload, which does the inflation; root and
     * attachToRoot mean what they mean in LayoutInflater.inflate.
     */
    public static CommonListFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the holder class is initialized; the default component is null.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static CommonListFragmentBinder inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    /**
     * The view must be the root of a fragment_common_list tree, because the binding is looked up
     * by that layout id.
     */
    public static CommonListFragmentBinder bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static CommonListFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given component and returns the resulting
        // binding, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_list, root, attachToRoot, component);
    }
    @Deprecated
    public static CommonListFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_list, null, false, component);
    }
    @Deprecated
    public static CommonListFragmentBinder bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected static bind in component, view, layout-id order; the
        // cast relies on that layout id producing this binding type.
        return (CommonListFragmentBinder)bind(component, view, R.layout.fragment_common_list);
    }
}
