/*
 * Binds the profile screen. Three view slots (the root, a space and a recycler) are mapped by id
 * and passed to DtpProfileBinding, with no included layouts and no observed fields. The fragment
 * callback is accepted and discarded, so executeBindings has nothing to apply and only clears
 * pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.profile.DtpProfileFragment;

public class DtpProfileBinding2 extends DtpProfileBinding {
    @Nullable
    public static final SparseIntArray idToIndex;

    static  {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.space, 1);
        idToIndex.put(R.id.recyclerProfile, 2);
    }

    public long pendingFlags = -1L;

    public DtpProfileBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Includes are null because this layout nests no other binding; slot 0 is the root, and
        // slots 1 and 2 come from idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                        DtpProfileBinding2.idToIndex));
    }

    private DtpProfileBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] bindings) {
        // Zero local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2],
                (androidx.legacy.widget.Space) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 flags a full rebind; executeBindings only resets it, so its one effect is to
            // keep hasPendingBindings true until the next pass.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((DtpProfileFragment.BindingCallback) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable DtpProfileFragment.BindingCallback Fragment) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }
}
