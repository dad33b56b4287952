/*
 * Binds the reset-MPIN screen and turns a tap on its submit button into a reset PIN request. The
 * constructor maps eight slots and wires one IndexedClickListener, which executeBindings attaches
 * once invalidateAll has set bit 1. setFragment only stores the callback that handle reads at
 * click time. handle checks the customer id from the fragment's input, starts the request on the
 * home view model's scope, and observes the result LiveData with a ResetPinObserver built on the
 * fragment.
 */
package app.databinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.dialogs.CommonUtilsKt;
import app.home.requests.GenerateResetPinCall;
import observers.LiveDataObserver;
import app.login.listeners.IndexedClickListener;
import app.resetpin.ResetPinObserver;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;
import app.activity.DismissDialogAction;
import com.pelnonor.viewers.resetpin.ResetMPINFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class ResetMpinBinding2 extends ResetMpinBinding implements IndexedClickListener.IndexedClickHandler {
    @Nullable
    public static final SparseIntArray idToIndex;

    static  {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.linearLayoutVertical, 2);
        idToIndex.put(R.id.radioGroupHorizontal, 3);
        idToIndex.put(R.id.customerIdResetMPinHeading, 4);
        idToIndex.put(R.id.controlCardNumberResetMPinHeading, 5);
        idToIndex.put(R.id.customerIdHeading, 6);
        idToIndex.put(R.id.customerId, 7);
    }

    public long pendingFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ResetMpinBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
                        ResetMpinBinding2.idToIndex));
    }

    private ResetMpinBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] bindings) {
        // Slots 0 and 1 have no idToIndex entry; slot 0 is the root, and its tag is cleared below
        // through a direct cast because the superclass does not receive it.
        super(bindingComponent, root, 0, (MaterialRadioButton) bindings[5],
                (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[6],
                (MaterialRadioButton) bindings[4], (LinearLayout) bindings[2], (RadioGroup) bindings[3],
                (androidx.appcompat.widget.AppCompatButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        // Index 1 is handed back to handle, which does not check it since this is the only
        // listener.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((ResetMPINFragment.BindingCallback) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ResetMPINFragment.BindingCallback Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0 is set, but only bit 1 makes executeBindings act; the stored fragment is read
            // later, on each click.
            pendingFlags |= 1L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        if ((dirtyFlags & (1L << 1)) != 0L) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void handle(int index, View v) {
        ResetMPINFragment.BindingCallback callback = this.fragment;
        if ((callback != null ? true : false)) {
            // String.valueOf turns the input's Editable into plain text for the length check and
            // the request.
            String customerId = String.valueOf(callback.fragment.binding.emailInput.getText());
            // An empty id stops here with an information dialog; no loader or request is started.
            if (customerId.length() == 0) {
                CommonUtilsKt.showInformationDialog(callback.fragment.requireActivity(), callback.fragment.getString(R.string.customer_id_is_required), DismissDialogAction.INSTANCE);
            } else {
                ResetMPINFragment resetFragment = callback.fragment;
                CommonUtilsKt.hideKeyboardFrom(resetFragment.requireActivity(), null);
                // INVISIBLE keeps the button's space in the layout; nothing in this method shows
                // it again.
                resetFragment.binding.submitButton.setVisibility(View.INVISIBLE);
                resetFragment.showBaseLoader();
                HomeViewModel viewModel = (HomeViewModel) resetFragment.homeViewModel.getValue();
                // A fresh LiveData is made for each tap and given both to the call and to the
                // observer, which links this request to its result.
                MutableLiveData data = new MutableLiveData();
                // Default context and start mode.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new GenerateResetPinCall(data, viewModel, customerId).invoke(continuation));
                // The call runs in viewModelScope, so it is cancelled when the view model is
                // cleared rather than when the fragment's view goes away.
                LiveDataObserver.observe(resetFragment, data, new ResetPinObserver(resetFragment));
            }
        }
    }
}
