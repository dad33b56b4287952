/*
 * Lists saved cards and other payment options in two RecyclerViews backed by the activity-scoped
 * PaymentOptionsViewModel. Both adapters are rebuilt in every onResume after the view model's
 * selections are cleared. A VaultChangeListener observes SummaryViewModel's ctcLiveData for as
 * long as the view exists. onPageChanged refreshes both lists. For flag 0 on a card not marked
 * "Expired", it submits a model built from that card; any other call submits null.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import java.util.ArrayList;

import app.listeners.PayOptionsListAdapter;
import app.listeners.SavedCardEmiAdapter;
import app.progress.ProgressDialog2;
import app.drawables.DrawableIds;
import com.pelnonor.R;
import app.emi.ui.VaultChangeListener;
import app.payment.PaymentOptionsViewModel;
import app.payment.SummaryViewModel;

public class SavedCardsFragment extends BasePayFragment {
    /**
     * Assigned in onResume, so onPageChanged depends on onResume having run first.
     */
    public PaymentOptionsViewModel optionsViewModel;
    public RecyclerView cardsRecycler;
    public RecyclerView optionsRecycler;
    public RecyclerView.LayoutManager listLayoutManager;
    /**
     * First holds the options list adapter, then is replaced by the saved card adapter. After
     * onResume it refers to the card adapter.
     */
    public RecyclerView.Adapter currentAdapter;
    public CCVaultSettingList selectedCard;
    public SummaryViewModel vaultViewModel;
    /**
     * -1 means no card has been chosen. It is set only when a non-expired card is picked in
     * onPageChanged.
     */
    public int selectedIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_content_layout2,container,false);
        cardsRecycler = view.findViewById(R.id.recyclerView);
        optionsRecycler = view.findViewById(R.id.recyclerView1);

        new ProgressDialog2().setCancelable(false);

        if (getActivity() instanceof PayOptionsListViewActivity)
            vaultViewModel = new ViewModelProvider(getActivity()).get(SummaryViewModel.class);

        // Tying the observer to the view lifecycle removes it when the view is destroyed. This
        // matters because the retained fragment outlives its views.
        vaultViewModel.ctcLiveData.observe(getViewLifecycleOwner(), new VaultChangeListener(this, 0));


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selections are cleared on each resume before the adapters are rebuilt, so both lists
        // start with nothing selected.
        optionsViewModel = new ViewModelProvider(getActivity()).get(PaymentOptionsViewModel.class);
        optionsViewModel.clearSelections();
        cardsRecycler.setHasFixedSize(true);
        optionsRecycler.setHasFixedSize(true);

        listLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        currentAdapter = new PayOptionsListAdapter(getActivity(),optionsViewModel,this);

        optionsRecycler.setLayoutManager(listLayoutManager);
        optionsRecycler.setAdapter(currentAdapter);

        currentAdapter = new SavedCardEmiAdapter(optionsViewModel,getActivity(),this);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(DrawableIds.cc_avenues_divider));
        cardsRecycler.addItemDecoration(itemDecorator);

        // A fresh LayoutManager is needed here because one LayoutManager can belong to only one
        // RecyclerView.
        listLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        cardsRecycler.setLayoutManager(listLayoutManager);
        cardsRecycler.setAdapter(currentAdapter);
    }

    @Override
    public void onPageChanged(int position, int flag) {
        // Both lists redraw before the selection is handled, so a changed selection shows in both.
        cardsRecycler.getAdapter().notifyDataSetChanged();
        optionsRecycler.getAdapter().notifyDataSetChanged();

        // The string literal is on the left, so a null expiry counts as not expired. Example: if
        // position 2 holds a card whose expiry is "Expired", the else branch runs and submits
        // null.
        if(flag==0 && !"Expired".equals(((ArrayList<CCVaultSettingList>) optionsViewModel.collectVaultSettings()).get(position).getCustomerCardExpiry())) {
            selectedIndex = position;

            selectedCard = ((ArrayList<CCVaultSettingList>) optionsViewModel.collectVaultSettings()).get(position);
            // The model carries the card number, option type, name, type and customer token from
            // the stored card. No expiry or CVV is set here.
            CCPayDataModel model = new CCPayDataModel();

            model.setCardNumber(selectedCard.getCustomerCardNo());
            model.setPaymentOption(selectedCard.getCustomerPayOptType());
            model.setCardName(selectedCard.getCustomerCardName());
            model.setCardType(selectedCard.getCustomerCardType());
            model.setCustomerToken(selectedCard.getCustomerToken());

            submitPayment(model,null);
        } else {
            submitPayment(null,null);
        }
    }
}
