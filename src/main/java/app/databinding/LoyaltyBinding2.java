package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import app.login.listeners.IndexedClickListener;

import com.pelnonor.R;
import com.pelnonor.viewers.loyalty.LoyaltyFragment;

/**
 * Binding for the loyalty screen. Two clickable views share one presenter.
 */
public class LoyaltyBinding2 extends LoyaltyBinding implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerNameHeading, 3);
        sViewsWithIds.put(R.id.customerName, 4);
        sViewsWithIds.put(R.id.regionalOfficeHeading, 5);
        sViewsWithIds.put(R.id.regionalOffice, 6);
        sViewsWithIds.put(R.id.addressHeading, 7);
        sViewsWithIds.put(R.id.addressValue, 8);
        sViewsWithIds.put(R.id.pointsdHeading, 9);
        sViewsWithIds.put(R.id.availalePointsValues, 10);
        sViewsWithIds.put(R.id.pointsReedemedHeading, 11);
        sViewsWithIds.put(R.id.reedemedPointValues, 12);
        sViewsWithIds.put(R.id.balancePointHeading, 13);
        sViewsWithIds.put(R.id.balancePointValues, 14);
        sViewsWithIds.put(R.id.clearSubmitLL, 15);
        sViewsWithIds.put(R.id.guidelineOne, 16);
        sViewsWithIds.put(R.id.searchProgressBar, 17);
    }

    // OnClickListener
    public final android.view.View.OnClickListener mCallback3;
    // OnClickListener
    public final android.view.View.OnClickListener mCallback4;
    public long dirtyFlags = -1L;

    public LoyaltyBinding2(DataBindingComponent bindingComponent, View root) {
        // The 18 must be one more than the highest slot, 17 for searchProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LoyaltyBinding2(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // Slots 1 and 2 are the button and subWebsite, found by tag. All other slots come from
        // sViewsWithIds, and the cast order must match the parent constructor.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatButton) bindings[1]
                , (ConstraintLayout) bindings[15]
                , (AppCompatAutoCompleteTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (Guideline) bindings[16]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (AppCompatEditText) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatButton) bindings[2]
                , (ContentLoadingProgressBar) bindings[17]
        );
        this.continue1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        // The index given to each listener decides which case of onClick runs: 1 for continue1, 2 for
        // submit.
        mCallback4 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((LoyaltyFragment.LoyaltyHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(LoyaltyFragment.LoyaltyHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 marks a presenter change, but executeBindings only tests 0x2. The handlers
            // are attached only on a full invalidation, and both read mPresenter at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.continue1.setOnClickListener(mCallback3);
            this.submit.setOnClickListener(mCallback4);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with just the listener bit, dropping any earlier pending bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handle(int indexed, android.view.View callbackArg_0) {
        // Both cases call the same handleClick. Any other index is ignored. A null presenter turns
        // either click into no action.
        switch (indexed) {
            case 1: {
                // presenter
                LoyaltyFragment.LoyaltyHandler Presenter1 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull1 = false;


                PresenterJavaLangObjectNull1 = (Presenter1) != (null);
                if (PresenterJavaLangObjectNull1) {


                    Presenter1.handleClick();
                }
            }
            break;
            case 2: {
                // presenter
                LoyaltyFragment.LoyaltyHandler Presenter2 = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull2 = false;


                PresenterJavaLangObjectNull2 = (Presenter2) != (null);
                if (PresenterJavaLangObjectNull2) {


                    Presenter2.handleClick();
                }
            }
            break;
        }
    }
}
