/*
 * Holds typed references to the views of one card row and builds them from an inflated view tree.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order.
 * It constructs the binding only when every lookup succeeds, and otherwise throws with the
 * resource name of the first id it could not find. The root CardView is stored twice, under
 * rootView and root, so either name reaches the same card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnonor.R;

/**
 * Generated view binding of item_cardless_transactions.xml.
 */
public final class ActiveCardItemBinding implements ViewBinding {
  /**
   * getRoot returns this field; root below holds the same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatTextView cardNumberHeading;

  /**
   * The lookup id for this FrameLayout is R.id.checkboxFrame, not an id named after the field.
   */
  @NonNull
  public final FrameLayout checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView edit;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final AppCompatTextView mobileNumberHeading;

  @NonNull
  public final Space space4;

  @NonNull
  public final AppCompatTextView vehicleNumber;

  @NonNull
  public final AppCompatTextView vehicleNumberHeading;

  public ActiveCardItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView cardNumberHeading, @NonNull FrameLayout checkBox, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView delete, @NonNull AppCompatImageView edit, @NonNull AppCompatEditText mobileNumber, @NonNull AppCompatTextView mobileNumberHeading, @NonNull Space space4, @NonNull AppCompatTextView vehicleNumber, @NonNull AppCompatTextView vehicleNumberHeading) {
    this.rootView = rootView;
    // Assigned the same argument as rootView, so the two fields can never point at different
    // views.
    this.root = rootView;
    this.cardNumber = cardNumber;
    this.cardNumberHeading = cardNumberHeading;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.delete = delete;
    this.edit = edit;
    this.mobileNumber = mobileNumber;
    this.mobileNumberHeading = mobileNumberHeading;
    this.space4 = space4;
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberHeading = vehicleNumberHeading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even though the parent is passed so the inflater can build
    // layout params for it. Attaching is done by hand below. If attachToParent is true while
    // parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cardless_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveCardItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, skipping
    // construction.
    missingId: {
      id = R.id.cardNumber;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberHeading;
      AppCompatTextView cardNumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberHeading == null) {
        break missingId;
      }

      id = R.id.checkboxFrame;
      FrameLayout checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      AppCompatEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumberHeading;
      AppCompatTextView mobileNumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberHeading == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      AppCompatTextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicleNumberHeading;
      AppCompatTextView vehicleNumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberHeading == null) {
        break missingId;
      }

      // The root itself must be a CardView; binding any other view type throws ClassCastException
      // here.
      return new ActiveCardItemBinding((CardView) rootView, cardNumber, cardNumberHeading, checkBox, constraintLayout, delete, edit, mobileNumber, mobileNumberHeading, space4, vehicleNumber, vehicleNumberHeading);
    }
    // Example: if every lookup before R.id.edit succeeds and edit is absent, id still equals
    // R.id.edit, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
