/*
 * Concrete binding for the period layout that maps four views and binds no expressions. The
 * constructor casts the mapped slots into PeriodBinding's constructor, clears the root's tag,
 * records itself on the root and requests a full rebind. executeBindings only clears the pending
 * flags, and setVariable routes variable id 1 to setHandler. dirtyFlags is read and written under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.statements.period.PeriodFragment;

public class PeriodBindingImpl extends PeriodBinding  {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public PeriodBindingImpl(DataBindingComponent dataBindingComponent, View viewRoot) {
    // 4 is the slot count: the root at index 0 and indices 1 to 3 from viewIdMap.
    this(dataBindingComponent, viewRoot,
        ViewDataBinding.mapBindings(dataBindingComponent, viewRoot, 4, null, viewIdMap));
  }

  private PeriodBindingImpl(DataBindingComponent dataBindingComponent, View viewRoot, Object[] bindings) {
    super(dataBindingComponent, viewRoot,
        0,
            (Space) bindings[3],
            (RecyclerView) bindings[2],
            (AppCompatTextView) bindings[1],
            (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(viewRoot);
    invalidateAll();
  }

  //Initialise static mapping for View IDs
  static {
    viewIdMap.put(R.id.selectPeriodHeading, 1);
    viewIdMap.put(R.id.recyclerViewPeriodCards, 2);
    viewIdMap.put(R.id.bottomSpace, 3);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no expressions to apply, a pass only marks the bindings clean, so hasPendingBindings
      // turns false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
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
      setHandler((PeriodFragment.EventHandler) variable);
    } else {
      // Unknown ids return false so the caller knows this binding has no such variable.
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setHandler(PeriodFragment.EventHandler handler) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
