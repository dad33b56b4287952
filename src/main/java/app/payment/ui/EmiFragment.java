/*
 * Lists the EMI plans of one vault entry, read from the "vaultDetail" argument, in a vertical list
 * driven by EmiPlanAdapter2 together with the order amount. Every plan's selected flag is cleared
 * when the view is built. When an entry is picked, onOptionSelected submits a payment model filled
 * from the vault entry's card number, option type, name, type and customer token.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.model.CCEmiPlanDetails;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import app.listeners.EmiPlanAdapter2;
import com.pelnonor.R;

public class EmiFragment extends BasePayFragment {
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public CCVaultSettingList selectedVault;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.cc_avenues_fragment_emi, container, false);
        recyclerView = root.findViewById(R.id.cc_avenues_recyclerview);

        // When the argument is missing, selectedVault keeps whatever value it already had. On this
        // retained fragment, that value can come from an earlier onCreateView.
        if (getArguments().getParcelable("vaultDetail") != null) {
            selectedVault = getArguments().getParcelable("vaultDetail");
        }

        // Clearing every flag means no plan shows as chosen each time the view is rebuilt, even on
        // a retained instance.
        for (CCEmiPlanDetails plan: selectedVault.getCustomerCardEmiPlan())
            plan.setSelected(false);

        recyclerView.setHasFixedSize(true);
        getActivity();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new EmiPlanAdapter2(getActivity(), viewModel.order.amount,
                selectedVault, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onOptionSelected(int index) {
        CCEmiPlanDetails emiPlanDetails = selectedVault.getCustomerCardEmiPlan().get(index);
        // index must be a valid position in the plan list, or get throws before any payment is
        // submitted.
        CCPayDataModel model = new CCPayDataModel();
        model.setCardNumber(selectedVault.getCustomerCardNo());
        model.setPaymentOption(selectedVault.getCustomerPayOptType());
        model.setCardName(selectedVault.getCustomerCardName());
        model.setCardType(selectedVault.getCustomerCardType());
        model.setCustomerToken(selectedVault.getCustomerToken());
        submitPayment(model, null);
    }

}
