/*
 * Holds a root layout, a title view and a subtitle view, together with a variant number set at
 * construction.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBindingHolder {

    public final int variant;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView, subtitleView;

    public ViewBindingHolder(ConstraintLayout rootLayout, ConstraintLayout secondLayout, AppCompatTextView titleView, AppCompatTextView subtitleView, int variantType) {
        // variantType is stored as given, with no range check.
        variant = variantType;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public ConstraintLayout getRootLayout() {
        // every variant shares the same root
        switch (variant) {
            case 0:
            case 1:
            case 2:
                return rootLayout;
        }
        // Values outside 0 to 2 fall through to the same rootLayout.
        return rootLayout;
    }
}
