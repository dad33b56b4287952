/*
 * Data binding of a layout whose four child views are found through viewIdMap and kept in final
 * fields. The public constructor lets mapBindings fill a five-slot array, and the private one
 * casts each slot to its field, tags the root and calls invalidateAll, which sets dirtyFlags and
 * requests a rebind. executeBindings later only clears those flags. dirtyFlags is read and written
 * under the object's lock, so hasPendingBindings sees a consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment;

/**
 * Binding of fragment_transaction_details: the details list of one card transaction, with the
 * share image, logo and action button that the receipt capture shows and hides. It binds no
 * expressions; the listener variable is only kept.
 */
public class TransactionDetailsBinding2 extends ViewDataBinding {
  /**
   * Each value is the slot of the bindings array that mapBindings fills with the view of that id.
   * The casts in the private constructor read the same slots, so both must change together.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.transactionList, 1);
    viewIdMap.put(R.id.shareImage, 2);
    viewIdMap.put(R.id.logoImage, 3);
    viewIdMap.put(R.id.actionButton, 4);
  }

  public final View rootLayout;
  public final RecyclerView transactionList;
  public final AppCompatImageView shareImage;
  public final AppCompatImageView logoImage;
  public final AppCompatButton actionButton;

  @Bindable
  protected TransactionDetailsFragment.StatementListener mListener;

  public long dirtyFlags = -1L;

  public TransactionDetailsBinding2(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 for the root layout and slots 1 to 4 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private TransactionDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (View) bindings[0];
    this.transactionList = (RecyclerView) bindings[1];
    this.shareImage = (AppCompatImageView) bindings[2];
    this.logoImage = (AppCompatImageView) bindings[3];
    this.actionButton = (AppCompatButton) bindings[4];
    this.rootLayout.setTag(null);
    // Tags the root with this binding, after rootLayout's own tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  public static TransactionDetailsBinding2 bind(View view) {
    return new TransactionDetailsBinding2(DataBindingUtil.getDefaultComponent(), view);
  }

  public void setListener(@Nullable TransactionDetailsFragment.StatementListener listener) {
    this.mListener = listener;
  }

  @Nullable
  public TransactionDetailsFragment.StatementListener getListener() {
    return mListener;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused here, so the listener can be set only through setListener.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
