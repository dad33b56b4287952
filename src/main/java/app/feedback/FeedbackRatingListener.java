/*
 * Rating bar listener that forwards every change, whether or not the user made it, to the
 * adapter's listener as text with the row's current position and view type.
 */
package app.feedback;

import com.pelnonor.viewers.feedback.FeedbackModel;
import com.willy.ratingbar.BaseRatingBar;

/** Reports rating changes of a feedback row. */
public final class FeedbackRatingListener implements BaseRatingBar.OnRatingChangeListener {
  public final FeedbackAdapter adapter;
  public final FeedbackAdapter.FeedbackViewHolder holder;
  public final FeedbackModel model;

  public FeedbackRatingListener(FeedbackAdapter adapter, FeedbackAdapter.FeedbackViewHolder holder,
      FeedbackModel model) {
    this.adapter = adapter;
    this.holder = holder;
    this.model = model;
  }

  @Override
  public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
    // String.valueOf turns the float into text, so 3.5 is sent as "3.5" and 4 as "4.0".
    adapter.getListener().onOptionSelected(holder.getAdapterPosition(), model.getViewType(),
        String.valueOf(rating));
  }
}
