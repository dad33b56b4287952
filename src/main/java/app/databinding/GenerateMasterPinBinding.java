/*
 * Abstract binding for the master-PIN layout. It holds the included header binding, the PIN entry
 * field and the submit button, plus a handler set through setHandler.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.generatepin.GenerateMasterPinFragment;

public abstract class GenerateMasterPinBinding extends ViewDataBinding {

    /**
     * Binding of an included layout rather than a plain view.
     */
    public final ImageLayoutBinding2 header;
    public final AppCompatEditText pinEditText;
    public final AppCompatButton submitButton;
    public GenerateMasterPinFragment.PinBindingListener handler;

    public GenerateMasterPinBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, ImageLayoutBinding2 header, AppCompatEditText pinEditText,
                                    AppCompatTextView showingTv, AppCompatTextView page, AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.pinEditText = pinEditText;
        this.submitButton = submitButton;
    }

    public abstract void setHandler(GenerateMasterPinFragment.PinBindingListener Handler);

    /**
     * Delegates to the two-argument overload with the default component, so both paths resolve
     * against the same layout id.
     */
    public static GenerateMasterPinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for the fragment_master_pin layout; component lets callers supply a
     * binding component other than the default.
     */
    public static GenerateMasterPinBinding bind(View view, Object component) {
        return (GenerateMasterPinBinding) bind(component, view, R.layout.fragment_master_pin);
    }
}
