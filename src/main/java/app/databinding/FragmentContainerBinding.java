/*
 * Abstract binding for the fragment_q_r_sale_scanner_view layout that keeps only the frame layout
 * container as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FragmentContainerView fragmentContainer, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public static FragmentContainerBinding bind(View view) {
        // Resolves the binding for an inflated view with the default component and that layout id,
        // then casts it to this type.
        return (FragmentContainerBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.pelnonor.R.layout.fragment_q_r_sale_scanner_view);
    }
}
