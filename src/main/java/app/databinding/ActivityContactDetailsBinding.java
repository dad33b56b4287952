/*
 * Abstract data-binding holder for the contact details screen. It exposes an image view and a
 * recycler, and inflates its layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatImageView listImage;
    public final RecyclerView listRecycler;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The ConstraintLayout argument is accepted but not stored.
     */
    public ActivityContactDetailsBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.listImage = appCompatImageView;
        this.listRecycler = recyclerView;
    }

    /**
     * Inflates R.layout.activity_contact_details through inflateInternal with DataBindingUtil's
     * default component. attachToRoot has the same meaning as in LayoutInflater.inflate.
     */
    public static ActivityContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
