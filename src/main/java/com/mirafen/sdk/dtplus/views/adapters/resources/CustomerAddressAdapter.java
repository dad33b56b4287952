/*
 * Lists a customer's addresses as cards, each showing up to three address lines, the address type
 * and the city. Tapping a card passes its entry to the HandleClickListener supplied at
 * construction. onBindViewHolder fills a holder's views first and then attaches the click
 * listener, both for the item at the same position. Exceptions thrown while binding are printed
 * and swallowed, which leaves that row as it was.
 */
package com.mirafen.sdk.dtplus.views.adapters.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.ItemRowCustomerAddressBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class CustomerAddressAdapter extends RecyclerView.Adapter<CustomerAddressAdapter.ViewHolder> {

    private List<CustomerAddressResponse.Data> customerAddressList;
    private Context context;
    private ItemRowCustomerAddressBinder mBinder;
    /**
     * Receives the address of the tapped card. It is passed into each holder on bind rather than
     * read from the adapter when the click happens.
     */
    private HandleClickListener handleClickListener;

    public CustomerAddressAdapter(List<CustomerAddressResponse.Data> customerAddressList, Context context, HandleClickListener handleClickListener) {
        this.customerAddressList = customerAddressList;
        this.context = context;
        this.handleClickListener = handleClickListener;
    }

    @Override
    public int getItemCount() {
        return customerAddressList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Binding is skipped when the list is null or empty.
            if (customerAddressList != null && customerAddressList.size() > 0) {
                holder.setDataToViews(customerAddressList.get(position));
                // The item is fetched again for the click handler, so the entry reported on a tap
                // is the same one that is displayed.
                CustomerAddressResponse.Data data = customerAddressList.get(position);
                holder.onItemClick(data, handleClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row_customer_address, parent, false);
        return new ViewHolder(mBinder);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type for each position keeps a holder tied to the position it was
        // created for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRowCustomerAddressBinder mBinder;

        public ViewHolder(ItemRowCustomerAddressBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        public void onItemClick(CustomerAddressResponse.Data data, HandleClickListener handleClickListener) {
            try {
                // The lambda captures this item, and each bind replaces the card's earlier
                // listener.
                mBinder.cardViewCustomerAddress.setOnClickListener(v -> handleClickListener.onItemClick(data));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        public void setDataToViews(CustomerAddressResponse.Data data) {
            try {
                mBinder.textViewAddress1.setText(data.getAddress1());
                mBinder.textViewAddress2.setText(data.getAddress2());
                // The third line is shown only when it has text; otherwise it is hidden. Both
                // branches set visibility, so a rebound row never keeps the state left from an
                // earlier bind.
                if (!TextUtils.isEmpty(data.getAddress3())) {
                    EssentialMethods.showView(mBinder.textViewAddress3);
                    mBinder.textViewAddress3.setText(data.getAddress3());
                } else
                    EssentialMethods.hideView(mBinder.textViewAddress3);
                mBinder.textViewAddressType.setText(data.getAddressTypeName());
                mBinder.textViewCity.setText(data.getCity());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public interface HandleClickListener {
        void onItemClick(CustomerAddressResponse.Data data);
    }
}
