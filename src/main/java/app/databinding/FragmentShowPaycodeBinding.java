/*
 * Concrete binding for the screen that shows a generated paycode, with a back button and a share
 * button. A ShowPaycodeFragmentHandler arrives through setVariable or setFragment and is read only
 * at click time. Two IndexedClickListeners built in the constructor carry indexes 1 and 2; given
 * one of those, handle either asks the fragment to go back or builds a share intent from the
 * fragment's fields. executeBindings attaches the listeners only when the bit set by invalidateAll
 * is present.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.paycode.showpaycode.ShowPaycodeFragment;
import app.login.listeners.IndexedClickListener;
import app.location.FormatHelper;

public class FragmentShowPaycodeBinding extends FragmentShowPaycodeBinding2 implements IndexedClickListener.IndexedClickHandler {
    /**
     * Covers slots 3 to 16. Slots 1 and 2 are the two buttons, which mapBindings fills from their
     * binding tags rather than from ids, and slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mPaycodeClickListener;
    public final View.OnClickListener mShareClickListener;
    /**
     * Bit 1 means the handler changed and bit 2 means a full rebind. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.paycode, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.amountLayout, 5);
        sViewsWithIds.put(R.id.amountHeading, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.paycodeLayout, 8);
        sViewsWithIds.put(R.id.paycodeHeading, 9);
        sViewsWithIds.put(R.id.paycodeValue, 10);
        sViewsWithIds.put(R.id.productTypeLayout, 11);
        sViewsWithIds.put(R.id.productTypeHeading, 12);
        sViewsWithIds.put(R.id.productType, 13);
        sViewsWithIds.put(R.id.expiryDateLayout, 14);
        sViewsWithIds.put(R.id.expiryDateHeading, 15);
        sViewsWithIds.put(R.id.expiryDateValue, 16);
    }

    public FragmentShowPaycodeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
    }

    private FragmentShowPaycodeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order. For
        // example, bindings[7] is R.id.amount. Passing 0 means no observable local fields, so
        // onFieldChange never fires.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[4], (AppCompatButton) bindings[1], (AppCompatTextView) bindings[15], (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[2]);
        // Clears the binding tags from the buttons and the root once they have been mapped.
        this.paycodeButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.shareButton.setTag(null);
        setRootTag(view);
        // Built once and kept, so each rebind attaches the same listener objects.
        this.mPaycodeClickListener = new IndexedClickListener(this, 1);
        this.mShareClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void handle(int index, View view) {
        // Index 1 goes back, index 2 shares, and any other index does nothing. A null handler
        // makes either case a no-op.
        if (index != 1) {
            if (index == 2) {
                ShowPaycodeFragment.ShowPaycodeFragmentHandler showPaycodeFragmentHandler = this.mFragmentHandler;
                if (showPaycodeFragmentHandler != null) {
                    ShowPaycodeFragment showPaycodeFragment = showPaycodeFragmentHandler.fragment;
                    // The share text is the paycode_share_message string filled with the note, the
                    // amount, the code and the date run through convertDateFormat with the two
                    // patterns shown.
                    String string = showPaycodeFragment.getString(R.string.paycode_share_message, showPaycodeFragment.note, showPaycodeFragment.amount, showPaycodeFragment.code, FormatHelper.DEFAULT.convertDateFormat(showPaycodeFragment.date, "dd/MM/yyyy hh:mm:ss", "dd-MM-yyyy hh:mm:ss"));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.TEXT", string);
                    // shareUri goes in EXTRA_STREAM, and the chooser title is null.
                    intent.putExtra("android.intent.extra.STREAM", showPaycodeFragment.shareUri);
                    // Lets the chosen app read shareUri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    showPaycodeFragment.startActivity(Intent.createChooser(intent, null));
                    return;
                }
                return;
            }
            return;
        }
        ShowPaycodeFragment.ShowPaycodeFragmentHandler showPaycodeFragmentHandler2 = this.mFragmentHandler;
        if (showPaycodeFragmentHandler2 != null) {
            showPaycodeFragmentHandler2.fragment.onBackPressed(1);
        }
    }

    @Override // app.databinding.FragmentShowPaycodeBinding2
    public void setFragment(ShowPaycodeFragment.ShowPaycodeFragmentHandler showPaycodeFragmentHandler) {
        // The handler is stored before the flag and the property notice, so anything reacting to
        // property 1 already sees it.
        this.mFragmentHandler = showPaycodeFragmentHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, then works on the copy, so a change
            // arriving mid-pass is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 installs the listeners. Bit 1 from setFragment is cleared with no view work,
        // since handle reads mFragmentHandler when a click happens. For example, flags of 3 attach
        // the listeners, while flags of 1 do nothing.
        if ((dirtyFlags & 2) != 0) {
            this.paycodeButton.setOnClickListener(this.mPaycodeClickListener);
            this.shareButton.setOnClickListener(this.mShareClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the fragment handler. Any other id returns false and is ignored.
        if (1 != variableId) {
            return false;
        }
        setFragment((ShowPaycodeFragment.ShowPaycodeFragmentHandler) variable);
        return true;
    }
}
