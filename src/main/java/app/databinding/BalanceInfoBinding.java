/*
 * Abstract data binding for the balance info layout that keeps the root layout and the balance
 * list and leaves setHandler to subclasses. The constructor accepts balanceTV and space but does
 * not store them. The static bind methods attach to an already inflated fragment_balance_info
 * view, using the default binding component unless one is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment;

public abstract class BalanceInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView balanceList;
    public final ConstraintLayout rootLayout;

    public BalanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatTextView balanceTV,
            RecyclerView balanceList, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.balanceList = balanceList;
    }

    public abstract void setHandler(BalanceInfoFragment.BalanceInfoClickListener handler);

    public static BalanceInfoBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BalanceInfoBinding bind(android.view.View view, Object component) {
        // The cast assumes the binding created for fragment_balance_info is a BalanceInfoBinding
        // subclass.
        return (BalanceInfoBinding) bind(component, view, com.pelnonor.R.layout.fragment_balance_info);
    }
}
