/*
 * Holds direct references to the recharge row's outer layout, an inner layout and its radio
 * button, so an adapter can reach them without looking views up.
 */
package binding;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_recharge_account: one radio button per payment gateway.
 */
public final class ItemRechargeAccountBinding implements ViewBinding {
    /**
     * getRoot returns this view, which is the one attached to the list.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final AppCompatRadioButton periodSelector;

    public ItemRechargeAccountBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, AppCompatRadioButton periodSelector) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.periodSelector = periodSelector;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
