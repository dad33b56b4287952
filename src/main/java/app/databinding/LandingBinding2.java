/*
 * Binds the landing layout and switches its login area between two fragments when one of two tab
 * views is tapped. Construction maps twelve slots and passes them to the parent binding. It then
 * creates two indexed click listeners and marks the binding dirty, so executeBindings attaches
 * index 1 to titleView and index 2 to subtitleView. A tap reaches handle, which reads the current
 * handler. If the tapped tab is not already selected, handle replaces the fragment in
 * R.id.fragmentLogin and flips the selected state of both tabs. Those selected flags are the
 * shared state that stops a repeat tap from replacing the fragment again.
 */
package app.databinding;

import android.view.Gravity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.transition.Slide;

import com.pelnonor.R;
import com.pelnonor.base.BaseActivity;
import com.pelnonor.utility.custom.TypeWriter;
import com.pelnonor.viewers.landing.LandingActivity;
import com.pelnonor.viewers.landing.login.LoginFragment;
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment;

import app.login.listeners.IndexedClickListener;

public class LandingBinding2 extends LandingBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Slots 3 to 11 are located by id. Slots 0 to 2 are the root ConstraintLayout, titleView and
     * subtitleView, whose tags are cleared in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.imgVHp, 3);
        VIEW_ID_MAP.put(R.id.hpLogo, 4);
        VIEW_ID_MAP.put(R.id.pelnoNorLogo, 5);
        VIEW_ID_MAP.put(R.id.landingTitle, 6);
        VIEW_ID_MAP.put(R.id.guideline, 7);
        VIEW_ID_MAP.put(R.id.viewLoginOtpLogin, 8);
        VIEW_ID_MAP.put(R.id.llLoginType, 9);
        VIEW_ID_MAP.put(R.id.fragmentLogin, 10);
        VIEW_ID_MAP.put(R.id.fragmentchangepassword, 11);
    }

    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public LandingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indexes 0 to 11; the highest is fragmentchangepassword at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 12, null, VIEW_ID_MAP));
    }

    private LandingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot, or construction throws ClassCastException.
        // For example, slot 6 must be the TypeWriter for landingTitle and slot 8 is a plain View.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (TypeWriter) bindings[6]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        // executeBindings puts index 1 on titleView and index 2 on subtitleView, so the variable
        // names do not follow the indexes.
        mCallback1 = new IndexedClickListener(this, 1);
        // Called last so the scheduled rebind finds both listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the bit executeBindings tests, and drops any pending handler bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; a value of another type fails the cast with
        // ClassCastException.
        if ((1 == variableId)) {
            setHandler((LandingActivity.LandingBindingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(LandingActivity.LandingBindingListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // The flag is marked but unused. Clicks read this.mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        // Schedules a rebind, but that pass attaches listeners only if bit 0x2 is also set.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock; changes made after this wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // titleView takes index 1 (login) and subtitleView index 2 (OTP), matching the cases
            // in handle.
            this.titleView.setOnClickListener(mCallback1);
            this.subtitleView.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void handle(int targetViewId, View view) {
        // Example: a tap on subtitleView while titleView is selected runs case 2. That puts an
        // OtpGenerationFragment into fragmentLogin, selects subtitleView and deselects titleView,
        // so a second tap on subtitleView then does nothing.
        switch (targetViewId) {
            case 2: {
                LandingActivity.LandingBindingListener handler = this.mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                // A null handler leaves the tap with no effect.
                if (handlerJavaLangObjectNull) {
                    // The selected state is read from the activity's binding, not from this
                    // object.
                    LandingBinding binding = handler.activity.binding;
                    // only switch when the OTP tab is not already selected
                    if (!binding.subtitleView.isSelected()) {
                        // The two tabs slide in from opposite sides, Gravity.END and Gravity.START.
                        handler.activity.replaceFragmentWithTransitions(new OtpGenerationFragment(), R.id.fragmentLogin, false, "", new Slide(Gravity.END), new Slide(Gravity.END));
                        // Selection is updated after the replacement, so the next tap on this tab
                        // is skipped by the check above.
                        handler.activity.binding.subtitleView.setSelected(true);
                        handler.activity.binding.titleView.setSelected(false);
                    }
                }
                break;
            }
            case 1: {
                LandingActivity.LandingBindingListener handler = this.mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    LandingBinding binding = handler.activity.binding;
                    if (!binding.titleView.isSelected()) {
                        // Same steps as case 2, but with LoginFragment, and titleView ends up
                        // selected.
                        handler.activity.replaceFragmentWithTransitions(new LoginFragment(), R.id.fragmentLogin, false, "", new Slide(Gravity.START), new Slide(Gravity.START));
                        handler.activity.binding.titleView.setSelected(true);
                        handler.activity.binding.subtitleView.setSelected(false);
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
