/*
 * Exposes the root layout and the approvals RecyclerView of the fragment_mo_approvals layout, and
 * leaves the action handler setter for a subclass to implement. The two bind overloads attach to a
 * view that is already inflated, and the one-argument form only supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.mo.pridatro.PridaTroFragment;

public abstract class ApprovalsBinding extends ViewDataBinding {

  public static final int PARENT_ID = 0;

  public final ConstraintLayout rootLayout;

  public final RecyclerView approvalsList;

  public ApprovalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Space space, RecyclerView approvalsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.approvalsList = approvalsList;
  }

  public abstract void setActionHandler(PridaTroFragment.BindingListener actionHandler);

    public static ApprovalsBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ApprovalsBinding bind(android.view.View view, Object component) {
        // The cast throws ClassCastException if the binding produced for this layout is not an
        // ApprovalsBinding.
        return (ApprovalsBinding) bind(component, view, com.pelnonor.R.layout.fragment_mo_approvals);
    }
}
