/*
 * Keeps references to the period row's views, with the outer layout served as the list item's
 * root.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_period: one radio button per statement period.
 */
public final class PeriodItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatRadioButton periodSelector;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive as root, inner layout, then radio button, which is not the order the fields
     * are declared in, so callers must follow the parameter order.
     */
    public PeriodItemBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, AppCompatRadioButton periodSelector, int viewType) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.periodSelector = periodSelector;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
