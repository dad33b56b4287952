/*
 * Abstract binding for the home screen layout with its drawer, toolbar and content areas. The
 * constructor receives every view the layout maps but keeps only eleven in final fields, the
 * included LayoutBaseBinding among them. The drawer listener slot mHandler pairs with the abstract
 * setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.home.HomeActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class ViewDataBindingBase extends ViewDataBinding {
    public static final int sNoId = 0;

    /**
     * Drawer listener slot of the same type that setHandler takes.
     */
    public HomeActivity.EmptyDrawerListener mHandler;

    public final RecyclerView drawerRecyclerView;

    public final RelativeLayout footerLayout;

    public final LinearLayoutCompat reportContainer;

    public final LinearLayoutCompat profileContainer;

    /**
     * Comes from the sixth AppCompatImageView argument; menuButton below comes from the seventh.
     */
    public final AppCompatImageView logoImage;

    public final AppCompatImageView menuButton;

    public final LayoutBaseBinding layoutBase;

    /**
     * Comes from the second LinearLayoutCompat argument; menuContainer, profileContainer and
     * reportContainer come from the first, third and fourth.
     */
    public final LinearLayoutCompat contentContainer;

    public final DrawerLayout drawerLayout;

    public final LinearLayoutCompat menuContainer;

    public final Toolbar toolbar;

    public abstract void setHandler(HomeActivity.EmptyDrawerListener emptyDrawerListener);

    /**
     * Positions matter because several parameters share a type. The app bar, constraint layouts,
     * coordinator, frame layout, navigation view, linear layout, trailing view, all text views and
     * most image views are accepted but not stored, so swapping two arguments of the same type
     * silently swaps what a field refers to.
     */
    public ViewDataBindingBase(Object obj, View view, int i, AppBarLayout appBarLayout, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, DrawerLayout drawerLayout, AppCompatImageView appCompatImageView2, FrameLayout frameLayout, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayoutCompat2, LayoutBaseBinding layoutBaseBinding, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatTextView appCompatTextView3, LinearLayoutCompat linearLayoutCompat3, AppCompatImageView appCompatImageView9, AppCompatTextView appCompatTextView4, LinearLayoutCompat linearLayoutCompat4, NavigationView navigationView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, LinearLayout linearLayout, Toolbar toolbar, View view2) {
        super(obj, view, i);
        this.menuContainer = linearLayoutCompat;
        this.drawerLayout = drawerLayout;
        this.contentContainer = linearLayoutCompat2;
        this.layoutBase = layoutBaseBinding;
        this.logoImage = appCompatImageView6;
        this.menuButton = appCompatImageView7;
        this.profileContainer = linearLayoutCompat3;
        this.reportContainer = linearLayoutCompat4;
        this.footerLayout = relativeLayout;
        this.drawerRecyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
