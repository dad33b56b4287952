package app.databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain view holder that keeps only four of the views passed to its constructor.
 */
public final class CheckableFormBinding {
    public final AppCompatButton saveButton;
    public final AppCompatEditText nameInput;
    public final AppCompatCheckedTextView checkedOption;
    public final AppCompatTextView labelText;
    public CheckableFormBinding(final RelativeLayout rootView, final AppCompatButton saveButton,
            final AppCompatEditText descriptionInput,
            final AppCompatEditText nameInput, final RelativeLayout rlBottom,
            final AppCompatTextView headingTextView,
            final AppCompatTextView subHeadingTextView,
            final AppCompatTextView subHeadingTextView2,
            final AppCompatCheckedTextView checkedOption) {
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        // labelText holds the view passed as subHeadingTextView2, not the first subheading.
        this.labelText = subHeadingTextView2;
        this.checkedOption = checkedOption;
    }
}
