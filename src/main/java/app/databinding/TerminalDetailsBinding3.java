/*
 * Data binding wrapper for a terminal details screen that maps five slots by id and exposes four
 * child views. The tag on the root slot is cleared and the root is not kept as a field. With no
 * variables, the dirty flag only records that a rebind was requested, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

/**
 * Binding of fragment_mo_terminal_details: a heading, the list of the terminal's details and the
 * empty view (root) with its message. It has no variables.
 */
public class TerminalDetailsBinding3 extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is a view whose id is root, separate from slot 0, the layout's top-level view.
        sViewsWithIds.put(R.id.subtitleText, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
    }

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView emptyText;

    public long mDirtyFlags = -1L;

    public TerminalDetailsBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TerminalDetailsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.subtitleText = (AppCompatTextView) bindings[1];
        this.list = (RecyclerView) bindings[2];
        this.root = (ConstraintLayout) bindings[3];
        this.emptyText = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Builds the binding on an existing view with the default DataBindingComponent, which is null
     * unless one has been set.
     */
    public static TerminalDetailsBinding3 bind(@NonNull View view) {
        return new TerminalDetailsBinding3(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a full rebind; nothing else in this class sets flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable: no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
