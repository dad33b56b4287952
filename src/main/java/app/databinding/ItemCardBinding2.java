/*
 * Binds the item_balance_transfer row: a ConstraintLayout root with one image and one text. Every
 * inflate overload and both named aliases end in bind, which finds the two children by id and
 * throws, naming the first one missing. The public constructor skips those lookups and trusts its
 * arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnonor.R;

/**
 * Generated view binding of item_balance_transfer.xml.
 */
public final class ItemCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemText;

  public ItemCardBinding2(@NonNull ConstraintLayout layoutRoot, @NonNull AppCompatImageView itemImage, @NonNull AppCompatTextView itemText) {
    this.layoutRoot = layoutRoot;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return layoutRoot;
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build params from, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind receives the row's own root; attaching, when asked,
    // happens afterwards through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_balance_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Alias of the three-argument inflate with the same result.
   */
  @NonNull
  public static ItemCardBinding2 inflateBalanceTransfer(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  /**
   * Another alias of the three-argument inflate; all three forms return an equivalent binding.
   */
  @NonNull
  public static ItemCardBinding2 inflateSolroTro(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  /**
   * Looks up itemImage first, then itemText; if itemImage is missing, itemText is never searched,
   * and the error names itemImage.
   */
  @NonNull
  public static ItemCardBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemImage;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemText;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new ItemCardBinding2((ConstraintLayout) rootView, itemImage, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
