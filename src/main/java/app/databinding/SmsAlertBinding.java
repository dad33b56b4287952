package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.smsalert.SmsAlertFragment;

/**
 * Keeps the checkbox, the recycler and the button, but drops the text view. mFragmentHandler stays
 * null until setSmsAlertFragment sets it.
 */
public abstract class SmsAlertBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatCheckBox smsAlertCheckBox;
    public final AppCompatButton smsAlertButton;
    public SmsAlertFragment.ViewBindingCallback mFragmentHandler;
    public final RecyclerView smsAlertRecycler;

    static {
        NO_FLAGS = 0;
    }

    public SmsAlertBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView, RecyclerView recyclerView, AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.smsAlertCheckBox = appCompatCheckBox;
        this.smsAlertRecycler = recyclerView;
        this.smsAlertButton = appCompatButton;
    }

    public abstract void setSmsAlertFragment(SmsAlertFragment.ViewBindingCallback viewBindingCallback);
}
