/*
 * Camera fragment that scans QR codes and passes each decoded text to QrCodeResultHandler.
 * onViewCreated binds the layout and has Dexter check the CAMERA permission with the base class's
 * listener; showPermissionGranted starts the camera, and showPermissionDenied shows a camera
 * permission dialog. onStart puts a fresh scanner view into the container, onResume registers this
 * fragment as its result handler and starts the camera, and onPause stops it. Since onStart runs
 * before onResume, the camera that onResume starts is always the view created by the latest
 * onStart. HomeViewModel comes from the host activity through ViewModelLazy.
 */
package com.pelnonor.viewers.prirolin;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.databinding.FragmentContainerBinding;
import extensions.LifecycleExtensionsKt;
import app.location.Resource;
import app.prirolin.QrCodeResultHandler;
import app.prirolin.ScannerFragmentBase;
import app.state2.ResultStatus;

import com.pelnonor.R;
import com.pelnonor.viewers.home.HomeViewModel;
import com.google.zxing.Result;
import com.karumi.dexter.Dexter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class PriroLinScannerViewFragment extends ScannerFragmentBase implements ZXingScannerView.ResultHandler, Animation.AnimationListener {
    public static final int DEFAULT_FLAG;
    public FragmentContainerBinding binding;
    public ZXingScannerView scannerView;

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Resolved on the first getViewModel call; the three producers take the store, factory and
     * extras from the host activity, so this is the activity-scoped HomeViewModel.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new PriroLinScannerViewFragment$StoreProducer(this), new PriroLinScannerViewFragment$FactoryProducer(this), new PriroLinScannerViewFragment$ExtrasProducer(null, this));

    static {
        DEFAULT_FLAG = 0;
    }

    public PriroLinScannerViewFragment() {
        super(R.layout.fragment_q_r_sale_scanner_view);

    }

    @Override
    public void handleResult(Result rawResult) {
        // A null Result gives a null text, which the check below treats as invalid.
        String resultString = rawResult != null ? rawResult.getText() : null;

        // Forces the lazy view model to resolve before the result is built; it throws
        // NullPointerException if the lazy yields null.
        Objects.requireNonNull(getViewModel());
        // A new LiveData for each scan, so the observer registered below sees only this scan's
        // result.
        MutableLiveData resultLiveData = new MutableLiveData();

        if (!(resultString != null && resultString.length() > 0)
                && !(resultString != null && kotlin.text.StringsKt.contains(resultString, "|", false))
                && !(resultString != null && kotlin.text.StringsKt.contains(resultString, "upi://pay?", false))) {
            // On failure the data is the invalid_qr string resource id, with an empty message.
            resultLiveData.setValue(new Resource<>(ResultStatus.FAILED, Integer.valueOf(R.string.invalid_qr), "", null, 8));
        } else {
            // On success the data is the code 1000, the same value ProfileUpdateResultAction
            // treats as success.
            resultLiveData.setValue(new Resource<>(ResultStatus.SUCCESS, 1000, null, null, 8));
        }

        // QrCodeResultHandler gets the raw text together with the LiveData, so it can act on the
        // scanned content when the Resource arrives.
        LifecycleExtensionsKt.observe(this, resultLiveData, new QrCodeResultHandler(resultString, this));
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onDestroyView() {
        // The view cache holds views of the destroyed hierarchy, so it is emptied to avoid handing
        // out stale views after the view is recreated.
        super.onDestroyView();
        ((LinkedHashMap) this.viewCache).clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here pairs with startCamera in onResume; a null view means onStart has not run
        // yet.
        ZXingScannerView zXingScannerView = this.scannerView;
        if (zXingScannerView != null) {
            zXingScannerView.stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ZXingScannerView zXingScannerView = this.scannerView;
        if (zXingScannerView != null) {
            // The handler is registered before startCamera so that decoded results have a receiver
            // from the first frame.
            zXingScannerView.setResultHandler(this);
            ZXingScannerView zXingScannerView2 = this.scannerView;
            if (zXingScannerView2 == null) {
                zXingScannerView2 = null;
            }
            zXingScannerView2.startCamera();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new scanner view is created and added on each start; the earlier instance is removed
        // from the container first.
        if (this.scannerView != null && this.binding != null) {
            this.binding.container.removeView(this.scannerView);
        }
        // getActivity is null when the fragment is detached; the subclass supplies the custom
        // viewfinder overlay.
        PriroLinScannerViewFragment$onStart$1 zXingScannerView = new PriroLinScannerViewFragment$onStart$1(getActivity());
        this.scannerView = zXingScannerView;
        FragmentContainerBinding fragmentContainerBinding = this.binding;
        if (fragmentContainerBinding == null) {
            fragmentContainerBinding = null;
        }
        // binding is set in onViewCreated, which runs before onStart; if binding were still null,
        // this line would throw NullPointerException.
        fragmentContainerBinding.container.addView(this.scannerView);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Kept for onStart, which swaps the scanner view inside this binding's container.
        this.binding = FragmentContainerBinding.bind(view);
        // The listeners must exist before getPermissionListener hands one to Dexter below.
        createPermissionListeners(view);
        Dexter.withContext(requireActivity()).withPermission("android.permission.CAMERA").withListener(getPermissionListener()).check();
    }

    @Override
    public void showPermissionDenied(String permission, boolean permanentlyDenied) {
        super.showPermissionDenied(permission, permanentlyDenied);
        // After the base handling, shows the base class's permission dialog for the camera.
        permissionDialog("camera");
    }

    @Override
    public void showPermissionGranted(String permission) {
        super.showPermissionGranted(permission);
        // If this runs before onStart has created the scanner view, nothing starts here; onResume
        // starts the camera once the view exists.
        ZXingScannerView zXingScannerView = this.scannerView;
        if (zXingScannerView != null) {
            zXingScannerView.setResultHandler(this);
            ZXingScannerView zXingScannerView2 = this.scannerView;
            if (zXingScannerView2 == null) {
                zXingScannerView2 = null;
            }
            zXingScannerView2.startCamera();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        ((LinkedHashMap) this.viewCache).clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Returns the cached view for the id, or looks it up under the current root and caches it;
        // with no root or no match it returns null and caches nothing.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(id)) == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
