/*
 * Abstract data binding base of the custom_loader layout that keeps its one loader image; both
 * static methods hand off to ViewDataBinding, which builds the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;

/**
 * Generated base binding of custom_loader, the loader that screens include: the spinning image.
 */
public abstract class ImageLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loaderImage;

  /**
   * Forwards the component, root and local field count to ViewDataBinding before it stores the
   * image.
   */
  protected ImageLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView loaderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderImage = loaderImage;
  }

  @NonNull
  public static ImageLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null binding component makes the library use its default one; attachToRoot is passed
    // through, so the library itself may add the inflated view to root.
    return ViewDataBinding.<ImageLayoutBinding2>inflateInternal(inflater, R.layout.custom_loader, root, attachToRoot, null);
  }

  @NonNull
  public static ImageLayoutBinding2 bind(@NonNull View view) {
    // The cast succeeds only if view was inflated from custom_loader, so that the library maps it
    // to a subclass of this type.
    return (ImageLayoutBinding2) ViewDataBinding.bind(null, view, R.layout.custom_loader);
  }
}
