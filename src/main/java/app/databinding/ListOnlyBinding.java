/*
 * Exposes the root layout and the item RecyclerView of the fragment_reset layout, with two bind
 * overloads for a view that is already inflated. The one-argument form supplies DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListOnlyBinding extends ViewDataBinding {

  public static final int PARENT_ID = 0;

  public final ConstraintLayout rootLayout;

  public final RecyclerView itemList;

  public ListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Space space, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }

    public static ListOnlyBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListOnlyBinding bind(android.view.View view, Object component) {
        // Throws ClassCastException if the binding produced for fragment_reset is not a
        // ListOnlyBinding.
        return (ListOnlyBinding) bind(component, view, com.pelnonor.R.layout.fragment_reset);
    }
}
