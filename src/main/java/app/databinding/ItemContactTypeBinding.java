/*
 * Binds the item_contact_type row, a ConstraintLayout root that holds one text view. inflate
 * creates the tree, attaches it on request and defers to bind. bind checks the single id and
 * throws with its resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnonor.R;

/**
 * Generated view binding of item_contact_type.xml.
 */
public final class ItemContactTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContact;

  public ItemContactTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvContact) {
    this.rootView = rootView;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes yield no params.
   */
  @NonNull
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the row root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvContact is the only lookup, so it is also the only id an error message can name.
      id = R.id.tvContact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root.
      return new ItemContactTypeBinding((ConstraintLayout) rootView, tvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
