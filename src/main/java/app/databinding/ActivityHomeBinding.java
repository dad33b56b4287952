/*
 * Binds the home screen layout: a drawer layout with a top bar, a bottom bar of home, location,
 * loyalty and contact entries, a speech button and an included navigation header. The constructor
 * maps the inflated views into a 32-slot array and hands them to the base binding. It also creates
 * six IndexedClickListener objects, each given this binding as handler and an id that matches a
 * case in handle. At click time handle reads the current mFragment and drives the HomeActivity it
 * holds: it toggles the drawer, asks for the microphone permission or starts speech recognition,
 * and swaps fragments into the fragmentHome container. Dirty bits in mDirtyFlags decide when
 * executeBindings attaches the listeners, and the included header is invalidated, checked and
 * executed along with this binding.
 */
package app.databinding;

import android.content.pm.PackageManager;
import android.view.Gravity;
import android.util.SparseIntArray;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.FragmentTag;
import app.login.listeners.IndexedClickListener;
import com.pelnonor.R;
import com.pelnonor.base.BaseActivity;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.location.LocationFragment;
import com.pelnonor.viewers.loyalty.LoyaltyFragment;
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import kotlin.Pair;

/**
 * Extends the base binding, which holds the view fields used below, and implements the
 * click-handler interface so that one handle method serves all six listeners.
 */
public class ActivityHomeBinding extends ActivityHomeBaseBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * 32 slots, one per tagged or id-mapped view, including the included header.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(32);
    /**
     * Maps view resource ids to slots 9 through 31, while slots 0 to 8 hold views found by their
     * binding tags plus the included header, so the two ranges never overlap; for example
     * R.id.toolbar maps to 12, and bindings[12] is later cast to Toolbar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 7 holds one include of nav_header_main, and its binding is stored at
        // slot 8, which the private constructor casts to LayoutBaseBinding and passes on as
        // navHeader.
        sIncludes.setIncludes(7
            , new String[] {"nav_header_main"}
            , new int[] {8}
            , new int[] {R.layout.nav_header_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clLayout, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.relativeLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.navigationView, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.pelnoNorLogo, 15);
        sViewsWithIds.put(R.id.hindustanPetrolum, 16);
        sViewsWithIds.put(R.id.viewDrawLine, 17);
        sViewsWithIds.put(R.id.fragmentHome, 18);
        sViewsWithIds.put(R.id.bottomView, 19);
        sViewsWithIds.put(com.payu.base.R.id.home, 20);
        sViewsWithIds.put(R.id.homeHeading, 21);
        sViewsWithIds.put(R.id.location, 22);
        sViewsWithIds.put(R.id.locationHeading, 23);
        sViewsWithIds.put(R.id.loyalty, 24);
        sViewsWithIds.put(R.id.loyaltyHeading, 25);
        sViewsWithIds.put(R.id.contact, 26);
        sViewsWithIds.put(R.id.contactHeading, 27);
        sViewsWithIds.put(R.id.nav_view, 28);
        sViewsWithIds.put(R.id.spacer_to_bottom, 29);
        sViewsWithIds.put(R.id.rvNavigation, 30);
        sViewsWithIds.put(R.id.emptyView, 31);
    }
    /**
     * Each listener carries the id that handle switches on, and the field numbers do not match
     * those ids: mCallback2 carries 6 (contact) and mCallback4 carries 2 (speech button).
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 32 must cover index 31, the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array built by mapBindings; the 1 passed to super is the number of
     * observed local fields, and the included header is local field 0, as onFieldChange expects.
     */
    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[10]
            , (ConstraintLayout) bindings[19]
            , (CoordinatorLayout) bindings[9]
            , (AppCompatImageView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (LinearLayoutCompat) bindings[6]
            , (DrawerLayout) bindings[0]
            , (View) bindings[31]
            , (AppCompatImageView) bindings[15]
            , (FrameLayout) bindings[18]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (LinearLayoutCompat) bindings[3]
            , (LayoutBaseBinding) bindings[8]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (LinearLayoutCompat) bindings[4]
            , (AppCompatImageView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (LinearLayoutCompat) bindings[5]
            , (NavigationView) bindings[28]
            , (RelativeLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[30]
            , (LinearLayout) bindings[29]
            , (Toolbar) bindings[12]
            , (View) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate these views, including the
        // untyped LinearLayout at slot 7 that wraps the header include.
        this.contactLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.homeLayout.setTag(null);
        // Registers the header as a binding contained in this one, so that it is tied to this
        // binding's rebind cycle.
        setContainedBinding(this.navHeader);
        this.speechButton.setTag(null);
        this.topAppBar.setTag(null);
        this.locationLayout.setTag(null);
        this.loyaltyLayout.setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        setRootTag(root);
        // These ids link each listener to a case in handle; executeBindings later gives topAppBar
        // id 1, speechButton 2, homeLayout 3, locationLayout 4, loyaltyLayout 5 and contactLayout
        // 6.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 6);
        mCallback3 = new IndexedClickListener(this, 4);
        mCallback4 = new IndexedClickListener(this, 2);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 3);
        // Runs last, so every field above is set before the first rebind is requested; it sets the
        // full-rebind bit 0x4, which is the bit that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with 0x4 rather than ORed, so any pending 0x1 or 0x2 bits are
        // folded into the full rebind; the header is invalidated too, so both layouts rebind
        // together.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((HomeActivity.EmptyDrawerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(HomeActivity.EmptyDrawerListener Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeader((LayoutBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavHeader(LayoutBaseBinding navHeader, int fieldId) {
        // Only property id 0 from the header sets bit 0x1 and reports a change; other property ids
        // return false without dirtying this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change made while the bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.contactLayout.setOnClickListener(mCallback2);
            this.homeLayout.setOnClickListener(mCallback6);
            this.speechButton.setOnClickListener(mCallback4);
            this.topAppBar.setOnClickListener(mCallback1);
            this.locationLayout.setOnClickListener(mCallback3);
            this.loyaltyLayout.setOnClickListener(mCallback5);
        }
        // Runs on every pass, whatever bits were set, so the header's own pending bindings are
        // always executed together with this one.
        executeBindingsOn(navHeader);
    }

    @Override
    public final void handle(int handlerId, View view) {
        switch (handlerId) {
            case 1: {
                HomeActivity.EmptyDrawerListener mFragment = this.mFragment;
                if (mFragment != null) {
                    ActivityHomeBaseBinding binding = mFragment.fragment.binding;
                    // When the START drawer is closed it is opened; otherwise the START drawer is
                    // closed with animation.
                    if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                        mFragment.fragment.binding.drawerLayout.openDrawer(Gravity.START);
                        break;
                    }
                    mFragment.fragment.binding.drawerLayout.closeDrawer(Gravity.START, true);
                }
                break;
            }
            case 2: {
                HomeActivity.EmptyDrawerListener mFragment = this.mFragment;
                if (mFragment != null) {
                    // A return value other than PERMISSION_GRANTED means the permission is
                    // missing; the permission is requested and recognition does not start on this
                    // click.
                    if (ContextCompat.checkSelfPermission(mFragment.fragment, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        HomeActivity activity = mFragment.fragment;
                        // The activity's microphonePermissionRequestCode is passed as the request
                        // code, so the result is reported back to the activity under that code.
                        ActivityCompat.requestPermissions(activity, new String[] {"android.permission.RECORD_AUDIO"},
                                activity.microphonePermissionRequestCode);
                        break;
                    }
                    HomeActivity activity = mFragment.fragment;
                    // Reached only when the permission is already granted, so the click starts
                    // recognition at once.
                    activity.startSpeechRecognition();
                }
                break;
            }
            case 3: {
                HomeActivity.EmptyDrawerListener mFragment = this.mFragment;
                if (mFragment != null) {
                    // The home entry hands the whole switch over to the activity, without the tag
                    // check used by cases 4 and 5.
                    HomeActivity activity = mFragment.fragment;
                    activity.showHomeFragment();
                }
                break;
            }
            case 4: {
                HomeActivity.EmptyDrawerListener mFragment = this.mFragment;
                if (mFragment != null) {
                    BaseActivity activity = mFragment.fragment;
                    FragmentTag locationTag = FragmentTag.LOCATION_FRAGMENT;
                    // The same tag value is used for the check and for the replace, so a click
                    // while the location screen is showing does nothing, and repeated clicks do
                    // not replace it with a new instance.
                    if (!activity.isFragmentShowing(locationTag.getValue())) {
                        mFragment.fragment.replaceFragment(new LocationFragment(), R.id.fragmentHome, true, locationTag.getValue());
                    }
                }
                break;
            }
            case 5: {
                HomeActivity.EmptyDrawerListener mFragment = this.mFragment;
                if (mFragment != null) {
                    HomeActivity activity = mFragment.fragment;
                    // isBlank is true for an empty role or one made only of whitespace; such a
                    // user gets the confirmation dialog instead of the loyalty screen.
                    if (kotlin.text.StringsKt.isBlank(activity.getHomeViewModel().getRepository().getUserRole())) {
                        CardBalanceConfirmationFragment confirmationFragment = new CardBalanceConfirmationFragment();
                        Pair[] arguments = new Pair[1];
                        FragmentTag dashboardTag = FragmentTag.DASHBOARD_LOYALTY_FRAGMENT;
                        String value = dashboardTag.getValue();
                        // The dialog receives the dashboard loyalty tag value under the key
                        // INTENT_DATA_1 and is shown with that same value as its fragment tag.
                        arguments[0] = new Pair<>("INTENT_DATA_1", value);
                        confirmationFragment.setArguments(BundleKt.bundleOf(arguments));
                        confirmationFragment.show(mFragment.fragment.getSupportFragmentManager(), dashboardTag.getValue());
                        // Leaves the switch here, so the loyalty screen is not opened as well.
                        break;
                    }
                    BaseActivity baseActivity = mFragment.fragment;
                    FragmentTag loyaltyTag = FragmentTag.LOYALTY_FRAGMENT;
                    // As in case 4, LoyaltyFragment replaces the content of fragmentHome only when
                    // no fragment with the loyalty tag is already showing.
                    if (!baseActivity.isFragmentShowing(loyaltyTag.getValue())) {
                        mFragment.fragment.replaceFragment(new LoyaltyFragment(), R.id.fragmentHome, true, loyaltyTag.getValue());
                    }
                }
                break;
            }
            case 6: {
                HomeActivity.EmptyDrawerListener mFragment = this.mFragment;
                if (mFragment != null) {
                    HomeActivity activity = mFragment.fragment;
                    // The contact entry hands the whole action over to the activity.
                    activity.showContactDetails();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Bit 0x1 means the header changed, 0x2 means the fragment variable was set, and 0x4 means a
     * full rebind. The all-ones initializer runs right after the super constructor and is then
     * overwritten with 0x4 by invalidateAll in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
