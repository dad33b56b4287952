/*
 * Comment box watcher that ignores the before and during callbacks. After each edit it sends the
 * full current text through the adapter listener's onOptionSet, while the radio and rating
 * listeners use onOptionSelected.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonor.viewers.feedback.FeedbackModel;

/** Reports the entered comment text of a feedback row. */
public final class FeedbackTextWatcher implements TextWatcher {
  public final FeedbackAdapter adapter;
  public final FeedbackAdapter.FeedbackViewHolder holder;
  public final FeedbackModel model;

  public FeedbackTextWatcher(FeedbackAdapter adapter, FeedbackAdapter.FeedbackViewHolder holder,
      FeedbackModel model) {
    this.adapter = adapter;
    this.holder = holder;
    this.model = model;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // No-op
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // No-op
  }

  @Override
  public void afterTextChanged(Editable s) {
    // String.valueOf turns a null Editable into "null" rather than throwing.
    String text = String.valueOf(s);
    adapter.getListener().onOptionSet(holder.getAdapterPosition(), model.getViewType(), text);
  }
}
