/*
 * Holds the views of a terminal transaction layout in public final fields, filled by either of two
 * constructors. The first takes only text views and stores several of them in the Object-typed
 * fields. The second stores layouts, a Space and edit texts in those same fields. An Object field
 * can therefore hold different view classes depending on which constructor built the instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TerminalTransactionBinding {

    /**
     * Drops container, secondaryActionText, tertiaryActionText and additionalHeadingText; the
     * Object fields get text views here, for example spacer gets additionalValueText and
     * statusText gets senaryActionText.
     */
    public TerminalTransactionBinding(
            ConstraintLayout rootLayout,
            LinearLayoutCompat container,
            AppCompatTextView headingText,
            AppCompatTextView valueText,
            AppCompatTextView labelText,
            AppCompatTextView actionText,
            AppCompatTextView secondaryActionText,
            AppCompatTextView secondaryValueText,
            AppCompatTextView tertiaryActionText,
            AppCompatTextView tertiaryValueText,
            AppCompatTextView additionalHeadingText,
            AppCompatTextView additionalValueText,
            AppCompatTextView additionalLabelText,
            AppCompatTextView quaternaryActionText,
            AppCompatTextView quinaryActionText,
            AppCompatTextView senaryActionText
    ) {
        // headingText, valueText, labelText and actionText take the same-named parameters in both
        // constructors, so only these and rootLayout keep one type.
        this.rootLayout = rootLayout;
        this.headingText = headingText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionText = actionText;
        this.optionalLayout = secondaryValueText;
        this.contentLayout = tertiaryValueText;
        this.spacer = additionalValueText;
        this.firstInput = additionalLabelText;
        this.secondInput = quaternaryActionText;
        this.thirdInput = quinaryActionText;
        this.statusText = senaryActionText;
    }

    /**
     * Drops outerLayout, headerLayout, iconView and footerLayout; here spacer is a Space, the
     * three inputs are AppCompatEditText and statusText is a plain TextView.
     */
    public TerminalTransactionBinding(
            LinearLayout outerLayout,
            View contentLayout,
            LinearLayout headerLayout,
            AppCompatImageView iconView,
            AppCompatTextView headingText,
            LinearLayout optionalLayout,
            LinearLayout footerLayout,
            ConstraintLayout rootLayout,
            Space spacer,
            AppCompatEditText firstInput,
            AppCompatTextView valueText,
            TextView statusText,
            AppCompatTextView labelText,
            AppCompatEditText secondInput,
            AppCompatTextView actionText,
            AppCompatEditText thirdInput
    ) {
        this.contentLayout = contentLayout;
        this.headingText = headingText;
        this.optionalLayout = optionalLayout;
        this.rootLayout = rootLayout;
        this.spacer = spacer;
        this.firstInput = firstInput;
        this.valueText = valueText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.secondInput = secondInput;
        this.actionText = actionText;
        this.thirdInput = thirdInput;
    }

    /**
     * Callers must check the runtime type before casting any Object field: a cast of spacer to
     * Space fails for an instance built by the first constructor.
     */
    public final Object contentLayout;
    public final AppCompatTextView headingText;
    public final Object optionalLayout;
    public final ConstraintLayout rootLayout;
    public final Object spacer;
    public final Object firstInput;
    public final AppCompatTextView valueText;
    public final Object statusText;
    public final AppCompatTextView labelText;
    public final Object secondInput;
    public final AppCompatTextView actionText;
    public final Object thirdInput;
}
