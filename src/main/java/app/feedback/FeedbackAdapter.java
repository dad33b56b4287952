/*
 * RecyclerView adapter that shows one feedback question per FeedbackModel, using a radio group, a
 * comment box or a star rating depending on the model's view type, which is compared ignoring
 * case. onCreateViewHolder inflates the row and builds its binding by looking up each required
 * child view. onBindViewHolder resets the recycled row, shows the matching input and attaches
 * listener objects. Those listeners send each answer to the shared ValueCallback with the row's
 * current adapter position and view type, so the callback must be set before the user interacts.
 */
package app.feedback;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import callbacks.ValueCallback;
import app.databinding.ItemFeedbackBinding;
import androidx.viewbinding.ViewBindings;
import app.utils.ViewInflater;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.feedback.FeedbackModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.Iterator;
import java.util.List;

public final class FeedbackAdapter extends BaseAdapter {
  /**
   * Backing list read directly by getItemCount and onBindViewHolder, so position n always maps to
   * items.get(n).
   */
  public List<FeedbackModel> items;

  public final ValueCallback getListener() {
    return listener;
  }

  /**
   * Receives every answer from the radio, rating and text listeners, which read it through
   * getListener when an event fires, not at bind time.
   */
  public ValueCallback listener;

  public FeedbackAdapter(List<FeedbackModel> items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

    final FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) holder;
    final FeedbackModel model = items.get(position);
    feedbackViewHolder.binding.itemSubHeading.setText(model.getSubHeading());
    // Rows are recycled, so the radio container is emptied and all three inputs are hidden before
    // the branch below shows only the one this model needs.
    feedbackViewHolder.binding.dynamicRadioButton.removeAllViews();
    feedbackViewHolder.binding.dynamicRadioButton.setVisibility(View.GONE);
    feedbackViewHolder.binding.comments.setVisibility(View.GONE);
    feedbackViewHolder.binding.ratingBar.setVisibility(View.GONE);
    // A view type such as "radio" also matches here; a type matching none of the three branches
    // leaves all inputs hidden, so only the subheading shows.
    if (kotlin.text.StringsKt.equals(model.getViewType(), "Radio", true)) {
      // A new group is added on every bind, replacing the groups cleared above.
      final RadioGroup radioGroup = new RadioGroup(feedbackViewHolder.context);
      radioGroup.setOrientation(LinearLayout.VERTICAL);
      final Iterator<String> iterator = model.getRadioValues().iterator();
      while (iterator.hasNext()) {
        final RadioButton radioButton = new RadioButton(feedbackViewHolder.context);
        final String value = iterator.next();
        radioButton.setText(value);
        // RadioGroup gives each child added without an id a generated one, which lets
        // FeedbackRadioListener find the checked button by id.
        radioGroup.addView(radioButton,
            new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT));
      }
      feedbackViewHolder.binding.dynamicRadioButton.addView(radioGroup);
      feedbackViewHolder.binding.dynamicRadioButton.setVisibility(View.VISIBLE);
      radioGroup.setOnCheckedChangeListener(
          new FeedbackRadioListener(radioGroup, this, feedbackViewHolder, model));
    } else if (kotlin.text.StringsKt.equals(model.getViewType(), "Input", true)) {
      feedbackViewHolder.binding.comments.setVisibility(View.VISIBLE);
    } else if (kotlin.text.StringsKt.equals(model.getViewType(), "Stars", true)) {
      feedbackViewHolder.binding.ratingBar.setVisibility(View.VISIBLE);
    }
    // The rating listener is set for every row whatever its type, and setting it replaces the one
    // from the row's previous bind.
    feedbackViewHolder.binding.ratingBar.setOnRatingChangeListener(
        new FeedbackRatingListener(this, feedbackViewHolder, model));
    EditText commentsEditText = feedbackViewHolder.binding.comments;
    // addTextChangedListener adds rather than replaces, so the previous watcher is removed first.
    if (feedbackViewHolder.commentsWatcher != null) {
      commentsEditText.removeTextChangedListener(feedbackViewHolder.commentsWatcher);
    }
    feedbackViewHolder.commentsWatcher = new FeedbackTextWatcher(this, feedbackViewHolder, model);
    commentsEditText.addTextChangedListener(feedbackViewHolder.commentsWatcher);
  }
  /**
   * Holds the row binding, the parent's context used at bind time to create radio views, and the
   * watcher currently attached to the comment box.
   */
  public final class FeedbackViewHolder extends BaseViewHolder {
    public ItemFeedbackBinding binding;

    public final Context context;

    private TextWatcher commentsWatcher;

    public FeedbackViewHolder(ItemFeedbackBinding binding, Context context) {
      super(binding.getRoot());
      this.binding = binding;
      this.context = context;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View itemView =
        ViewInflater.inflate(parent, R.layout.item_feedback, parent, false);
    // id always names the view being looked up, so a failed lookup makes the exception report the
    // first missing child; for example, if comments is found but dynamicRadioButton is not, the
    // message carries dynamicRadioButton's resource name.
    int id = R.id.comments;
    final AppCompatEditText comments =
        (AppCompatEditText) ViewBindings.findChildViewById(itemView, R.id.comments);
    if (comments != null) {
      id = R.id.dynamicRadioButton;
      final LinearLayoutCompat dynamicRadioButton =
          (LinearLayoutCompat) ViewBindings.findChildViewById(itemView, R.id.dynamicRadioButton);
      if (dynamicRadioButton != null) {
        id = R.id.guidelineOne;
        final Guideline guidelineOne =
            (Guideline) ViewBindings.findChildViewById(itemView, R.id.guidelineOne);
        if (guidelineOne != null) {
          id = R.id.itemSubHeading;
          final AppCompatTextView itemSubHeading =
              (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.itemSubHeading);
          if (itemSubHeading != null) {
            id = R.id.ratingBar;
            final ScaleRatingBar ratingBar =
                (ScaleRatingBar) ViewBindings.findChildViewById(itemView, R.id.ratingBar);
            if (ratingBar != null) {
              // Reached only when all five child views exist; the root must be a ConstraintLayout
              // or the cast throws.
              final ItemFeedbackBinding binding = new ItemFeedbackBinding(
                  (ConstraintLayout) itemView, comments, dynamicRadioButton, guidelineOne,
                  itemSubHeading, ratingBar);
              return new FeedbackViewHolder(binding, parent.getContext());
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources()
                                                                                    .getResourceName(
                                                                                        id)));
  }
}
