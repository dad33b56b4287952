/*
 * Data binding for a QR details screen that puts a single click listener on the submit button and
 * forwards clicks to a handler variable. The constructor maps seven slots, clears their binding
 * markers, creates the listener and queues a full rebind. executeBindings attaches the listener
 * only when the invalidate bit 0x2 is set. Because the listener reads mHandler at click time,
 * replacing the handler raises only bit 0x1 and needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.listeners.IndexedClickListener;

import com.pelnonor.R;
import com.pelnonor.viewers.prirolin.QRDetailsViewFragment;

/**
 * Binding of fragment_q_r_details_view: the scanned outlet, product and amount, the mobile number
 * (amountInput) and DCS token (remarksInput) inputs and the submit button (binding_1).
 */
public class QrDetailsViewBinding2 extends ViewDataBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Slots 2 to 6 are found by id; slot 1, the submit button, is found by its binding tag and so
     * has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.qrOutletName, 2);
        sViewsWithIds.put(R.id.qrProductName, 3);
        sViewsWithIds.put(R.id.qrAmount, 4);
        sViewsWithIds.put(R.id.qrMobileNumber, 5);
        sViewsWithIds.put(R.id.qrDcsToken, 6);
    }

    public final AppCompatButton submitButton;
    public final AppCompatTextView outletText;
    public final AppCompatTextView productText;
    public final AppCompatTextView amountText;
    public final AppCompatEditText amountInput;
    public final AppCompatEditText remarksInput;
    public QRDetailsViewFragment.DetailsHandler mHandler;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public QrDetailsViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private QrDetailsViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.submitButton = (AppCompatButton) bindings[1];
        this.outletText = (AppCompatTextView) bindings[2];
        this.productText = (AppCompatTextView) bindings[3];
        this.amountText = (AppCompatTextView) bindings[4];
        this.amountInput = (AppCompatEditText) bindings[5];
        this.remarksInput = (AppCompatEditText) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Clears the marker the layout left on the button, so after mapping its tag no longer
        // holds it.
        this.submitButton.setTag(null);
        setRootTag(root);
        // Index 1 is passed back to handle on each click; handle ignores it, because this is the
        // only listener.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int index, View view) {
        // Read once into a local so the null check and the call see the same value; with no
        // handler set, a click does nothing.
        QRDetailsViewFragment.DetailsHandler handler = this.mHandler;
        if (handler != null) {
            handler.onSubmit();
        }
    }

    public void setHandler(QRDetailsViewFragment.DetailsHandler handler) {
        this.mHandler = handler;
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
        // Bit 0x2 is set only by invalidateAll, including the call in the constructor, so the
        // listener is attached on the first rebind and again after each invalidateAll, but not
        // when only the handler changes.
        if ((flags & 2L) != 0L) {
            this.submitButton.setOnClickListener(this.mCallback1);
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
        // Any other id returns false; under id 1 a value that is not a DetailsHandler fails the
        // cast with ClassCastException, while null is accepted.
        if (1 == variableId) {
            setHandler((QRDetailsViewFragment.DetailsHandler) variable);
            return true;
        }
        return false;
    }
}
