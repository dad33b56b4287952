/*
 * Binds the track application form and routes button taps through handle. It fills
 * TrackApplicationBinding with headings, a customer name field, a form number input, a status
 * group, a card info recycler and two buttons. A tap on backTV (index 1) clears the two inputs and
 * hides the content. A tap on submitButton (index 2) hides the keyboard, reads both inputs and
 * sets a result code in a LiveData that a TrackApplicationResultHandler observes on the fragment.
 * setHandler supplies the fragment holder that is read at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.CommonUtilsKt;
import app.landing.LandingViewModel;
import app.login.listeners.IndexedClickListener;
import observers.LiveDataObserver;
import com.pelnonor.R;
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationFragment;
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationResultHandler;

import java.util.Objects;

public class TrackApplicationBindingImpl extends TrackApplicationBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Slots 0 to 2 hold the root CardView, backTV and submitButton, which are found by layout
     * tags. The id-mapped views therefore start at slot 3, and mapBindings is given sixteen slots
     * (0 to 15).
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.customerNameHeading, 3);
        viewIndexes.put(R.id.customerName, 4);
        viewIndexes.put(R.id.formNumberInputHeading, 5);
        viewIndexes.put(R.id.formNumberInput, 6);
        viewIndexes.put(R.id.clearSubmitLL, 7);
        viewIndexes.put(R.id.space, 8);
        viewIndexes.put(R.id.applicationStatusHeader, 9);
        viewIndexes.put(R.id.formNumberHeader, 10);
        viewIndexes.put(R.id.applicationStatusHeading, 11);
        viewIndexes.put(R.id.formNumberHeading, 12);
        viewIndexes.put(R.id.finalStatusHeading, 13);
        viewIndexes.put(R.id.recyclerViewCardInfo, 14);
        viewIndexes.put(R.id.applicationStatusGroup, 15);
    }

    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener submitClickListener;
    public long dirtyFlags = -1L;

    public TrackApplicationBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 16, null, viewIndexes));
    }

    private TrackApplicationBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The base constructor takes views in its own order, not slot order. For example, slot 1
        // (backTV) is the fourth view passed, and slot 2 (submitButton) is second to last.
        super(
                bindingComponent,
                rootView,
                0,
                (Group) bindings[15],
                (View) bindings[9],
                (AppCompatTextView) bindings[11],
                (AppCompatButton) bindings[1],
                (LinearLayoutCompat) bindings[7],
                (AppCompatEditText) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[13],
                (View) bindings[10],
                (AppCompatTextView) bindings[12],
                (AppCompatEditText) bindings[6],
                (AppCompatTextView) bindings[5],
                (RecyclerView) bindings[14],
                (AppCompatButton) bindings[2],
                (Space) bindings[8]
        );

        this.backTV.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(rootView);
        this.clearClickListener = new IndexedClickListener(this, 1);
        submitClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handle(int i, View view) {
        // Index 1 comes from clearClickListener and index 2 from submitClickListener; any other
        // index does nothing.
        if (i == 1) {
            TrackApplicationFragment.BindingCallback layoutHolder = this.handler;
            boolean shouldProceed = layoutHolder != null;

            if (shouldProceed) {
                // Setting null text empties each field. GONE also removes the content from layout,
                // so it takes no space until it is shown again.
                layoutHolder.fragment.binding.emailEditText.setText(null);
                layoutHolder.fragment.binding.chooseActionTV.setText(null);
                layoutHolder.fragment.binding.content.setVisibility(View.GONE);
            }
        } else if (i == 2) {
            TrackApplicationFragment.BindingCallback layoutHolder = this.handler;
            boolean shouldProceed = layoutHolder != null;

            if (shouldProceed) {
                CommonUtilsKt.hideKeyboardFrom(layoutHolder.fragment.requireActivity(), null);

                String customerName = String.valueOf(layoutHolder.fragment.binding.emailEditText.getText());
                String formNumber = String.valueOf(layoutHolder.fragment.binding.chooseActionTV.getText());

                TrackApplicationFragment fragment = layoutHolder.fragment;
                LandingViewModel viewModel = fragment.viewModel;
                // Throws NullPointerException when the fragment has no view model, before any
                // result is created.
                Objects.requireNonNull(viewModel);
                // Posts the "form number is required" message when the form number is empty, 1000 otherwise
                MutableLiveData<Integer> result = new MutableLiveData<>();
                // A blank form number has length 0, so the LiveData holds the string resource id.
                // "AB123" has length 5, so it holds 1000. Only an empty string counts as missing,
                // so an input of spaces alone passes.
                boolean formNumberMissing = formNumber.length() == 0;
                if (formNumberMissing)
                    result.setValue(R.string.form_number_is_required);
                else result.setValue(1000);
                // The code is set before observation starts, so the handler receives a LiveData
                // that already holds it. The raw customer name and form number strings are passed
                // along with it.
                LiveDataObserver.observe(fragment, result, new TrackApplicationResultHandler(layoutHolder.fragment, customerName, formNumber));
            }
        }
    }

    @Override
    public void setHandler(TrackApplicationFragment.BindingCallback callback) {
        this.handler = callback;
        synchronized (this) {
            // Sets only bit 1, and the listeners are attached only on bit 2. Replacing the handler
            // therefore does not rebind them, and handle reads the new holder on the next tap.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so both listeners are attached on the first bind after
        // construction and again after any later invalidateAll.
        if ((flags & 2L) != 0L) {
            this.backTV.setOnClickListener(this.clearClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setHandler((TrackApplicationFragment.BindingCallback) variable);
        } else {
            return false;
        }
        return true;
    }
}
