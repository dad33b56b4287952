/*
 * Binds the merchant confirmation layout so its single button checks the merchant ID typed into
 * the fragment's searchInput. An empty ID shows an information dialog when the fragment has an
 * activity. Otherwise the ID is set on the view model's messageEvent and the fragment is
 * dismissed. The handler is read from mFragment at click time, and the listener is attached during
 * a binding pass only after invalidateAll sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingComponent;
import app.dialogs.CommonUtilsKt;
import app.login.listeners.IndexedClickListener;
import com.pelnonor.R;
import com.pelnonor.viewers.mo.dordalin.search.DismissDialog;
import com.pelnonor.viewers.mo.dordalin.search.MerchantConfirmationFragment;
import com.pelnonor.viewers.mo.dordalin.viewmodels.MoMerchantViewModel;

public class MerchantConfirmationBinding extends MerchantConfirmationBinding2 implements IndexedClickListener.IndexedClickHandler {
    /**
     * Maps view ids to slots 2 to 4 of the five-slot array; slot 0 is the root container and slot
     * 1 the confirm button.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View.OnClickListener submitButtonClickListener;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.enterMerchantIdHeading, 2);
        viewsWithIds.put(R.id.enterMerchantId, 3);
        viewsWithIds.put(R.id.bottomSpace, 4);
    }

    public MerchantConfirmationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private MerchantConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The third argument 0 means no observed local fields, so onFieldChange always returns
        // false.
        super(bindingComponent, view, 0, (Space) mapBindings[4], (AppCompatEditText) mapBindings[3], (AppCompatTextView) mapBindings[2], (ConstraintLayout) mapBindings[0], (AppCompatButton) mapBindings[1]);
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        setRootTag(view);
        this.submitButtonClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int index, View view) {
        // The index is ignored because only one listener exists. Example: an empty field shows the
        // merchant-ID message and returns, while ABC123 is set on messageEvent and the fragment is
        // dismissed. With no handler set, nothing happens.
        MerchantConfirmationFragment.ClickHandler clickHandler = this.mFragment;
        if (clickHandler != null) {
            String merchantId = String.valueOf(clickHandler.fragment.binding.searchInput.getText());
            if (merchantId.length() == 0) {
                FragmentActivity activity = clickHandler.fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, clickHandler.fragment.getString(R.string.please_enter_the_merchant_id), DismissDialog.INSTANCE);
                    return;
                }
                return;
            }
            ((MoMerchantViewModel) clickHandler.fragment.viewModel.getValue()).messageEvent.setValue(merchantId);
            clickHandler.fragment.dismiss();
        }
    }

    @Override
    public void setFragment(MerchantConfirmationFragment.ClickHandler clickHandler) {
        // The listener reads mFragment on each click, so a new handler applies on the next click.
        this.mFragment = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock; the confirm button gets its listener only
        // when bit 2 was set.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.confirmButton.setOnClickListener(this.submitButtonClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setFragment((MerchantConfirmationFragment.ClickHandler) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
