package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of empty_list, the "nothing to show" block that list screens include: an image, a
 * text and their container, which the screens show or hide.
 */
public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView emptyImage;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final ConstraintLayout emptyLayout;

    protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView emptyImage, AppCompatTextView emptyText, ConstraintLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
    }
}
