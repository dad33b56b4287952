/*
 * Binding for a screen listing SMS alerts, which also carries that screen's click logic. The
 * constructor maps five slots and creates indexed listeners, which executeBindings attaches to the
 * select-all checkbox and the send button on a full rebind. A checkbox click flips the adapter
 * between select-all and deselect-all, toggles the heading and redraws every row. A send click
 * builds the alerts to update from the fragment's updatedAlerts map and checks that at least one
 * is enabled. It then launches an update coroutine in HomeViewModel's scope, whose result LiveData
 * is observed by SmsAlertResultHandler. Without a handler, both clicks do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.home.requests.UpdateSmsAlertsCoroutineKt;
import app.smsalert.SmsAlertAdapter;
import app.smsalert.SmsAlertResultHandler;
import observers.LiveDataObserver;
import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.smsalert.SmsAlertFragment;
import com.pelnonor.viewers.smsalert.SmsAlertResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SmsAlertBindingImpl extends SmsAlertBinding implements app.login.listeners.IndexedClickListener.IndexedClickHandler {

    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new android.util.SparseIntArray();
        // Only the heading and list are found by id, in slots 3 and 4; the checkbox and send
        // button are tagged views in slots 1 and 2, and the root is slot 0.
        viewIdIndexMap.put(R.id.generateMasterPinHeading, 3);
        viewIdIndexMap.put(R.id.recyclerViewSmsAlert, 4);
    }
    public final android.view.View.OnClickListener mOldCallbackCheckBox;
    public final android.view.View.OnClickListener mOldCallbackSend;

    public SmsAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    private SmsAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.send.setTag(null);

        setRootTag(root);
        // Index 1 belongs to the checkbox listener and index 2 to the send listener, matching the
        // cases in handle.
        mOldCallbackCheckBox = new app.login.listeners.IndexedClickListener(this, 1);
        mOldCallbackSend = new app.login.listeners.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.pelnonor.viewers.smsalert.SmsAlertFragment.ViewBindingCallback) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelnonor.viewers.smsalert.SmsAlertFragment.ViewBindingCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks a new handler, but executeBindings tests only 0x2, so listeners are
            // not reattached; they read mHandler when clicked anyway.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set by invalidateAll, which the constructor calls after creating both
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkBox.setOnClickListener(mOldCallbackCheckBox);
            this.send.setOnClickListener(mOldCallbackSend);
        }
    }

    @Override
    public final void handle(int index, android.view.View callbackArg_0) {
        switch(index) {
            case 1: {
                com.pelnonor.viewers.smsalert.SmsAlertFragment.ViewBindingCallback handler = mHandler;
                if (handler != null)
                {
                    // The checkbox state is read inside its click listener, after the click has
                    // already toggled it.
                    if (handler.this$0.binding.checkBox.isChecked()) {
                        SmsAlertFragment fragment = handler.this$0;
                        SmsAlertAdapter adapter = fragment.adapter;
                        // Both flags are set as a pair, so the adapter never sees select-all and
                        // deselect-all true together.
                        adapter.deselectAll = true;
                        adapter.selectAll = false;
                        fragment.binding.generateMasterPinHeading.setVisibility(View.GONE);
                    } else {
                        SmsAlertFragment fragment = handler.this$0;
                        SmsAlertAdapter adapter = fragment.adapter;
                        adapter.selectAll = true;
                        adapter.deselectAll = false;
                        fragment.binding.generateMasterPinHeading.setVisibility(View.VISIBLE);
                    }
                    SmsAlertFragment fragment = handler.this$0;
                    // Redraws every row from 0 up to the alert count, so each row is drawn again
                    // with the new flags.
                    fragment.adapter.notifyItemRangeChanged(0, fragment.smsAlerts.size());
                }
                break;
            }
            case 2: {
                com.pelnonor.viewers.smsalert.SmsAlertFragment.ViewBindingCallback handler = mHandler;
                if (handler != null)
                {
                    // Send proceeds only while the checkbox is unchecked; a checked box goes
                    // straight to showSelectionError.
                    if (!handler.this$0.binding.checkBox.isChecked()) {
                        SmsAlertFragment fragment = handler.this$0;
                        SmsAlertAdapter adapter = fragment.adapter;
                        // With select-all active, every alert is set to status 1 and recorded in
                        // updatedAlerts by transaction ID, replacing any earlier entry for that
                        // ID.
                        if (adapter.selectAll) {
                            for (SmsAlertResponse response : fragment.smsAlerts) {
                                response.setSmsStatus(1);
                                handler.this$0.updatedAlerts.put(response.getTransactionID(), response);
                            }
                        }
                        boolean noneEnabled = false;
                        // Scans the recorded alerts for one with status 1: finding one stops the
                        // scan with noneEnabled still false, while reaching the end sets it true.
                        // Example: statuses 0 then 1 stop at the second entry; all 0, or an empty
                        // map, end in the selection error.
                        Iterator<SmsAlertResponse> iterator = handler.this$0.updatedAlerts.values().iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                noneEnabled = true;
                                break;
                            }
                            SmsAlertResponse response = iterator.next();
                            if (response.getSmsStatus() == 1) {
                                break;
                            }
                            // Puts the current entry back under its own key, which leaves the
                            // map's contents unchanged.
                            handler.this$0.updatedAlerts.put(response.getTransactionID(), response);
                        }
                        if (noneEnabled) {
                            SmsAlertFragment.showSelectionError(handler.this$0);
                            return;
                        }
                        SmsAlertFragment resultFragment = handler.this$0;
                        Collection collection = resultFragment.updatedAlerts.values();
                        // The map's values are copied into a list, which the coroutine receives
                        // along with the fragment's referenceId.
                        ArrayList list = new ArrayList<>(collection);
                        // The loader is shown before the request starts; SmsAlertResultHandler
                        // receives the outcome.
                        resultFragment.showBaseLoader();
                        HomeViewModel viewModel = resultFragment.getViewModel();
                        String referenceId = resultFragment.referenceId;
                        MutableLiveData result = new MutableLiveData();
                        // Runs in the view model's scope, so the coroutine is cancelled when the
                        // view model is cleared, not when the fragment goes away.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, (scope, continuation) -> UpdateSmsAlertsCoroutineKt.updateSmsAlertsCoroutine(viewModel, result, list, referenceId, continuation));
                        // The result LiveData is created here and filled by the coroutine; it is
                        // observed through the fragment right after the launch.
                        LiveDataObserver.observe(resultFragment, result, new SmsAlertResultHandler(resultFragment));
                        return;
                    }
                    SmsAlertFragment.showSelectionError(handler.this$0);
                }
            }
        }
    }

    /**
     * Begins with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
