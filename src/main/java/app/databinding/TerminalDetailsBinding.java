/*
 * Holds seven views of a terminal details layout as public final fields, filled by a single
 * constructor, with no further behaviour.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TerminalDetailsBinding {

    /**
     * Takes fourteen views but keeps seven; outerLayout, the five label views and trailingText are
     * accepted and not stored.
     */
    public TerminalDetailsBinding(
            ConstraintLayout rootLayout,
            LinearLayoutCompat outerLayout,
            LinearLayoutCompat contentLayout,
            AppCompatTextView headingLabel,
            AppCompatTextView headingText,
            AppCompatTextView valueLabel,
            AppCompatTextView valueText,
            AppCompatTextView labelLabel,
            AppCompatTextView labelText,
            AppCompatTextView actionLabel,
            AppCompatTextView actionText,
            AppCompatTextView statusLabel,
            AppCompatTextView statusText,
            AppCompatTextView trailingText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headingText = headingText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionText = actionText;
        this.statusText = statusText;
    }

    /**
     * Declared after the constructor, but being final each is set exactly once there, and nothing
     * else in this class assigns them.
     */
    public final AppCompatTextView actionText;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView headingText;
    public final AppCompatTextView labelText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView valueText;
}
