/*
 * Concrete binding for the limit-cards layout that maps three views and binds no expressions. The
 * constructor passes the heading and list to ViewLimitCardsBinding, clears the root's tag, records
 * itself on the root and requests a full rebind. executeBindings only clears the pending flags,
 * and setVariable routes variable id 1 to setHandler. dirtyFlags is read and written under the
 * instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.solrotro.allcards.individual.ViewLimitCardsIndividualFragment;

public class ViewLimitCardsBindingImpl extends ViewLimitCardsBinding  {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public ViewLimitCardsBindingImpl(DataBindingComponent dataBindingComponent, View viewRoot) {
    // 3 is the slot count: the root at 0 and indices 1 and 2 from viewIdMap.
    this(dataBindingComponent, viewRoot,
        ViewDataBinding.mapBindings(dataBindingComponent, viewRoot, 3, null, viewIdMap));
  }

  private ViewLimitCardsBindingImpl(DataBindingComponent dataBindingComponent, View viewRoot, Object[] bindings) {
    super(dataBindingComponent, viewRoot,
        0,
            (AppCompatTextView) bindings[1],
            (RecyclerView) bindings[2]
        );
    // The root is needed only to clear its tag; no field keeps it.
    final ConstraintLayout viewLimitCards = (ConstraintLayout) bindings[0];
    viewLimitCards.setTag(null);
    setRootTag(viewRoot);
    invalidateAll();
  }

  //Initialise static mapping for View IDs
  static {
    viewIdMap.put(R.id.mireLixHeading, 1);
    viewIdMap.put(R.id.recyclerViewLimitCards, 2);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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
      setHandler((ViewLimitCardsIndividualFragment.BindingListener) variable);
    } else {
      // Unknown ids return false so the caller knows this binding has no such variable.
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setHandler(ViewLimitCardsIndividualFragment.BindingListener handler) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
