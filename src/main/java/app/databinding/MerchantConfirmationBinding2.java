/*
 * Abstract base for the merchant confirmation binding. A generated subclass passes in the layout's
 * views, and the search input, container and confirm button are kept as fields. The subclass
 * supplies setFragment for the fragment's ClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.mo.dordalin.search.MerchantConfirmationFragment;

public abstract class MerchantConfirmationBinding2 extends ViewDataBinding {


    public final AppCompatEditText searchInput;

    public final ConstraintLayout container;

    public final AppCompatButton confirmButton;

    public MerchantConfirmationFragment.ClickHandler mFragment;

    public MerchantConfirmationBinding2(Object _bindingComponent, View _root, int
            _localFieldCount, Space spaceOne, AppCompatEditText searchInput, AppCompatTextView confirmationHeading,
                                          ConstraintLayout container, AppCompatButton confirmButton) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.container = container;
        this.confirmButton = confirmButton;
    }

    public abstract void setFragment(MerchantConfirmationFragment.ClickHandler handler);
}
