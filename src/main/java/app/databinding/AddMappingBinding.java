/*
 * Abstract data-binding holder for the add-card-mapping fragment layout. It keeps the button, the
 * included empty-list binding, the constraint layout and the recycler view as final fields, and
 * exposes a mutable handler that concrete bindings assign through setHandler.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;

public abstract class AddMappingBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final EmptyListBinding mappingView;

    public final ConstraintLayout layout;

    public final RecyclerView recyclerView;

    /**
     * Not final and not set by the constructor, so it stays null until setHandler or a direct
     * write assigns it.
     */
    public AddMappingFragment.BindingCallback handler;

    public AddMappingBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, AppCompatButton button,
                             AppCompatTextView titleText, ConstraintLayout layout,
                             EmptyListBinding mappingView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.mappingView = mappingView;
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(AddMappingFragment.BindingCallback Handler);

    /**
     * Looks up the binding for an already-inflated view using the default binding component and
     * the add-card-mapping layout id, then casts the result to this type.
     */
    public static AddMappingBinding bind(View view) {
        return (AddMappingBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.pelnonor.R.layout.fragment_add_card_mapping);
    }
}
