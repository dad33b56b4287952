/*
 * Concrete binding for the error panel layout, built on ActionPanelBinding. A static map puts four
 * view ids into slots 1 to 4 of a five-entry array, slot 0 is the root layout, and the constructor
 * passes the slots to the parent. Its dirty flags only track whether a rebind is pending, and
 * executeBindings clears them without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeFragment;

public class ErrorViewBinding extends ActionPanelBinding {

    public long mDirtyFlags = -1L;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.oops, 1);
        viewIdMap.put(R.id.errorMessage, 2);
        viewIdMap.put(R.id.subErrorMessage, 3);
        viewIdMap.put(R.id.tryAgain, 4);
    }

    public ErrorViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ErrorViewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order, so slot 2 comes before
        // slot 1.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[4]
        );
        // Clears the layout's tag on the root view once its slot has been resolved; setRootTag
        // then registers this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports id 1 as a known variable by returning true and rejects every other id with
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            HomeFragment.BindingCallback handler = (HomeFragment.BindingCallback) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
