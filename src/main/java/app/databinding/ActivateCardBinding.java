/*
 * Abstract data-binding holder for the card activation screen. It keeps the input field, its
 * layout and the recycler, and leaves setHandler to a concrete subclass that takes an
 * ActivateDeActivateCardFragment.ActivateCardCallback. No inflate or bind helper is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.activatecards.ActivateDeActivateCardFragment;

public abstract class ActivateCardBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatEditText activateCardInput;
    public final ConstraintLayout activateCardLayout;
    public final RecyclerView activateCardRecycler;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Receives seven views but keeps only the edit text, the constraint layout and the recycler.
     * The text view, the linear layout and both Space views are dropped.
     */
    public ActivateCardBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat, Space space, Space space2) {
        super(obj, view, i);
        this.activateCardLayout = constraintLayout;
        this.activateCardInput = appCompatEditText;
        this.activateCardRecycler = recyclerView;
    }

    public abstract void setHandler(ActivateDeActivateCardFragment.ActivateCardCallback activateCardCallback);
}
