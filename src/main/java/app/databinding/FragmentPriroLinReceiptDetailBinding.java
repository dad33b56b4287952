/*
 * Fills PriroLinFragmentBinding with the views of the QR-sale receipt detail layout and handles
 * its one click. mapBindings fills twenty slots, and the private constructor passes the found
 * views to the superclass with null for every view this layout lacks, then creates the share click
 * listener and queues a rebind. executeBindings attaches that listener when flag 2 is set, and a
 * click reaches handle, which forwards to the callback stored by setPriroLinReceiptDetailFragment.
 * The dirty flags are the state shared between setters and executeBindings, and they are read and
 * written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.login.listeners.IndexedClickListener;

import com.pelnonor.R;
import com.pelnonor.viewers.prirolin.PriroLinReceiptDetailFragment;

/**
 * Binding of fragment_q_r_sale_receipt_detail: the receipt's views that PriroLinFragmentBinding
 * keeps; the share button (binding_1) opens the download/share choice.
 */
public class FragmentPriroLinReceiptDetailBinding extends PriroLinFragmentBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Maps the eighteen receipt views to slots 2 to 19; slot 0 and slot 1, the share button, are
     * not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.receiptTitleText, 2);
        sViewsWithIds.put(R.id.receiptAmountText, 3);
        sViewsWithIds.put(R.id.receiptDateText, 4);
        sViewsWithIds.put(R.id.receiptRefText, 5);
        sViewsWithIds.put(R.id.receiptStatusText, 6);
        sViewsWithIds.put(R.id.receiptMerchantText, 7);
        sViewsWithIds.put(R.id.receiptQrImage, 8);
        sViewsWithIds.put(R.id.receiptDetailLayout, 9);
        sViewsWithIds.put(R.id.receiptLabelOne, 10);
        sViewsWithIds.put(R.id.receiptValueOne, 11);
        sViewsWithIds.put(R.id.receiptLabelTwo, 12);
        sViewsWithIds.put(R.id.receiptValueTwo, 13);
        sViewsWithIds.put(R.id.receiptLabelThree, 14);
        sViewsWithIds.put(R.id.receiptIconThree, 15);
        sViewsWithIds.put(R.id.receiptValueThree, 16);
        sViewsWithIds.put(R.id.receiptLabelFour, 17);
        sViewsWithIds.put(R.id.receiptValueFour, 18);
        sViewsWithIds.put(R.id.receiptFooterText, 19);
    }

    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public FragmentPriroLinReceiptDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentPriroLinReceiptDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument position decides which superclass field gets each view, so a reordered
        // superclass constructor would silently move views between fields.
        super(bindingComponent, root, 0, null,
                (AppCompatTextView) bindings[2],
                null,
                null,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                null,
                (AppCompatTextView) bindings[5],
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                (AppCompatTextView) bindings[6],
                null,
                (AppCompatTextView) bindings[7],
                (AppCompatButton) bindings[1],
                (AppCompatImageView) bindings[8],
                null,
                null,
                null,
                null,
                (ConstraintLayout) bindings[9],
                (AppCompatTextView) bindings[10],
                null,
                (AppCompatTextView) bindings[11],
                null,
                (AppCompatTextView) bindings[12],
                null,
                (AppCompatTextView) bindings[13],
                null,
                (AppCompatTextView) bindings[14],
                (AppCompatImageView) bindings[15],
                null,
                (AppCompatTextView) bindings[16],
                null,
                null,
                null,
                (AppCompatTextView) bindings[17],
                null,
                (AppCompatTextView) bindings[18],
                null,
                null,
                (AppCompatTextView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        this.receiptShareButton.setTag(null);
        setRootTag(root);
        // Built after super has set receiptShareButton and before invalidateAll, so the listener
        // exists when executeBindings first runs.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int index, View view) {
        // The callback is read once into a local, and when no callback is set the click does
        // nothing.
        PriroLinReceiptDetailFragment.BindingCallback callback = this.mFragmentHandler;
        if (callback != null) {
            callback.onShareClicked();
        }
    }

    @Override
    public void setPriroLinReceiptDetailFragment(PriroLinReceiptDetailFragment.BindingCallback bindingCallback) {
        // Bit 1 marks the callback as changed; executeBindings does not read it, since handle
        // looks the callback up at click time.
        this.mFragmentHandler = bindingCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: flags start at -1, invalidateAll makes them 2, and an early callback set makes
        // 3, so this pass sees bit 2 and attaches mCallback1; a later callback change alone leaves
        // 1 and skips it.
        if ((flags & 2L) != 0L) {
            this.receiptShareButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another type makes the cast throw ClassCastException, and null clears the
        // callback.
        if (1 == variableId) {
            setPriroLinReceiptDetailFragment((PriroLinReceiptDetailFragment.BindingCallback) variable);
            return true;
        }
        return false;
    }
}
