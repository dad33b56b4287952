/*
 * Abstract binding for the layout of HomeFragment. After the base arguments, the constructor takes
 * twenty-one views and keeps fourteen, among them two TypeWriter views, a ViewPager2 with its
 * TabLayout, two RecyclerView lists and a ScrollView. The header is kept as a nested binding
 * object rather than a view. The fragment's callback sits in mHandler and is supplied through
 * setHandler, which a concrete subclass implements, while bind attaches an already inflated view
 * to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnonor.utility.custom.TypeWriter;
import com.pelnonor.viewers.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public HomeFragment.BindingCallback mHandler;

  /**
   * Another binding object, not a view; the header's own views are reached through it.
   */
  public final ActionPanelBinding headerBinding;

  public final AppCompatImageView logoImage;

  public final TypeWriter typeWriterTitle;

  public final AppCompatTextView welcomeText;

  public final ConstraintLayout rootLayout;

  public final ViewPager2 viewPager;

  public final ImageView dashboardImage;

  public final RecyclerView cardsList;

  public final AppCompatTextView balanceText;

  public final RecyclerView recentList;

  public final ScrollView scrollView;

  public final TabLayout tabLayout;

  public final TypeWriter typeWriterSubtitle;

  public final AppCompatTextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * actionPanel, balanceCard, dashboardCard, icon1, icon2, footerPanel and logoutButton are
   * accepted only to match the layout order and are not stored.
   */
  public HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionPanel, CardView balanceCard, CardView dashboardCard,
      ActionPanelBinding headerBinding, RelativeLayout icon1, RelativeLayout icon2,
      AppCompatImageView logoImage, TypeWriter typeWriterTitle, AppCompatTextView welcomeText,
      ConstraintLayout rootLayout, ViewPager2 viewPager, ImageView dashboardImage,
      LinearLayoutCompat footerPanel, RecyclerView cardsList, AppCompatTextView balanceText,
      RecyclerView recentList, ScrollView scrollView, TabLayout tabLayout,
      TypeWriter typeWriterSubtitle, AppCompatTextView footerText,
      AppCompatTextView logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.logoImage = logoImage;
    this.typeWriterTitle = typeWriterTitle;
    this.welcomeText = welcomeText;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.dashboardImage = dashboardImage;
    this.cardsList = cardsList;
    this.balanceText = balanceText;
    this.recentList = recentList;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.typeWriterSubtitle = typeWriterSubtitle;
    this.footerText = footerText;
  }

  public abstract void setHandler(HomeFragment.BindingCallback handler);

  public static HomeBinding2 bind(View view) {
    // Passes a null binding component rather than the default one, and the library checks the view
    // against the fragment_home layout before the cast.
    return (HomeBinding2) ViewDataBinding.bind(null, view, com.pelnonor.R.layout.fragment_home);
  }
}
