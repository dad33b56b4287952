package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base for the receivable/payable binding. Subclasses pass nineteen arguments, of which fourteen
 * are kept as fields.
 */
public abstract class ReceivablePayableBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * This is an included layout's binding, not a view.
     */
    public final EmptyListBinding emptyListLayout;

    public final AppCompatEditText dsInput;

    public final AppCompatEditText dsInput2;

    public final LinearLayout dsInputLayout;

    public final LinearLayout dsInputLayout2;

    public final AppCompatTextView dsInputText;

    public final RadioGroup orderTypeRadio;

    public final MaterialRadioButton orderTypeReceivable;

    public final MaterialRadioButton orderTypeUtility;

    public final RecyclerView orderTypesList;

    public final AppCompatTextView receivablePayableText;

    public final AppCompatTextView receivablePayableText4;

    public final AppCompatTextView receivablePayableText6;

    public final AppCompatTextView receivablePayableText7;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order matters. dsInput2Layout and dsInputBoxLayout come before dsInputLayout, and the
     * seven text views arrive in number order. Swapping two arguments of the same type still
     * compiles but binds the wrong view.
     */
    public ReceivablePayableBinding(Object _bindingComponent, View
            _root, int _localFieldCount, EmptyListBinding emptyListLayout, AppCompatEditText
            dsInput, AppCompatEditText dsInput2, LinearLayout dsInput2Layout, LinearLayout dsInputBoxLayout,
                                     LinearLayout dsInputLayout, LinearLayout dsInputLayout2, AppCompatTextView
                                             dsInputText, RadioGroup orderTypeRadio, MaterialRadioButton orderTypeReceivable,
                                     MaterialRadioButton orderTypeUtility, RecyclerView orderTypesList, AppCompatTextView
                                             receivablePayableText, AppCompatTextView receivablePayableText2, AppCompatTextView
                                             receivablePayableText3, AppCompatTextView receivablePayableText4, AppCompatTextView
                                             receivablePayableText5, AppCompatTextView receivablePayableText6, AppCompatTextView
                                             receivablePayableText7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListLayout = emptyListLayout;
        this.dsInput = dsInput;
        this.dsInput2 = dsInput2;
        // The dsInputLayout field takes the sixth argument, not dsInput2Layout or
        // dsInputBoxLayout.
        this.dsInputLayout = dsInputLayout;
        this.dsInputLayout2 = dsInputLayout2;
        this.dsInputText = dsInputText;
        this.orderTypeRadio = orderTypeRadio;
        this.orderTypeReceivable = orderTypeReceivable;
        this.orderTypeUtility = orderTypeUtility;
        this.orderTypesList = orderTypesList;
        // Of the seven text views, only the first, fourth, sixth and seventh are stored.
        this.receivablePayableText = receivablePayableText;
        this.receivablePayableText4 = receivablePayableText4;
        this.receivablePayableText6 = receivablePayableText6;
        this.receivablePayableText7 = receivablePayableText7;
    }
}
