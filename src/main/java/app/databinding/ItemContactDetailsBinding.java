/*
 * Binds one contact-details row: a ConstraintLayout with mail and mobile icons and three
 * title-and-value text pairs for name, mobile number and email id. inflate creates the view tree,
 * attaches it on request and hands the root to bind. bind resolves the eight children by id in a
 * fixed order and either returns a complete binding or throws, naming the first id it could not
 * find. The public constructor lets a caller who already holds the views skip those lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnonor.R;

/**
 * Generated view binding of item_contact_details.xml.
 */
public final class ItemContactDetailsBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is also public here, so callers can read it either
   * way.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final AppCompatTextView tvEmailId;

  @NonNull
  public final AppCompatTextView tvEmailIdTitle;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvMobileNoTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  /**
   * Arguments go into the fields of the same names without checks, so each argument must be the
   * view the layout gives that id.
   */
  public ItemContactDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMail, @NonNull ImageView ivMobile, @NonNull AppCompatTextView tvEmailId, @NonNull AppCompatTextView tvEmailIdTitle, @NonNull AppCompatTextView tvMobileNo, @NonNull AppCompatTextView tvMobileNoTitle, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNameTitle) {
    this.rootView = rootView;
    this.ivMail = ivMail;
    this.ivMobile = ivMobile;
    this.tvEmailId = tvEmailId;
    this.tvEmailIdTitle = tvEmailIdTitle;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNoTitle = tvMobileNoTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the row's own root for bind; a true value would
    // return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_contact_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run ivMail, ivMobile, tvEmailId, tvEmailIdTitle, tvMobileNo, tvMobileNoTitle,
   * tvName, tvNameTitle; if, say, tvMobileNo is absent, the last three are never searched, and the
   * message names tvMobileNo.
   */
  @NonNull
  public static ItemContactDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that failed.
    int id;
    // Success returns from inside this block; any failed lookup breaks out, so the lines after the
    // block run only when a view is missing.
    missingId: {
      id = R.id.ivMail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      AppCompatTextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvEmailIdTitle;
      AppCompatTextView tvEmailIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailIdTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      AppCompatTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvMobileNoTitle;
      AppCompatTextView tvMobileNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNoTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      AppCompatTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; another root type
      // throws ClassCastException after all eight lookups have passed.
      return new ItemContactDetailsBinding((ConstraintLayout) rootView, ivMail, ivMobile, tvEmailId, tvEmailIdTitle, tvMobileNo, tvMobileNoTitle, tvName, tvNameTitle);
    }
    // Resolves the failing int id to its resource name so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
