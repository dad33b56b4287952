/*
 * Abstract data-binding base for the fragment_custom_loader layout, holding its two image views
 * and its root layout. inflate and bind both pass no binding component. Each casts the library's
 * result to this type; the library creates the binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;

/**
 * Generated base binding of fragment_custom_loader: the logo, the spinning icon and the root.
 */
public abstract class LoadingBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, and the three views are stored as given.
   */
  protected LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoView, AppCompatImageView iconView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LoadingBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // null is passed as the binding component; the type argument declares the result type.
    return ViewDataBinding.<LoadingBindingBase>inflateInternal(inflater, R.layout.fragment_custom_loader, root, attachToRoot, null);
  }

  @NonNull
  public static LoadingBindingBase bind(@NonNull View view) {
    // Throws ClassCastException if the binding registered for the view's layout is not a
    // LoadingBindingBase.
    return (LoadingBindingBase) ViewDataBinding.bind(null, view, R.layout.fragment_custom_loader);
  }
}
