/*
 * Fills the shared list layout with the transactions passed in the arguments under
 * bundle_account_transaction_data, shown through TransactionsInAccountAdapter. The search field is
 * hidden, swipe refresh is off and nothing is fetched. The count and the placeholder follow the
 * size of that list. The add button opens AddAccountTransactionFragment with a copy of these
 * arguments, and the adapter reports note clicks back through onNoteButtonClick.
 */
package com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.adapters.booking_accounts.details.TransactionsInAccountAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddAccountTransactionFragment;

import java.util.ArrayList;
import java.util.List;

/** The transactions of one booking account, and the button that adds one. */
public class AccountTransactionsFragment extends Fragment implements TransactionsInAccountAdapter.HandleClickListener {

    private CommonListFragmentBinder mBinder;
    /**
     * The one list the adapter reads; it is final and refilled in onViewCreated, where the clear
     * stops a recreated view from repeating rows.
     */
    private final List<GetAccountDetailsResponse.Data.AccountTransactionData> transactionList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = CommonListFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EssentialMethods.hideView(mBinder.textInputLayoutCommonSearch);
        EssentialMethods.hideView(mBinder.imageViewClearText);
        EssentialMethods.showView(mBinder.fabCommonAdd);
        mBinder.swipeRefreshCommonList.setEnabled(false);
        transactionList.clear();
        // With no arguments, or no value under the key, the list stays empty, so the count reads 0
        // and the placeholder shows.
        if (getArguments() != null && getArguments().getSerializable("bundle_account_transaction_data") != null) {
            transactionList.addAll((List<GetAccountDetailsResponse.Data.AccountTransactionData>)
                    getArguments().getSerializable("bundle_account_transaction_data"));
        }
        mBinder.recyclerViewCommonList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinder.recyclerViewCommonList.setAdapter(new TransactionsInAccountAdapter(transactionList, getActivity(), this));
        mBinder.textViewSearchCount.setText(String.valueOf(transactionList.size()));
        if (transactionList.isEmpty()) {
            EssentialMethods.showView(mBinder.layoutPlaceholder);
        } else {
            EssentialMethods.hideView(mBinder.layoutPlaceholder);
        }
        mBinder.fabCommonAdd.setOnClickListener(v -> {
            Fragment fragment = new AddAccountTransactionFragment();
            // A copy, so the add screen gets every key of these arguments without sharing this
            // Bundle; with no arguments it gets an empty Bundle.
            fragment.setArguments(getArguments() == null ? new Bundle() : new Bundle(getArguments()));
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.layout_container, fragment, null);
            // On the back stack, so going back returns here, and onViewCreated rebuilds the list
            // from the same arguments.
            transaction.addToBackStack(null);
            transaction.commit();
        });
    }

    @Override
    public void onNoteButtonClick(GetAccountDetailsResponse.Data.AccountTransactionData accountTransactionData) {
        // The notes of the tapped transaction appear as a long toast.
        EssentialMethods.showLongToast(getActivity(), accountTransactionData.getNotes());
    }
}
