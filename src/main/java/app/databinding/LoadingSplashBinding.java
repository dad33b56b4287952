/*
 * Binding for a layout that has one image found by id and no variables; the image is passed to the
 * ImageLayoutBinding2 parent. Construction maps two slots, clears the root's tag, tags the root
 * and marks the binding dirty. Each bind pass then only resets the dirty flag, because nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.pelnonor.R;

/**
 * Generated binding of custom_loader: no variables, one image found by id.
 */
public class LoadingSplashBinding extends ImageLayoutBinding2 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 comes from loaderImage's id, which is why mapBindings is given
    // a count of 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loaderImage, 1);
  }

  /**
   * Starts with all bits set; the constructor's call to invalidateAll replaces that with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LoadingSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoadingSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from invalidateAll until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
