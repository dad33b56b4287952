package com.pelnonor.viewers.statements.downloadrequest;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DownloadRequestBinding;
import downloadrequest.BaseInjectableFragment;
import downloadrequest.DownloadRequestDataHandler;
import downloadrequest.DownloadRequestHintHandler;
import downloadrequest.DownloadRequestSelectionHandler;
import observers.LiveDataObserver;

import com.pelnonor.R;
import com.pelnonor.viewers.statements.StatementsViewModel;
import com.pelnonor.viewers.statements.statementrequest.MonthResponse;
import com.pelnonor.viewers.statements.statementrequest.StatementResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Statement download request: the user picks a statement period (month, quarter or a date range),
 * then the period and the dates are sent as a statement request.
 */
public final class DownloadRequestFragment extends BaseInjectableFragment {
    public DownloadRequestBinding binding;
    /**
     * The statement periods offered in the first picker.
     */
    public List<StatementResponse> statements = new ArrayList<>();
    /**
     * The months or quarters of the chosen period, offered in the second picker.
     */
    public List<MonthResponse> months = new ArrayList<>();
    /**
     * The period picked in the second picker, sent with the request.
     */
    public String query = "";

    public DownloadRequestFragment() {
        super(R.layout.fragment_statement_download);
    }

    /**
     * The activity's StatementsViewModel, which the period picker posts its choices to.
     */
    public final StatementsViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(StatementsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = DataBindingUtil.bind(view);
        this.binding.setListener(new ViewBindingCallback());
        showBaseLoader();
        LiveDataObserver.observe(this, getViewModel().doMerchantGetMerchantRequestMonth(), new DownloadRequestDataHandler(this));
        LiveDataObserver.observe(this, getViewModel().merchantMonthEvent, new DownloadRequestSelectionHandler(this));
        LiveDataObserver.observe(this, getViewModel().downloadEvent, new DownloadRequestHintHandler(this));
    }

    /**
     * The binding's listener: its clicks reach this fragment's binding and view model.
     */
    public final class ViewBindingCallback {
        public final DownloadRequestFragment getFragment() {
            return DownloadRequestFragment.this;
        }
    }
}
