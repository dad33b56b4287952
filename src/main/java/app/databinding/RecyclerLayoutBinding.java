/*
 * Gives navigation list rows typed access to their views, both when the row layout is freshly
 * inflated and when an existing view is bound. The two static factories resolve the
 * item_navigation_view layout with DataBindingUtil's default component and return its binding,
 * leaving the handling of concrete variables to subclasses.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for a navigation menu row: dropdown and menu icons, a title and the sub-menu list. Only some
 * constructor views are kept as fields; the prepared layout argument is accepted but not stored.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {

  public static final int PARENT_ID = 0;

  public final AppCompatImageView downloadButton;

  public final AppCompatImageView shareButton;

  public final ConstraintLayout rootLayout;

  public final RecyclerView subMenuRecyclerView;

  public final AppCompatTextView titleText;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downloadButton, AppCompatImageView shareButton,
      ConstraintLayout preparedLayout, ConstraintLayout rootLayout, RecyclerView subMenuRecyclerView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.rootLayout = rootLayout;
    this.subMenuRecyclerView = subMenuRecyclerView;
    this.titleText = titleText;
  }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates a new item_navigation_view row under root, attaching it only when attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, R.layout.item_navigation_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerLayoutBinding bind(View view) {
        // Binds a view already inflated from item_navigation_view; the cast throws
        // ClassCastException if that layout yields some other binding type.
        return (RecyclerLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_navigation_view);
    }
}
