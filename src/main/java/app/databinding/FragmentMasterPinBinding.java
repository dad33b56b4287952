/*
 * Binds the generate-master-PIN screen and runs the PIN request when its submit button is tapped.
 * The included custom_loader layout is held as header, tracked as local field 0 and run in the
 * same executeBindings pass. A tap reaches handle, which reads the PinBindingListener given to
 * setHandler and checks the fragment's pinEditText. It then swaps the button for the loader,
 * starts GenerateMasterPinCall2 in the view model's coroutine scope and registers
 * GenerateMasterPinStateObserver on the LiveData passed to that call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.login.listeners.IndexedClickListener;
import app.listeners.ViewUtils;
import observers.LiveDataObserver;
import androidx.lifecycle.ViewModelKt;
import app.home.requests.GenerateMasterPinCall2Kt;
import app.generatepin.observer.GenerateMasterPinStateObserver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dialogs.CommonUtilsKt;

import com.pelnonor.R;
import com.pelnonor.viewers.generatepin.GenerateMasterPinFragment;
import com.pelnonor.viewers.generatepin.PinDismissDialog;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.HomeViewModel;

public class FragmentMasterPinBinding extends GenerateMasterPinBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include tagged custom_loader within slot 0 takes slot 2 of the 6 slots and becomes
        // header.
        sIncludes.setIncludes(0, new String[] {"custom_loader"}, new int[] {2}, new int[] {R.layout.custom_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generateMasterPinHeading, 3);
        sViewsWithIds.put(R.id.customerIdHeading, 4);
        sViewsWithIds.put(R.id.customerId, 5);
    }
    public final View.OnClickListener mCallback1;

    public FragmentMasterPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMasterPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageLayoutBinding2) bindings[2]
                , (AppCompatEditText) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[1]
                );
        // Makes this binding header's container, so rebinds the loader binding requests are
        // forwarded here.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the pass that invalidateAll schedules attaches
        // this listener to the submit button.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Sets only 0x4, dropping any earlier bits, and invalidates header as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((GenerateMasterPinFragment.PinBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable GenerateMasterPinFragment.PinBindingListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x2, because the click path reads handler at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // header gets the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ImageLayoutBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ImageLayoutBinding2 HeaderBinding, int fieldId) {
        // Any fieldId other than 0 returns false, so the base class requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll and setHandler the flags are 0x6, and 0x6 & 0x4 = 4
        // attaches the listener. A later handler change leaves 0x2 and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
        // Runs the loader binding's pending work in the same pass.
        executeBindingsOn(header);
    }

    @Override
    public final void handle(int sourceId, View view) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        GenerateMasterPinFragment.PinBindingListener handler = this.handler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Empty text shows customer_id_is_required and sends nothing. requireActivity throws
            // if the fragment is detached.
            if (String.valueOf(handler.this$0.binding.pinEditText.getText()).length() == 0) {
                CommonUtilsKt.showInformationDialog(handler.this$0.requireActivity(),
                        handler.this$0.getString(R.string.customer_id_is_required), PinDismissDialog.INSTANCE);
            } else {
                GenerateMasterPinFragment fragment = handler.this$0;
                CommonUtilsKt.hideKeyboardFrom(fragment.requireActivity(), null);
                // An INVISIBLE button keeps its space in the layout but takes no taps while the
                // request runs, and the loader header is shown in its place.
                fragment.binding.submitButton.setVisibility(View.INVISIBLE);
                fragment.binding.header.getRoot().setVisibility(View.VISIBLE);
                // The cast requires the host activity to be a HomeActivity, or it throws
                // ClassCastException.
                fragment.binding.header.loaderImage.setAnimation(
                        ((HomeActivity) fragment.requireActivity()).getRotateAnimation());
                HomeViewModel viewModel = (HomeViewModel) fragment.viewModelDelegate.getValue();
                // The LiveData from createLiveData is handed both to the call and to the observer
                // below.
                MutableLiveData data = ViewUtils.createLiveData(viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> GenerateMasterPinCall2Kt.GenerateMasterPinCall2(data, viewModel, continuation));
                // The outcome arrives through data and is handled by GenerateMasterPinStateObserver,
                // observed with the fragment as owner.
                LiveDataObserver.observe(fragment, data, new GenerateMasterPinStateObserver(fragment));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
