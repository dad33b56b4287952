/*
 * Abstract data-binding base for the home screen layout. It keeps final references to the drawer,
 * toolbar, fragment container and bottom-bar views, all handed in by a generated subclass through
 * the constructor. It also carries one nullable variable, an EmptyDrawerListener, which the
 * subclass sets through the abstract setFragment and getFragment reads back. The static inflate
 * and bind methods hand the activity_home layout id to ViewDataBinding, which chooses and builds
 * the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeActivity;

/**
 * Generated base binding of activity_home: the drawer with its header, the toolbar, the fragment
 * container and the bottom bar's four tabs.
 */
public abstract class ActivityHomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final AppCompatImageView contact;

  @NonNull
  public final AppCompatTextView contactHeading;

  @NonNull
  public final LinearLayoutCompat contactLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final AppCompatImageView pelnoNorLogo;

  @NonNull
  public final FrameLayout fragmentHome;

  @NonNull
  public final AppCompatImageView hindustanPetrolum;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final AppCompatTextView homeHeading;

  @NonNull
  public final LinearLayoutCompat homeLayout;

  /**
   * A nested binding object for the included header layout, not a view; reach its views through
   * its own fields.
   */
  @NonNull
  public final LayoutBaseBinding navHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView speechButton;

  @NonNull
  public final AppCompatImageView topAppBar;

  @NonNull
  public final AppCompatImageView location;

  @NonNull
  public final AppCompatTextView locationHeading;

  @NonNull
  public final LinearLayoutCompat locationLayout;

  @NonNull
  public final AppCompatImageView loyalty;

  @NonNull
  public final AppCompatTextView loyaltyHeading;

  @NonNull
  public final LinearLayoutCompat loyaltyLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout navigationView;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RecyclerView rvNavigation;

  @NonNull
  public final LinearLayout spacerToBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewDrawLine;

  /**
   * getFragment only reads this field, so it returns whatever the subclass's setFragment stored,
   * and null before that.
   */
  @Nullable
  public HomeActivity.EmptyDrawerListener mFragment;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * it goes straight to super.
   */
  protected ActivityHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout bottomView, CoordinatorLayout clLayout,
      AppCompatImageView contact, AppCompatTextView contactHeading, LinearLayoutCompat contactLayout,
      DrawerLayout drawerLayout, View emptyView, AppCompatImageView pelnoNorLogo, FrameLayout fragmentHome,
      AppCompatImageView hindustanPetrolum, AppCompatImageView home, AppCompatTextView homeHeading,
      LinearLayoutCompat homeLayout, LayoutBaseBinding navHeader, AppCompatImageView ivBack,
      AppCompatImageView speechButton, AppCompatImageView topAppBar, AppCompatImageView location,
      AppCompatTextView locationHeading, LinearLayoutCompat locationLayout, AppCompatImageView loyalty,
      AppCompatTextView loyaltyHeading, LinearLayoutCompat loyaltyLayout, NavigationView navView,
      RelativeLayout navigationView, ConstraintLayout relativeLayout, RecyclerView rvNavigation,
      LinearLayout spacerToBottom, Toolbar toolbar, View viewDrawLine) {
    // The root and field count are registered with ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomView = bottomView;
    this.clLayout = clLayout;
    this.contact = contact;
    this.contactHeading = contactHeading;
    this.contactLayout = contactLayout;
    this.drawerLayout = drawerLayout;
    this.emptyView = emptyView;
    this.pelnoNorLogo = pelnoNorLogo;
    this.fragmentHome = fragmentHome;
    this.hindustanPetrolum = hindustanPetrolum;
    this.home = home;
    this.homeHeading = homeHeading;
    this.homeLayout = homeLayout;
    this.navHeader = navHeader;
    this.ivBack = ivBack;
    this.speechButton = speechButton;
    this.topAppBar = topAppBar;
    this.location = location;
    this.locationHeading = locationHeading;
    this.locationLayout = locationLayout;
    this.loyalty = loyalty;
    this.loyaltyHeading = loyaltyHeading;
    this.loyaltyLayout = loyaltyLayout;
    this.navView = navView;
    this.navigationView = navigationView;
    this.relativeLayout = relativeLayout;
    this.rvNavigation = rvNavigation;
    this.spacerToBottom = spacerToBottom;
    this.toolbar = toolbar;
    this.viewDrawLine = viewDrawLine;
  }

  /**
   * Implemented by the generated subclass, which decides whether storing the listener also
   * schedules a rebind.
   */
  public abstract void setFragment(@Nullable HomeActivity.EmptyDrawerListener fragment);

  @Nullable
  public HomeActivity.EmptyDrawerListener getFragment() {
    return mFragment;
  }

  @NonNull
  public static ActivityHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates activity_home with no parent, without attaching, and with no DataBindingComponent,
    // and returns the binding built for that new tree.
    return ViewDataBinding.<ActivityHomeBaseBinding>inflateInternal(inflater, R.layout.activity_home, null, false, null);
  }

  @NonNull
  public static ActivityHomeBaseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_home; the binding ViewDataBinding returns
    // for it is cast to this type.
    return (ActivityHomeBaseBinding) ViewDataBinding.bind(null, view, R.layout.activity_home);
  }
}
