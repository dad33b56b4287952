/*
 * Abstract binding for the statements layout that keeps the recycler view and the root constraint
 * layout, with an abstract setHandler and two bind helpers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.statements.StatementsFragment;

public abstract class StatementsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public StatementsBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, Space space, RecyclerView recyclerView,
                             ConstraintLayout rootLayout,
                             AppCompatTextView page) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setHandler(StatementsFragment.BindingListener Handler);

    /**
     * Delegates to the two-argument overload using the default binding component.
     */
    public static StatementsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for the fragment_statement layout id with the given component and casts
     * it to this type.
     */
    public static StatementsBinding bind(android.view.View view, Object component) {
        return (StatementsBinding) bind(component, view, com.pelnonor.R.layout.fragment_statement);
    }
}
