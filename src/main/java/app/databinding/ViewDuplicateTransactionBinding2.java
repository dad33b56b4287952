/*
 * Concrete binding for the duplicate-transaction layout, whose two images act as buttons. The
 * constructor resolves the views, clears their layout tags and builds two IndexedClickListeners,
 * with indices 1 and 2, that both route to handle. It then calls invalidateAll, which sets flag
 * 0x2 so that the next executeBindings attaches the listeners to the first and second image.
 * handle switches on that index, shows the fragment's loader and posts an action to the fragment's
 * main-thread Handler, creating that Handler first if needed.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment;

import app.login.listeners.IndexedClickListener;
import app.dispatch.ActionRunnable;

public class ViewDuplicateTransactionBinding2 extends ViewDuplicateTransactionBinding implements IndexedClickListener.IndexedClickHandler {

    public static final android.util.SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;

    static {
        // Only the heading and the recycler view are found by id, in slots 3 and 4. Slots 0 to 2
        // (the content layout and both images) come from the layout's binding tags.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.transactionHeading, 3);
        viewIdMap.put(R.id.rvMoTransactionDuplicateDetails, 4);
    }

    public ViewDuplicateTransactionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ViewDuplicateTransactionBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (LinearLayoutCompat) bindings[0],
                (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new IndexedClickListener(this, 2);
        // The index given to each listener is the viewId that handle switches on: 1 for the first
        // image and 2 for the second, as paired in executeBindings.
        firstClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int viewId, View view) {
        switch (viewId) {
            case 1: {
                // With no callback set yet, a click does nothing.
                ViewDuplicateTransactionFragment.EmptyBindingCallback viewModel = this.mHandler;
                boolean isHandlerExists = viewModel != null;
                if (isHandlerExists) {
                    // The Handler is created lazily on the main looper, so posted actions run on
                    // the UI thread even if the fragment had no Handler before.
                    if (viewModel.getFragment().handler == null) {
                        viewModel.getFragment().handler = new Handler(Looper.getMainLooper());
                    }
                    // The loader is shown before posting, so it stays visible while the posted
                    // action is still queued.
                    viewModel.getFragment().showBaseLoader();
                    ViewDuplicateTransactionFragment fragment = viewModel.getFragment();
                    Handler handler = fragment.handler;
                    // The first image posts code 14. The second image posts code 6, using an
                    // ActionRunnable from app.support instead of app.dispatch.
                    handler.post(new ActionRunnable(fragment, 14));
                }
                break;
            }
            case 2: {
                ViewDuplicateTransactionFragment.EmptyBindingCallback viewModel = this.mHandler;
                boolean isHandlerExists = viewModel != null;
                if (isHandlerExists) {
                    if (viewModel.getFragment().handler == null) {
                        viewModel.getFragment().handler = new Handler(Looper.getMainLooper());
                    }
                    viewModel.getFragment().showBaseLoader();
                    ViewDuplicateTransactionFragment fragment = viewModel.getFragment();
                    Handler handler = fragment.handler;
                    handler.post(new app.support.ActionRunnable(fragment, 6));
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(ViewDuplicateTransactionFragment.EmptyBindingCallback Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Sets only the handler bit 0x1, and since executeBindings checks 0x2, setting a
            // handler does not reattach the listeners. For example, after the constructor and one
            // setHandler the flags are 0x3; the next pass attaches both listeners and resets the
            // flags to 0.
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
            this.firstImage.setOnClickListener(firstClickListener);
            this.secondImage.setOnClickListener(secondClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ViewDuplicateTransactionFragment.EmptyBindingCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
