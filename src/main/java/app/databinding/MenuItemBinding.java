/*
 * Plain view binding for one home menu item. inflate builds the item_home layout, looks up the
 * three required children and returns them wrapped, or throws when one is absent. It does not
 * extend ViewDataBinding, so there are no variables or dirty flags.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;

public final class MenuItemBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout itemContentLayout;
    public final AppCompatImageView itemImage;
    public final AppCompatTextView itemText;

    /**
     * Keeps the first argument as rootView and the third as itemContentLayout; the second is not
     * stored. inflate passes the root as both the first and the third argument.
     */
    public MenuItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.itemContentLayout = constraintLayout3;
        this.itemImage = appCompatImageView;
        this.itemText = appCompatTextView;
    }

    public static MenuItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards, so viewGroup must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // i tracks the id being looked up, so the exception names the first child that was not
        // found.
        int i = R.id.constraintImageLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintImageLayout);
        if (constraintLayout != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
            i = R.id.itemImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.itemImage);
            if (appCompatImageView != null) {
                i = R.id.itemText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.itemText);
                if (appCompatTextView != null) {
                    return new MenuItemBinding(constraintLayout2, constraintLayout, constraintLayout2, appCompatImageView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
