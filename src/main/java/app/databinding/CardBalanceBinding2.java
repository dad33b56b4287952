/*
 * Binds the card balance screen. The constructor locates the views and an included loader layout,
 * registers the include, and creates one indexed click listener, which executeBindings attaches to
 * the recharge button and follows by running the include's bindings. The presenter is only read
 * when the button is clicked; a click with a presenter set opens the recharge dialog through the
 * presenter's fragment. Dirty bits in a long, read and cleared under the object's lock, mark the
 * include (0x1), the presenter (0x2) and a full invalidation (0x4).
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.state2.AccountAction;
import app.login.listeners.IndexedClickListener;

import com.pelnonor.R;
import com.pelnonor.utility.custom.TypeWriter;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;

public class CardBalanceBinding2 extends CardBalanceBinding implements IndexedClickListener.IndexedClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray idMapping;

    static {
        // The array has ten binding slots. Slots 0 to 2 are found by tag (root, inner layout,
        // recharge button), the custom_loader include inside slot 1 fills slot 3, and idMapping
        // fills slots 4 to 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"custom_loader"}, new int[]{3}, new int[]{R.layout.custom_loader});
        idMapping = new SparseIntArray();
        idMapping.put(R.id.scrollView2, 4);
        idMapping.put(R.id.customerBalanceHeading, 5);
        idMapping.put(R.id.amount, 6);
        idMapping.put(R.id.pelnoNorLogo, 7);
        idMapping.put(R.id.space, 8);
        idMapping.put(R.id.recyclerViewCardBalance, 9);
    }

    // OnClickListener
    public final android.view.View.OnClickListener mCallback2;
    public long dirtyFlags = -1L;

    public CardBalanceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, idMapping));
    }

    private CardBalanceBinding2(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // Local field 1 is the count of observed fields. The included includeCmg is tracked as
        // local field 0, see onFieldChange.
        super(bindingComponent, root, 1
                , (TypeWriter) bindings[6]
                , (ImageLayoutBinding2) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.ScrollView) bindings[4]
                , (androidx.legacy.widget.Space) bindings[8]
        );
        // Makes this binding the container of includeCmg, so the include takes part in this
        // binding's rebind passes.
        setContainedBinding(this.includeCmg);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.rechargeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((CardBalanceFragment.BindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(CardBalanceFragment.BindingCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 is never read by executeBindings, because handle fetches mPresenter again on
            // each click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCmg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set while a bind runs are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only after a full invalidation, normally once after
        // construction, and it stays on the button after that.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rechargeButton.setOnClickListener(mCallback2);
        }
        // The include's own pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(includeCmg);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        includeCmg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeCmg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void handle(int indexed, android.view.View callbackArg_0) {
        // presenter
        CardBalanceFragment.BindingCallback Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;


        // The index is ignored because mCallback2 is the only listener. With no presenter the
        // click does nothing. Otherwise a new RechargeAccountFragment with an empty argument
        // bundle is shown on the activity's support fragment manager, tagged with the
        // RECHARGE_ACCOUNT value. requireActivity throws if the fragment is not attached.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            RechargeAccountFragment fragment = new RechargeAccountFragment();
            fragment.setArguments(new Bundle(0));
            fragment.show(Presenter.fragment.requireActivity().getSupportFragmentManager(),
                    AccountAction.RECHARGE_ACCOUNT.getValue());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((ImageLayoutBinding2) object, fieldId);
        }
        return false;
    }

    // the included loader binding reported a change
    private boolean onChangeHeaderLayout(ImageLayoutBinding2 HeaderLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the base binding to schedule
        // a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
