/*
 * Binds the TalleTix dashboard and makes its logo image open the user guide. The constructor maps
 * eleven slots and wires one IndexedClickListener, which executeBindings attaches to the logo once
 * invalidateAll has set bit 1. setFragment stores the callback that handle reads on each tap.
 * handle opens the guide URL from the fragment's view model in a viewing app when the URL is
 * non-empty. Otherwise it shows a loader and observes the app settings call with a
 * DashboardObserver.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import observers.LiveDataObserver;
import app.login.listeners.IndexedClickListener;
import app.talletix.ui.DashboardObserver;

import com.pelnonor.R;
import com.pelnonor.utility.custom.TypeWriter;
import com.pelnonor.viewers.mo.talletix.TalleTixFragment;
import com.google.android.material.tabs.TabLayout;

public class TalleTixFragmentBinding extends TalleTixBinding implements IndexedClickListener.IndexedClickHandler {
    @Nullable
    public static final SparseIntArray idToIndex;

    static  {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.bgprofileRelative, 2);
        idToIndex.put(R.id.pelnoNorLogo, 3);
        idToIndex.put(R.id.welcome, 4);
        idToIndex.put(R.id.userName, 5);
        idToIndex.put(R.id.userid, 6);
        idToIndex.put(R.id.editProfile, 7);
        idToIndex.put(R.id.recyclerViewHome, 8);
        idToIndex.put(R.id.tabLayout, 9);
        idToIndex.put(R.id.bottomBanner, 10);
    }

    public long pendingFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public TalleTixFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null,
                        TalleTixFragmentBinding.idToIndex));
    }

    private TalleTixFragmentBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] bindings) {
        // Slots 2 to 10 are found by id; slot 0 is the root layout and slot 1 the lone ImageView,
        // and neither has an entry in idToIndex.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (ViewPager2) bindings[10],
                (AppCompatImageView) bindings[3], (TypeWriter) bindings[7],
                (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (RecyclerView) bindings[8], (TabLayout) bindings[9],
                (TypeWriter) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4]);
        rootLayout.setTag(null);
        logoImage.setTag(null);
        setRootTag(root);
        // Index 1 is handed back to handle, which does not check it since this is the sole
        // listener.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only bit executeBindings tests, so the logo listener is attached after
            // this call and not after setFragment.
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
            setFragment((TalleTixFragment.EmptyListener) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable TalleTixFragment.EmptyListener Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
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
            // The listener is set once per full rebind; handle reads the fragment on each tap, so
            // later setFragment calls need no rebinding.
            this.logoImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void handle(int index, View v) {
        TalleTixFragment.EmptyListener listener = this.fragment;
        if (listener != null ? true : false) {
            // A non-empty guide URL is opened directly; an empty one falls through to fetching the
            // app settings.
            if ((listener.fragment.getViewModel().getUserGuideUrl().length() > 0 ? true : false)) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(listener.fragment.getViewModel().getUserGuideUrl()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    listener.fragment.startActivity(intent);
                } catch (Exception e) {
                    listener.fragment.showToast("No app available to open this document.", Toast.LENGTH_SHORT);
                }
            }
            else {
                TalleTixFragment dashboard = listener.fragment;
                // Shows the loader first, then observes the LiveData that doGetAppSettingsCall
                // returns and passes the fragment to DashboardObserver to handle the result.
                dashboard.showBaseLoader();
                LiveDataObserver.observe(dashboard, dashboard.getViewModel().doGetAppSettingsCall(), new DashboardObserver(dashboard));
            }
        }
    }
}
