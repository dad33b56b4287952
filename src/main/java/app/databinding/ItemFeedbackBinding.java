/*
 * Holds the views of one feedback row: a comment field, a container for radio buttons, a
 * guideline, a sub-heading and a ScaleRatingBar. The public constructor is the only way to build
 * one, so finding the views is left to the caller.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Generated view binding of item_feedback.xml (FeedbackAdapter binds the views itself).
 */
public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText comments;

  @NonNull
  public final LinearLayoutCompat dynamicRadioButton;

  /**
   * A layout-only guideline that positions other views, so it is kept just for its constraint.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final AppCompatTextView itemSubHeading;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Stores each view as given with no lookup or null check; the caller must pass the views in this
   * order.
   */
  public ItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText comments,
      @NonNull LinearLayoutCompat dynamicRadioButton, @NonNull Guideline guidelineOne,
      @NonNull AppCompatTextView itemSubHeading, @NonNull ScaleRatingBar ratingBar) {
    this.rootView = rootView;
    this.comments = comments;
    this.dynamicRadioButton = dynamicRadioButton;
    this.guidelineOne = guidelineOne;
    this.itemSubHeading = itemSubHeading;
    this.ratingBar = ratingBar;
  }

  /**
   * The root is the rootView field itself, so the two always refer to the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
