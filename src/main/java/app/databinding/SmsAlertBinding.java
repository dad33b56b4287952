/*
 * Abstract data-binding holder for the SMS alert screen. A concrete subclass implements
 * setHandler, and no inflate or bind helper is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.smsalert.SmsAlertFragment;

/**
 * Keeps the checkbox, the heading, the recycler and the send button. mHandler stays
 * null until setHandler sets it.
 */
public abstract class SmsAlertBinding extends ViewDataBinding {
    /**
     * Assigned in a static block, so it is not a compile-time constant and reads go through the
     * field.
     */
    public static final int NO_FLAGS;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView generateMasterPinHeading;
    public final AppCompatButton send;
    public SmsAlertFragment.ViewBindingCallback mHandler;
    public final RecyclerView recyclerViewSmsAlert;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Stores each of its four view arguments in one field apiece, in the order given, and drops
     * none.
     */
    public SmsAlertBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView, RecyclerView recyclerView, AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.checkBox = appCompatCheckBox;
        this.generateMasterPinHeading = appCompatTextView;
        this.recyclerViewSmsAlert = recyclerView;
        this.send = appCompatButton;
    }

    public abstract void setHandler(SmsAlertFragment.ViewBindingCallback viewBindingCallback);
}
