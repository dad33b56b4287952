/*
 * Binds a list of SaleReloadEarningData records to RecyclerView rows. onCreateViewHolder inflates
 * an ItemMoPrisaZoBinding and wraps it, with the parent's Context, in an EarningViewHolder.
 * onBindViewHolder then fills that row's text views from the item at the given position. Every
 * bound row hides the sale card, shows the payable card, shows "-" for blank text fields and
 * formats the payable amount to two decimals through a string resource.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.dordalin.prisazo.SaleReloadEarningData;

import app.activity.BaseViewHolder;
import app.databinding.ItemMoPrisaZoBinding;

import java.text.DecimalFormat;
import java.util.List;

public final class PrisaZoAdapter extends BaseAdapter {
    /**
     * Assigned directly from the constructor argument, and getItemCount and onBindViewHolder read
     * it live, so changes to the list need a matching adapter notification.
     */
    public final List<SaleReloadEarningData> items;

    public PrisaZoAdapter(List<SaleReloadEarningData> items) {
        this.items = items;
    }

    public final class EarningViewHolder extends BaseViewHolder {
        public ItemMoPrisaZoBinding binding;
        /**
         * Kept so onBindViewHolder can resolve the amount string resource for this row.
         */
        public final Context context;

        public EarningViewHolder(ItemMoPrisaZoBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates EarningViewHolder instances.
        EarningViewHolder viewHolder = (EarningViewHolder) holder;
        SaleReloadEarningData item = this.items.get(position);
        viewHolder.binding.saleCardView.setVisibility(View.GONE);
        viewHolder.binding.payBaleCardView.setVisibility(View.VISIBLE);
        TextView textView = viewHolder.binding.tvBatchValueView;
        String terminalId = item.getTerminalId();
        if (terminalId == null) {
            terminalId = "";
        }
        // Null becomes empty and empty is shown as "-", so a missing terminal id displays "-"
        // rather than a blank cell.
        textView.setText(terminalId.toString().length() == 0 ? "-" : terminalId.toString());
        TextView textView2 = viewHolder.binding.tvBatchIdView;
        Object batchId = item.getBatchId();
        if (batchId == null) {
            batchId = "";
        }
        textView2.setText(batchId.toString().length() == 0 ? "-" : batchId.toString());
        TextView textView3 = viewHolder.binding.settlementDatasView;
        String settlementDate = item.getSettlementDate();
        // A null date turns into "", whose length is 0, so "-" is chosen before
        // settlementDate.toString() is ever reached.
        textView3.setText((settlementDate != null ? settlementDate : "").toString().length() == 0 ? "-" : settlementDate.toString());
        viewHolder.binding.earningsView.setText(String.valueOf(item.getReceivable()));
        TextView textView4 = viewHolder.binding.reloadsView;
        Context context = viewHolder.context;
        Object[] formatArgs = new Object[1];
        Double payable = item.getPayable();
        // Null payable becomes "" and shows 0.00; otherwise 12.5 prints as "12.5", parses back and
        // is formatted as "12.50".
        String stringToFormat = (payable != null ? payable : "").toString();
        try {
            if (stringToFormat.length() == 0) {
                stringToFormat = "0.00";
            } else {
                stringToFormat = new DecimalFormat("0.00").format(Double.parseDouble(stringToFormat));
            }
        } catch (NumberFormatException unused) {
            // Any text that does not parse also falls back to 0.00.
            stringToFormat = "0.00";
        }
        formatArgs[0] = stringToFormat;
        // The two-decimal string is the resource's only format argument.
        textView4.setText(context.getString(R.string.dynamic_amount, formatArgs));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMoPrisaZoBinding binding = ItemMoPrisaZoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EarningViewHolder(binding, parent.getContext());
    }
}
