/*
 * Binding for a login screen that takes a user id and a mobile number, and that also runs the
 * screen's click logic. The constructor maps twelve slots, including an included custom_loader
 * binding at slot 3, and creates two indexed click listeners. executeBindings attaches them to the
 * login and unblock views on a full rebind, then forwards to the loader. A login click shows the
 * loader, validates both fields, posts one result into a new LiveData and observes it with
 * OtpGenerationResultHandler. An unblock click opens UnblockPreLoginActivity, and both clicks do
 * nothing while no handler is set.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import observers.LiveDataObserver;
import com.pelnonor.R;
import com.pelnonor.viewers.landing.LandingActivity;
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment;
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationResultHandler;
import com.pelnonor.viewers.unblockprelogin.UnblockPreLoginActivity;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public class OtpGenerationBindingImpl extends FragmentOtpGenerationBinding implements app.login.listeners.IndexedClickListener.IndexedClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        // The include table is sized for all 12 slots; entry 0 says the root, slot 0, holds one
        // custom_loader include whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"custom_loader"}, new int[] {3}, new int[] {R.layout.custom_loader});
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(R.id.constraintLayout, 4);
        viewIdIndexMap.put(R.id.cardView, 5);
        viewIdIndexMap.put(R.id.guideline, 6);
        viewIdIndexMap.put(R.id.userName, 7);
        viewIdIndexMap.put(R.id.password, 8);
        viewIdIndexMap.put(R.id.space, 9);
        viewIdIndexMap.put(R.id.guidelineOne, 10);
        viewIdIndexMap.put(R.id.versionBuild, 11);
    }
    /**
     * Created once in the constructor and reused on every rebind; they read mHandler only at click
     * time, so a later setHandler takes effect without reattaching them.
     */
    public final android.view.View.OnClickListener mOldCallbackLogin;
    public final android.view.View.OnClickListener mOldCallbackUnblock;

    public OtpGenerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIdIndexMap));
    }
    private OtpGenerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included loader binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ImageLayoutBinding2) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Links the included loader binding to this one as its container.
        setContainedBinding(this.customLoader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.login.setTag(null);
        this.unblockPassword.setTag(null);

        setRootTag(root);
        // Index 1 routes login clicks and index 2 unblock clicks to the matching case in handle.
        mOldCallbackLogin = new app.login.listeners.IndexedClickListener(this, 1);
        mOldCallbackUnblock = new app.login.listeners.IndexedClickListener(this, 2);
        // Must run after both listeners exist, because the rebind it requests is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; 0x1 records loader changes and 0x2 a new
                // handler.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        customLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader counts as pending for this binding too.
        if (customLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment.OtpGenerationCallback) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment.OtpGenerationCallback Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x2 is set, which executeBindings does not test, so no listener is
            // reattached; the rebind still runs executeBindingsOn for the loader.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable maps to the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included loader; changes to any other field id are ignored.
                return onChangeCustomLoader((ImageLayoutBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomLoader(ImageLayoutBinding2 CustomLoader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any change reported as field 0 of the loader marks bit 0x1, and
                        // returning true lets the framework schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while bindings run
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind, which the constructor's invalidateAll
        // guarantees at least once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.login.setOnClickListener(mOldCallbackLogin);
            this.unblockPassword.setOnClickListener(mOldCallbackUnblock);
        }
        executeBindingsOn(customLoader);
    }

    @Override
    public final void handle(int index, android.view.View callbackArg_0) {
        switch(index) {
            case 1: {
                com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment.OtpGenerationCallback handler = mHandler;
                if (handler != null)
                {
                    // The fragment is reached through handler.this$0, which every later step in
                    // this case also uses.
                    OtpGenerationFragment fragment = handler.this$0;
                    // The button is hidden and the loader shown, with a rotating animation taken
                    // from the activity, before any validation runs.
                    fragment.binding.login.setVisibility(View.INVISIBLE);
                    fragment.binding.customLoader.getRoot().setVisibility(View.VISIBLE);
                    // The cast assumes the fragment is hosted in LandingActivity.
                    fragment.binding.customLoader.loaderImage.setAnimation(((LandingActivity) fragment.requireActivity()).getRotateAnimation());
                    // String.valueOf turns a null text into "null", so both values are always
                    // non-null strings.
                    String userId = String.valueOf(handler.this$0.binding.userName.getText());
                    String mobileNumber = String.valueOf(handler.this$0.binding.password.getText());
                    OtpGenerationFragment resultFragment = handler.this$0;
                    MutableLiveData validation = new MutableLiveData<>();
                    // Checks run in order and only the first failure is posted: empty id, then
                    // length over 40, then an id containing "@" that fails the pattern, then a
                    // blank mobile number. Example: "ab@c" has no dot suffix, so it fails the
                    // pattern and posts invalid_customer_id; id "12345" with mobile "  " passes
                    // the id checks and fails on the blank number.
                    if (userId.length() == 0) {
                        validation.setValue(R.string.customer_id_is_required);
                    } else if (userId.length() > 40) {
                        validation.setValue(R.string.customer_id_length_should_not_exceed_50);
                    } else if (StringsKt.contains(userId, "@", false)
                            && !Pattern.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+", userId)) {
                        validation.setValue(R.string.invalid_customer_id);
                    } else if (StringsKt.isBlank(mobileNumber)) {
                        validation.setValue(R.string.mobile_number_cannot_be_blank);
                    } else {
                        // When every check passes, 1000 is posted in place of a message resource
                        // id.
                        validation.setValue(1000);
                    }
                    // The value is already set before the observer is attached; the result handler
                    // also receives the entered id and number.
                    LiveDataObserver.observe(resultFragment, validation, new OtpGenerationResultHandler(handler.this$0, userId, mobileNumber));
                }
                break;
            }
            case 2: {
                com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment.OtpGenerationCallback handler = mHandler;
                if (handler != null)
                {
                    // Starts the unblock screen from the fragment's activity; the current screen
                    // is not finished here.
                    Intent intent = new Intent(handler.this$0.requireActivity(), UnblockPreLoginActivity.class);
                    handler.this$0.startActivity(intent);
                }
            }
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loader gets the same lifecycle owner, so any LiveData it binds follows this
        // screen.
        customLoader.setLifecycleOwner(lifecycleOwner);
    }
}
