/*
 * Holds typed references to the views of a card layout. It is a plain final holder, not a
 * ViewDataBinding: the constructor only copies five of its eleven arguments into final fields, and
 * nothing here inflates or binds a layout.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

public final class CardLayoutBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView header;
    @NonNull
    public final AppCompatEditText prefilledNumberEt;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Every argument is marked non-null, but only rootView, checkBox, header, prefilledNumberEt
     * and title are kept, while header1, mainFrameLayout, mobileHeading, detailTv and the rest are
     * not stored.
     */
    public CardLayoutBinding(@NonNull CardView rootView
        , @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView header
        , @NonNull AppCompatTextView header1, @NonNull FrameLayout mainFrameLayout
        , @NonNull ConstraintLayout mainLayoutCl, @NonNull AppCompatEditText prefilledNumberEt
        , @NonNull AppCompatTextView mobileHeading
        , @NonNull Space space, @NonNull AppCompatTextView title
        ,@NonNull AppCompatTextView detailTv) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.header = header;
        this.prefilledNumberEt = prefilledNumberEt;
        this.title = title;
    }

}
