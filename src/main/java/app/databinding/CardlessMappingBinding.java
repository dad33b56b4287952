/*
 * Declares the abstract data-binding holder for a cardless-mapping screen. It keeps the submit
 * button, the root layout, a nested EmptyListBinding and the recycler view as public final fields,
 * and leaves listener wiring to a subclass through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment;

public abstract class CardlessMappingBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Holds another binding object, not a View; the caller passes it in already built.
     */
    public final EmptyListBinding summary;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Nothing here assigns this field, so it starts null, and readers must check for null before
     * calling it.
     */
    public AddCardlessMappingFragment.ViewBindingCallback listener;

    public CardlessMappingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton submitButton, ConstraintLayout rootLayout,
                                     EmptyListBinding summary, AppCompatTextView hintView, RecyclerView recyclerView, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount );
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.summary = summary;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(AddCardlessMappingFragment.ViewBindingCallback viewBindingCallback);
}
