/*
 * Binds a terminal-id confirmation dialog by mapping five views and putting a single click
 * listener on the confirm button. handle checks the entered id: an empty id shows an information
 * dialog, and any other id is set on the view model's resultEvent before the fragment is
 * dismissed. mDirtyFlags is guarded by synchronized(this). Bit 0x1 marks a handler change and is
 * ignored when binding; bit 0x2 is a full invalidation, and executeBindings attaches the listener
 * when it sees it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.viewers.mo.dordalin.search.DismissDialog2;
import com.pelnonor.viewers.mo.dordalin.search.TerminalConfirmationFragment;
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel;

import app.dialogs.CommonUtilsKt;
import app.login.listeners.IndexedClickListener;

@SuppressWarnings("unchecked")
public class TerminalConfirmationBindingImpl extends TerminalConfirmationBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Slots 2 to 4 are located by id; slots 0 and 1, the container and the confirm button, come
     * from their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enterTerminalIdHeading, 2);
        sViewsWithIds.put(R.id.enterTerminalId, 3);
        sViewsWithIds.put(R.id.bottomSpace, 4);
    }
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mCallbackConfirm;

    public TerminalConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TerminalConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.container.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallbackConfirm = new app.login.listeners.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which executeBindings ignores anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.pelnonor.viewers.mo.dordalin.search.TerminalConfirmationFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelnonor.viewers.mo.dordalin.search.TerminalConfirmationFragment.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation; setHandler alone does not touch
        // the button, because handle reads handler on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallbackConfirm);
        }
    }

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelnonor.viewers.mo.dordalin.search.TerminalConfirmationFragment.ClickHandler handler1 = handler;

        if (handler1 != null) {
            TerminalConfirmationFragment fragment = handler1.fragment;
            // The text comes from the fragment's own binding field searchEdit, not from a view
            // held by this class.
            String terminalId = java.lang.String.valueOf(fragment.binding.searchEdit.getText());
            // An empty field keeps the dialog open and shows the message instead; the message
            // needs the activity, so nothing is shown when the fragment is detached.
            if (terminalId.length() == 0) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    app.dialogs.CommonUtilsKt.showInformationDialog(activity,
                            fragment.getString(R.string.please_enter_the_terminal_id), DismissDialog2.INSTANCE);
                }
            } else {
                ((MoMerchantViewModel) fragment.viewModel.getValue()).resultEvent.setValue(terminalId);
                // Dismissal comes only after resultEvent has been given the id.
                fragment.dismiss();
            }
        }
    }
}
