/*
 * Radio row listener: when the checked button changes, its label goes to the adapter's listener
 * together with the row's current adapter position and the model's view type.
 */
package app.feedback;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelnonor.viewers.feedback.FeedbackModel;

/** Reports the text of the checked radio button for its feedback row. */
public final class FeedbackRadioListener implements RadioGroup.OnCheckedChangeListener {
  public final RadioGroup radioGroup;
  public final FeedbackAdapter adapter;
  public final FeedbackAdapter.FeedbackViewHolder holder;
  public final FeedbackModel model;

  public FeedbackRadioListener(RadioGroup radioGroup, FeedbackAdapter adapter,
      FeedbackAdapter.FeedbackViewHolder holder, FeedbackModel model) {
    this.radioGroup = radioGroup;
    this.adapter = adapter;
    this.holder = holder;
    this.model = model;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    // The id is resolved in the group this listener was built for, and getAdapterPosition is read
    // now, so a moved row reports its current position.
    RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
    adapter.getListener().onOptionSelected(holder.getAdapterPosition(), model.getViewType(),
        radioButton.getText().toString());
  }
}
