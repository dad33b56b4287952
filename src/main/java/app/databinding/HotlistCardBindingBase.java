/*
 * Abstract binding for the hotlist card layout. It exposes the action button, the hotlist type
 * spinner, two text views and a fragment callback, and a static bind attaches an existing view
 * through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment;

/**
 * Base binding for the hotlist card screen. Of the six text views passed in, only the second and
 * fifth are kept, as cardNumberView and vehicleNumberView.
 */
public abstract class HotlistCardBindingBase extends ViewDataBinding {
    public static final int sNoId = 0;

    public final AppCompatButton button;

    public final AppCompatTextView cardNumberView;

    public final AppCompatSpinner hotlistTypeSpinner;

    public final AppCompatTextView vehicleNumberView;
    /**
     * getFragment returns this field. Because setFragment is abstract, storing the callback here
     * is up to the subclass.
     */
    public HotlistCardFragment.DataBindingCallback mFragment;

    public abstract void setFragment(HotlistCardFragment.DataBindingCallback dataBindingCallback);

    public HotlistCardFragment.DataBindingCallback getFragment() {
        return mFragment;
    }

    /**
     * Resolves through ViewDataBinding.bind with the hotlist card layout id and casts the result
     * to this base type.
     */
    public static HotlistCardBindingBase bind(View view) {
        return (HotlistCardBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hotlist_card);
    }

    /**
     * Argument order matters: moving a text view into or out of the second or fifth position
     * changes which views cardNumberView and vehicleNumberView refer to. The Space and the other
     * text views are dropped.
     */
    public HotlistCardBindingBase(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatSpinner appCompatSpinner, AppCompatButton appCompatButton, Space space, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.cardNumberView = appCompatTextView2;
        this.hotlistTypeSpinner = appCompatSpinner;
        this.button = appCompatButton;
        this.vehicleNumberView = appCompatTextView5;
    }
}
