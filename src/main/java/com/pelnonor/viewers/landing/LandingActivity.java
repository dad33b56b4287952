/*
 * Hosts the login flow. onCreate inflates the layout, types out the welcome text, keeps remembered
 * credentials when opened after an expired token, asks for location access, shows LoginFragment
 * and prepares an endless spin animation. Location results reach locationCallback, which keeps the
 * latest location and writes its coordinates into DeviceInfo. HomeViewModel is scoped to this
 * activity's own store, so fragments that fetch it through requireActivity() get the same
 * instance. A back press on the login or OTP-generation screen closes the activity instead of
 * popping a fragment.
 */
package com.pelnonor.viewers.landing;

import android.location.Location;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import app.settings.DeviceInfo;

import com.pelnonor.R;
import com.pelnonor.base.BaseActivity;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.landing.login.LoginFragment;
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;

import app.databinding.LandingBinding;

import mapping.hilt.DispatchCallback;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.location.GpsAvailability;

import landingsupport.LocationSettingsCallback;


import observers.DispatchObserver;

import resultcallbacks.IntentSenderResultCallback;


public final class LandingActivity extends Hilt_LandingActivity {
    public static final int DEFAULT_CODE = 0;
    public LandingBinding binding;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Written by locationCallback. It is null until the first result and becomes null again when a
     * result carries no last location.
     */
    public Location lastLocation;
    public Animation rotateAnimation;
    /**
     * Uses this activity's own ViewModelStore, factory and creation extras, so HomeViewModel lives
     * as long as the activity and is the instance its fragments share.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), (Function0) new LandingViewModelStoreProvider(this), (Function0) new LandingViewModelFactoryProvider(this), (Function0) new LandingViewModelExtrasProvider(null, this));

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity is started. onCreate passes it to requestLocationPermission.
     */
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new IntentSenderResultCallback(this));
    public final LocationCallback locationCallback = new LocationCallback() {
        // Keeps the latest fix and publishes its coordinates, or "0" when there is none.
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            LandingActivity.this.lastLocation = result.getLastLocation();
            // For a location at 12.5, 77.25 the strings become "12.5" and "77.25". With no
            // location, both come from Integer 0 and read "0", not "0.0".
            DeviceInfo.latitude = (location != null ? (Number) Double.valueOf(location.getLatitude()) : Integer.valueOf(0)).toString();
            DeviceInfo.longitude = (location != null ? (Number) Double.valueOf(location.getLongitude()) : Integer.valueOf(0)).toString();
        }
    };

    @Override
    public void onStatusChanged(String permission) {
        // The last location is requested only while location is enabled. fusedLocationClient is
        // set in onCreate, so this must not be reached before then.
        if (GpsAvailability.INSTANCE.isLocationEnabled(this)) {
            ((Task) this.fusedLocationClient.getLastLocation()).addOnCompleteListener(new DispatchCallback(this, 2));
        }
    }

    public final Animation getRotateAnimation() {
        Animation animation = this.rotateAnimation;
        if (animation != null) {
            return animation;
        }
        return null;
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    public final void requestLocationPermission() {
        // Asks only for coarse location, and the outcome goes to permissionListener.
        DexterBuilder.SinglePermissionListener builder = Dexter.withContext(this).withPermission("android.permission.ACCESS_COARSE_LOCATION");
        builder.withListener(this.permissionListener).check();
    }

    @Override
    public void onBackPressed() {
        int size = getSupportFragmentManager().getFragments().size();
        // Finishes in three cases: the only fragment is LoginFragment, there are exactly two
        // fragments and the second is LoginFragment, or the top fragment is OtpGenerationFragment.
        // For example, [X, LoginFragment] finishes, while [LoginFragment, X, Y] falls through to
        // the default back handling. The size > 0 test keeps get(size - 1) from running on an
        // empty list.
        if ((getSupportFragmentManager().getFragments().size() == 1 && (getSupportFragmentManager().getFragments().get(0) instanceof LoginFragment)) || ((getSupportFragmentManager().getFragments().size() == 2 && (getSupportFragmentManager().getFragments().get(1) instanceof LoginFragment)) || (size > 0 && (getSupportFragmentManager().getFragments().get(size - 1) instanceof OtpGenerationFragment)))) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is assigned before its root becomes the content view, and the handler is
        // attached after that, so later code sees a non-null binding.
        setContentView((this.binding = LandingBinding.inflate(getLayoutInflater())).getRoot());
        setupPermissionListener();
        LandingBindingListener bindingListener = new LandingBindingListener();
        this.binding.setHandler(bindingListener);
        Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        this.binding.typeWriterView.setCharacterDelay(70L);
        this.binding.typeWriterView.animateText(getString(R.string.welcome));
        // A missing extra defaults to false, so only an explicit TOKEN_EXPIRED of true resets the
        // preferences.
        if (getIntent().getBooleanExtra("TOKEN_EXPIRED", false)) {
            // Keep the remembered credentials across the preference reset.
            boolean isRememberMe = getViewModel().isRememberMe();
            String sessionKey = getViewModel().getSessionKey();
            String refreshKey = getViewModel().getRefreshKey();
            String customerNumber = getViewModel().getCustomerNumber();
            String savedPassword = getViewModel().getSavedPassword();
            // All five values were read before this call because clearing would lose them. Without
            // remember-me, nothing is written back and the reset stands.
            getViewModel().clearPreferences();
            if (isRememberMe) {
                getViewModel().getRepository().setSessionKey(sessionKey);
                getViewModel().setMobileNo(refreshKey);
                getViewModel().getRepository().setCustomerNumber(customerNumber);
                getViewModel().setPassword(savedPassword);
                getViewModel().getRepository().setRememberMe(true);
            }
        }
        requestLocationPermission(this.intentSenderLauncher, new LocationSettingsCallback(this));
        this.binding.titleView.setSelected(true);
        this.binding.subtitleView.setSelected(false);
        // LoginFragment is the first fragment shown, which is the one-fragment case onBackPressed
        // answers by finishing.
        replaceFragment(new LoginFragment(), R.id.fragmentLogin, false, "");
        // Observed with this activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        getViewModel().getVisible().observe(this, new DispatchObserver(this, 2));
        // One full turn about the view's own centre, at 0.5 of width and height.
        this.rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // It spins once every 2000 ms until cancelled.
        getRotateAnimation().setRepeatCount(Animation.INFINITE);
        getRotateAnimation().setDuration(2000L);
        // Keeps the speed constant: 360 degrees over 2000 ms is 0.18 degrees per ms, with no
        // easing where one turn meets the next.
        getRotateAnimation().setInterpolator(new LinearInterpolator());
    }

    public LandingActivity() {
        super(R.layout.activity_landing);
    }

    /**
     * The binding's handler: the login and OTP-login tabs. The binding reaches this activity
     * through activity.
     */
    public final class LandingBindingListener {
        public final LandingActivity activity = LandingActivity.this;
    }
}
