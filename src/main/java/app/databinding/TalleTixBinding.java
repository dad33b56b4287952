/*
 * Abstract binding for the fragment_mo_dash_board layout. It keeps seven views as public fields:
 * pager, header image, root layout, logo, list, tabs and typewriter text. It also holds a mutable
 * fragment listener field and offers a static bind that attaches an existing view using the
 * default binding component. A generated subclass implements setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnonor.utility.custom.TypeWriter;
import com.pelnonor.viewers.mo.talletix.TalleTixFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class TalleTixBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ViewPager2 viewPager;
    public final AppCompatImageView headerImage;
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TypeWriter typeWriter;

    /**
     * Starts null and can be reassigned, unlike the final view fields.
     */
    public TalleTixFragment.EmptyListener fragment;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The typeWriter field takes the argument named typeWriter, the later of the two TypeWriter
     * parameters. Because both share a type, the order in which the subclass passes them decides
     * which view the field holds.
     */
    public TalleTixBinding(final Object bindingComponent,
                                 final View root, final int flag, final RelativeLayout headerLayout,
                                 final ViewPager2 viewPager, final AppCompatImageView headerImage,
                                 final TypeWriter typewritter, final ConstraintLayout rootLayout,
                                 final ImageView logoImage, final RecyclerView recyclerView,
                                 final TabLayout tabLayout, final TypeWriter typeWriter,
                                 final AppCompatTextView headerText, final AppCompatTextView titleText) {
        super(bindingComponent, root, flag);
        this.viewPager = viewPager;
        this.headerImage = headerImage;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.typeWriter = typeWriter;
    }

    public abstract void setFragment(TalleTixFragment.EmptyListener Fragment);

    /**
     * The view must be the root of fragment_mo_dash_board, and the cast assumes data binding maps
     * that layout to this type.
     */
    public static TalleTixBinding bind(View view) {
        return (TalleTixBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.pelnonor.R.layout.fragment_mo_dash_board);
    }
}
