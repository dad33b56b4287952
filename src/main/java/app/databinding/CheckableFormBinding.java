/*
 * Holds typed references to the views of a form whose root is a RelativeLayout, built by looking
 * up each child by id under that root. bind checks the eight required children in a fixed order
 * and throws on the first one missing; only when all are found does it construct the binding. The
 * constructor keeps four of them, exposing subHeadingTextView2 as labelText, and drops the rest,
 * root included.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public final class CheckableFormBinding {
    public final AppCompatButton saveButton;
    public final AppCompatEditText nameInput;
    public final AppCompatCheckedTextView checkedOption;
    public final AppCompatTextView labelText;
    /**
     * Takes the views in the order bind finds them. descriptionInput, rlBottom, headingTextView
     * and subHeadingTextView are checked for presence but not kept.
     */
    public CheckableFormBinding(final RelativeLayout rootView, final AppCompatButton saveButton,
            final AppCompatEditText descriptionInput,
            final AppCompatEditText nameInput, final RelativeLayout rlBottom,
            final AppCompatTextView headingTextView,
            final AppCompatTextView subHeadingTextView,
            final AppCompatTextView subHeadingTextView2,
            final AppCompatCheckedTextView checkedOption) {
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        // labelText holds the view found under the subHeadingTextView2 id, not one with a matching
        // name.
        this.labelText = subHeadingTextView2;
        this.checkedOption = checkedOption;
    }

    public static CheckableFormBinding bind(android.view.View rootView) {
        // Holds the id being looked up, so the error after the block can name whichever view was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the exception below.
        missingId: {
            id = com.pelnonor.R.id.saveButton;
            AppCompatButton saveButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            // The description field is looked up under etAlternativeEmailId and the name field
            // under etCustomerId.
            id = com.pelnonor.R.id.etAlternativeEmailId;
            AppCompatEditText descriptionInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) break missingId;
            id = com.pelnonor.R.id.etCustomerId;
            AppCompatEditText nameInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) break missingId;
            id = com.pelnonor.R.id.rlBottom;
            RelativeLayout rlBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) break missingId;
            id = com.pelnonor.R.id.headingTextView;
            AppCompatTextView headingTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headingTextView == null) break missingId;
            id = com.pelnonor.R.id.subHeadingTextView;
            AppCompatTextView subHeadingTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subHeadingTextView == null) break missingId;
            id = com.pelnonor.R.id.subHeadingTextView2;
            AppCompatTextView subHeadingTextView2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subHeadingTextView2 == null) break missingId;
            id = com.pelnonor.R.id.checkedOption;
            AppCompatCheckedTextView checkedOption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkedOption == null) break missingId;
            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new CheckableFormBinding((RelativeLayout) rootView, saveButton, descriptionInput, nameInput,
                    rlBottom, headingTextView, subHeadingTextView, subHeadingTextView2, checkedOption);
        }
        // getResourceName turns the numeric id into its full resource name for the message. An id
        // unknown to the resources would make this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if only checkedOption is absent, the seven earlier lookups pass and the message
        // ends with the checkedOption resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
