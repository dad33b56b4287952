/*
 * Abstract binding for the fragment_profile_dtp layout that exposes its root ConstraintLayout and
 * RecyclerView, with static bind helpers that attach an existing view to this binding type, with
 * or without an explicit binding component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.profile.DtpProfileFragment;

public abstract class DtpProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DtpProfileBinding(final Object bindingComponent, final View root, final int flag, final ConstraintLayout rootLayout,
                                final RecyclerView recyclerView, final Space spacer) {
        super(bindingComponent, root, flag);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(DtpProfileFragment.BindingCallback Fragment);

    /**
     * Delegates with DataBindingUtil's default component, so the result is the same as calling the
     * two-argument form with that component.
     */
    public static DtpProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of fragment_profile_dtp, and the cast assumes data binding
     * produced this type for that layout id.
     */
    public static DtpProfileBinding bind(View view, Object component) {
        return (DtpProfileBinding) bind(component, view, R.layout.fragment_profile_dtp);
    }
}
