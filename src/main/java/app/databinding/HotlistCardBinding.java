/*
 * Concrete binding for a hotlist-card form that connects its submit button to a request flow. The
 * constructor maps the layout's tagged views into a ten-slot array, hands them to the base class
 * and calls invalidateAll, so the first executeBindings attaches clickListener to the button. A
 * click lands in handle, which reads the selected reason, card number and customer id from the
 * fragment held in mFragment. It then starts UpdateHotlistCardsViewCall in the view model's
 * coroutine scope and observes the shared result LiveData with HotlistCardResultHandler. After
 * construction, dirtyFlags is read and changed only inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.home.requests.UpdateHotlistCardsViewCallKt;
import app.listeners.ViewUtils;
import app.login.listeners.IndexedClickListener;
import androidx.databinding.DataBindingComponent;
import com.pelnonor.R;
import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment;
import com.pelnonor.viewers.cards.hotlistcard.HotlistCardResultHandler;
import com.pelnonor.viewers.home.HomeViewModel;
import observers.LiveDataObserver;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class HotlistCardBinding extends HotlistCardBindingBase implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slot 0, the root layout,
     * and slot 1, the button, are found by their tags instead of by id.
     */
    public static final SparseIntArray indexMap = new SparseIntArray();

    public final View.OnClickListener clickListener;

    static {
        indexMap.put(R.id.space, 2);
        indexMap.put(R.id.cardsHeading, 3);
        indexMap.put(R.id.cardHeading, 4);
        indexMap.put(R.id.cardnoValues, 5);
        indexMap.put(R.id.vehicleNumberHeading, 6);
        indexMap.put(R.id.vehicleNumber, 7);
        indexMap.put(R.id.hotlistTypeHeading, 8);
        indexMap.put(R.id.hotlistTypeSpinner, 9);
    }

    /**
     * Bit 0x2 means the click listener must be attached and bit 0x1 means the fragment callback
     * changed. Starting at -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public HotlistCardBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root, the button and the eight ids in indexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, indexMap));
    }

    private HotlistCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], //cardHeading
                (AppCompatTextView) bindings[5], //cardnoValues
                (AppCompatTextView) bindings[3], //cardsHeading
                (AppCompatTextView) bindings[8], //hotlistTypeHeading
                (AppCompatSpinner) bindings[9], //hotlistTypeSpinner
                (AppCompatButton) bindings[1],//button
                (Space) bindings[2], //space
                (AppCompatTextView) bindings[7], //vehicleNumber
                (AppCompatTextView) bindings[6] //vehicleNumberHeading
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags on the root and the button once mapBindings has placed them.
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int index, View v) {
        // Reading the field once gives one stable reference for the whole click, even if
        // setFragment runs meanwhile.
        final HotlistCardFragment.DataBindingCallback viewClickHandler = mFragment;
        if (viewClickHandler != null) {
            // With no reason selected (-1) no request is sent.
            int reasonPosition = viewClickHandler.getFragment().binding.hotlistTypeSpinner.getSelectedItemPosition();
            if (reasonPosition < 0) {
                return;
            }
            // The loader appears only after a reason is confirmed. The reason list must follow the
            // spinner's row order, because the row position indexes hotlistReasons directly.
            viewClickHandler.getFragment().showBaseLoader();
            // Sends the StatusId of the reason at the spinner's selected row as the hotlist type.
            String hotlistType = String.valueOf(viewClickHandler.getFragment().hotlistReasons.get(reasonPosition).getStatusId());
            String cardNo = viewClickHandler.getFragment().binding.cardNumberView.getText().toString();
            final HotlistCardFragment fragment = viewClickHandler.getFragment();
            final HomeViewModel viewModel = fragment.getViewModel();
            String customerId = viewClickHandler.getFragment().customerId;
            // result is created before the coroutine starts. The same object goes to the request
            // and to the observer, which is how the response reaches HotlistCardResultHandler.
            final MutableLiveData result = ViewUtils.createLiveData(viewModel);
            // Launched in viewModelScope, so the request is tied to the view model's lifetime
            // rather than the fragment's.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateHotlistCardsViewCallKt.UpdateHotlistCardsViewCall(result, viewModel, cardNo, hotlistType, customerId, continuation));
            LiveDataObserver.observe(fragment, result, new HotlistCardResultHandler(viewClickHandler.getFragment()));
        }
    }

    @Override
    public void setFragment(HotlistCardFragment.DataBindingCallback Fragment) {
        // Sets bit 0x1, notifies property id 1 and asks for a rebind. executeBindings clears that
        // bit without acting on it, because only 0x2 drives work there.
        this.mFragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Executes the data binding's logic.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during binding are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so a rebind caused by setFragment alone clears the flags
        // without reattaching the listener.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Invalidates any pending data-bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags outright rather than OR-ing them, which also drops a pending 0x1
            // bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the fragment callback; any other id is reported as not handled.
        if (1 == variableId) {
            setFragment((HotlistCardFragment.DataBindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields, so it never reports a change.
        return false;
    }
}
