package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment;

/**
 * Base binding for the hotlist card screen. Of the six text views passed in, only the second and
 * fifth are kept, as cardLabel and hotlistText.
 */
public abstract class HotlistCardBindingBase extends ViewDataBinding {
    public static final int sNoId = 0;

    public final AppCompatButton submitButton;

    public final AppCompatTextView cardLabel;

    public final AppCompatSpinner reasonSpinner;

    public final AppCompatTextView hotlistText;
    public HotlistCardFragment.DataBindingCallback mHandler;

    public abstract void setHandler(HotlistCardFragment.DataBindingCallback dataBindingCallback);

    /**
     * The text views share one type, so a wrong argument order still compiles but fills the wrong
     * fields.
     */
    public HotlistCardBindingBase(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatSpinner appCompatSpinner, AppCompatButton appCompatButton, Space space, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(obj, view, i);
        this.cardLabel = appCompatTextView2;
        this.reasonSpinner = appCompatSpinner;
        this.submitButton = appCompatButton;
        this.hotlistText = appCompatTextView5;
    }
}
