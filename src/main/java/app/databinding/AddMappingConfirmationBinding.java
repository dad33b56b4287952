/*
 * Binds a confirmation dialog layout that holds a merchant id field and a submit button. The
 * constructor creates one click listener, and invalidateAll sets the full-rebind bit, so the first
 * executeBindings attaches that listener to submitButton. The handler object arrives later through
 * setVariable or setHandler and is read only at click time. A submit click either shows an
 * information dialog for an empty id, or posts the id with the fragment's two intent values to the
 * view model's rechargeEvent and then dismisses the dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.login.listeners.IndexedClickListener;
import com.pelnonor.R;
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel;
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.DismissDialogAction;

import kotlin.Triple;

public class AddMappingConfirmationBinding extends FragmentAddMappingConfirmationBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Slots 2 to 4 are found by resource id, while slot 0 (the root) and slot 1 (the submit
     * button) are found through binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterMerchantIdHeading, 2);
        sViewsWithIds.put(R.id.enterMerchantId, 3);
        sViewsWithIds.put(R.id.bottomSpace, 4);
    }
    public final View.OnClickListener mCallback1;

    public AddMappingConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AddMappingConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Space) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatButton) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Id 1 is the only one in use, so handle does not switch on handlerId.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that attaches the click listener; 0x1 comes from
                // setHandler.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((AddMappingConfirmationFragment.BindingCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(AddMappingConfirmationFragment.BindingCallback Fragment) {
        this.mHandler = Fragment;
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
        // The flags are copied and zeroed under the lock, so a change made during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handle(int handlerId, View view) {
        // Clicks before setHandler are ignored.
        AddMappingConfirmationFragment.BindingCallback mFragment = this.mHandler;
        if (mFragment != null) {
            FragmentAddMappingConfirmationBinding binding = mFragment.fragment.binding;
            String merchantId = String.valueOf(binding.inputField.getText());
            // Only a zero-length string counts as empty; input made of spaces is passed on
            // unchanged.
            if (merchantId.length() == 0) {
                FragmentActivity activity = mFragment.fragment.getActivity();
                // getActivity returns null when the fragment is not attached to an activity, and
                // in that case the click shows nothing.
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity,
                            mFragment.fragment.getString(R.string.please_enter_the_merchant_id),
                            DismissDialogAction.INSTANCE);
                }
            }
            else {
                CardBalanceViewModel viewModel = mFragment.fragment.getViewModel();
                AddMappingConfirmationFragment fragment = mFragment.fragment;
                // The Triple holds the typed merchant id first, then the fragment's intentData1
                // and intentData2; setValue delivers it to active observers before the dialog is
                // dismissed.
                viewModel.rechargeEvent.setValue(new Triple<>(merchantId, fragment.intentData1, fragment.intentData2));
                mFragment.fragment.dismiss();
            }
        }
    }

    /**
     * Bit 0x1 means the handler was set and 0x2 means a full rebind; the all-ones start value is
     * replaced by 0x2 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
