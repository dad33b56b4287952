/*
 * Builds the checkout payment options screen and opens the saved-cards list from its View All
 * link. onCreateView inflates the layout, gives the quick options list a horizontal layout and the
 * other options list a vertical one, and hides the checkout options block. It then binds to the
 * CheckoutViewModel shared at activity scope. Three LiveData streams from that view model feed
 * PaymentListObserver instances told apart by the indexes 0, 1 and 2. onClick reads the latest
 * quick options value, so what it passes on depends on what that stream last delivered.
 */
package com.payu.ui.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentMode;
import com.payu.ui.model.models.PaymentOptionsData;
import com.payu.ui.model.utils.AnalyticsTracker;

import app.checkout.viewmodel.CheckoutViewModel;

import java.util.ArrayList;

import lombok.SneakyThrows;

import app.ui.observers.PaymentListObserver;

public final class CheckoutOptionsFragment extends Fragment implements View.OnClickListener {
    public LinearLayout otherOptionsLayout;
    public RelativeLayout unlockSavedOptionsLayout;
    public RelativeLayout checkoutOptionsLayout;
    public LinearLayout quickOptionsLayout;
    public RecyclerView quickOptionsRecycler;
    public RecyclerView otherOptionsRecycler;
    public CheckoutViewModel viewModel;
    public TextView siSummaryTitle;
    public TextView viewAllButton;

    /**
     * Lets the checked Exception thrown below leave onCreateView without a throws clause. It
     * surfaces when no activity is attached or no view model is returned.
     */
    @SneakyThrows
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.checkout_payment_options, container, false);
        NestedScrollView checkoutScrollView = view.findViewById(R.id.svCheckoutOptions);
        quickOptionsLayout = view.findViewById(R.id.ll_quick_options);
        otherOptionsLayout = view.findViewById(R.id.ll_other_options);
        unlockSavedOptionsLayout = view.findViewById(R.id.rlUnlockSavedOptions);

        quickOptionsRecycler = view.findViewById(R.id.rv_quick_options);
        if (quickOptionsRecycler != null) {
            quickOptionsRecycler.setLayoutManager(
                    new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false)
            );
        }

        otherOptionsRecycler = view.findViewById(R.id.rv_other_options);
        if (otherOptionsRecycler != null) {
            Context context = this.getContext();
            otherOptionsRecycler.setLayoutManager(new LinearLayoutManager(context));
        }

        checkoutOptionsLayout = view.findViewById(R.id.rlCheckoutOptions);
        viewAllButton = view.findViewById(R.id.tvViewAll);
        if (viewAllButton != null) {
            viewAllButton.setOnClickListener(this);
        }

        if (checkoutOptionsLayout != null) {
            // The block is hidden when the view is built, and this class never makes it visible
            // again.
            checkoutOptionsLayout.setVisibility(View.GONE);
        }

        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title);

        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new Exception("Invalid Activity");
        }
        // Scoping the provider to the activity returns the same view model to every fragment of
        // that activity, so these observers see data posted by the activity or by sibling
        // fragments.
        CheckoutViewModel checkoutViewModel = new ViewModelProvider(activity).get(CheckoutViewModel.class);
        if (checkoutViewModel == null) {
            throw new Exception("Invalid Activity");
        }

        viewModel = checkoutViewModel;
        if (viewModel != null) {

            LiveData quickOptionsData = viewModel.quickOptionsData;
            if (quickOptionsData != null) {
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed, so a recreated view does not stack duplicate observers. The index 0
                // selects the quick options handling, and 1 and 2 below select the other streams.
                quickOptionsData.observe(this.getViewLifecycleOwner(), new PaymentListObserver(this, 0));
            }

            CheckoutViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData moreOptionsData = viewModel.moreOptionsData;
                if (moreOptionsData != null) {
                    moreOptionsData.observe(this.getViewLifecycleOwner(), new PaymentListObserver(this, 1));
                }
            }

            CheckoutViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                LiveData summaryData = viewModel2.summaryData;
                if (summaryData != null) {
                    summaryData.observe(this.getViewLifecycleOwner(), new PaymentListObserver(this, 2));
                }
            }
        }

        return view;
    }


    @Override
    public void onClick(View v) {
        // The id is kept as a nullable Integer so that a null view skips the click handling
        // entirely.
        Integer rId = null;
        if (v != null) {
            rId = v.getId();
        }
        if (rId != null && rId.intValue() == R.id.tvViewAll) {
            // The analytics click event is sent only while the activity is alive, but the
            // navigation below runs either way.
            if (this.getActivity() != null && !this.requireActivity().isDestroyed() && !this.requireActivity().isFinishing()) {
                Context context = this.requireActivity().getApplicationContext();
                AnalyticsTracker.logClickEvent(AnalyticsTracker.CardAssetUtils, context, "View All", "Quick Options", false, 8);
            }
            CheckoutViewModel viewModel = this.viewModel;

            // This stays null when the view model or its quick options value is missing, and it
            // then goes into the bundle as null.
            ArrayList<PaymentMode> savedCards = null;
            if (viewModel != null) {
                LiveData quickOptionsData = viewModel.quickOptionsData;
                if (quickOptionsData != null) {
                    PaymentOptionsData quickOptionsData1 = (PaymentOptionsData) quickOptionsData.getValue();
                    if (quickOptionsData1 != null) {
                        savedCards = quickOptionsData1.paymentModes;
                    }
                }
            }
            SavedCardsFragment fragment = new SavedCardsFragment();
            Bundle b = new Bundle();
            b.putParcelableArrayList("PayUSavedCards", savedCards);
            b.putBoolean("should_hide_add_card", true);
            b.putString("initiated_from", "viewAll");
            fragment.setArguments(b);
            CheckoutViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // The fragment is shown only through the view model, so with no view model the
                // click opens nothing.
                viewModel2.showFragment(fragment, null);
            }
        }
    }
}
