/*
 * Shows the OTP check screen. On view creation it binds the layout, installs an OtpBindingListener
 * as handler and copies the Email and UserName arguments into fields. HomeViewModel comes from the
 * host activity's store through the Otp provider lambdas, so it is shared with LandingActivity and
 * its other fragments. A map caches views found by id and is emptied when the view is destroyed.
 */
package com.pelnonor.viewers.landing;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.home.HomeViewModel;

import app.databinding.FragmentOtpValidationBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class OtpValidationFragment extends BaseFragment {
    public FragmentOtpValidationBinding binding;
    /**
     * Set in onViewCreated. It stays null before that, and holds the text "null" when no Email
     * argument was given.
     */
    public String email;
    public String userName;
    public Map<Integer, View> viewCache;
    /**
     * Read lazily, and its providers call requireActivity(), so the first access must come after
     * attach.
     */
    public final Lazy homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new OtpViewModelStoreProvider(this), new OtpViewModelFactoryProvider(this), new OtpViewModelExtrasProvider(null, this));

    public OtpValidationFragment() {
        super(R.layout.fragment_otp_validation);
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        (this.binding = FragmentOtpValidationBinding.bind(view)).setHandler(new OtpBindingListener(this));
        Bundle arguments = getArguments();
        // String.valueOf on a null Object yields the four-character text "null". A missing bundle
        // or key therefore gives "null", never Java null, while an argument of 42 gives "42".
        this.email = String.valueOf(arguments != null ? arguments.get("Email") : null);
        Bundle arguments2 = getArguments();
        this.userName = String.valueOf(arguments2 != null ? arguments2.get("UserName") : null);
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    // Looks up a view by id once and keeps it in the cache for later calls.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // Misses are not cached, so a later call retries. Before the view exists, getView() is
        // null and the result is null.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public static final class OtpBindingListener {
        public final OtpValidationFragment this$0;

        public OtpBindingListener(OtpValidationFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
