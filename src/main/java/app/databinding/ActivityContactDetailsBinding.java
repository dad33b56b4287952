package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the image and the recycler. The root ConstraintLayout parameter is not stored.
 */
public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatImageView listImage;
    public final RecyclerView listRecycler;

    static {
        NO_FLAGS = 0;
    }

    public ActivityContactDetailsBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.listImage = appCompatImageView;
        this.listRecycler = recyclerView;
    }
}
