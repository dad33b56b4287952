package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;

/**
 * Binds fragment_set_ccms_limit_all_card: the inputs, the spinner, the update button and the
 * included loader (custom_loader, inside binding_1).
 */
public class SetCCMSLimitAllCardBindingImpl extends SetCCMSLimitAllCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"custom_loader"}, new int[] {2}, new int[] {R.layout.custom_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.congratulationText, 3);
        sViewsWithIds.put(R.id.limitEditText, 4);
        sViewsWithIds.put(R.id.limitTextView, 5);
        sViewsWithIds.put(R.id.spinner, 6);
        sViewsWithIds.put(R.id.spinnerTextView, 7);
        sViewsWithIds.put(R.id.transLimitEditText, 8);
        sViewsWithIds.put(R.id.transLimitTextView, 9);
        sViewsWithIds.put(R.id.updateButton, 10);
        sViewsWithIds.put(R.id.userNoteEditText, 11);
        sViewsWithIds.put(R.id.userNoteTextView, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetCCMSLimitAllCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SetCCMSLimitAllCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (ImageLayoutBinding2) bindings[2]
                , (AppCompatEditText) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatEditText) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatButton) bindings[10]
                , (AppCompatEditText) bindings[11]
                , (AppCompatTextView) bindings[12]
                );
        setContainedBinding(this.includeCmg);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        includeCmg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeCmg.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((SetCCMSLimitAllCardFragment.OnBindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SetCCMSLimitAllCardFragment.OnBindingCallback Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCmg);
    }
}
