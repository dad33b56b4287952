/*
 * Shows one settlement row per SaleReloadEarningData: each bind shows the sale card, hides the pay
 * card and fills in the terminal id, settlement date, batch id, reload, sale, earning and JDE
 * status. Text fields fall back to a dash when the value is null or prints as empty. Sale and
 * earning fall back to 0.00; otherwise they go through a two-decimal formatter and are then placed
 * into the dynamic_amount string.
 */
package prisazo;

import app.activity.BaseViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMoPrisaZoBinding;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.dordalin.prisazo.SaleReloadEarningData;

import java.text.DecimalFormat;
import java.util.List;

public final class PrisaZoAdapter extends BaseAdapter {

    public final List<SaleReloadEarningData> earnings;

    public PrisaZoAdapter(List<SaleReloadEarningData> earnings) {
        this.earnings = earnings;
    }

    public int getItemCount() {
        return this.earnings.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrisaZoAdapter.EarningViewHolder earningHolder = (PrisaZoAdapter.EarningViewHolder) holder;
        SaleReloadEarningData earning = earnings.get(position);
        FrameLayout saleCardView = earningHolder.binding.saleCardView;
        // Both visibilities are set on every bind so a recycled row never keeps the other card.
        saleCardView.setVisibility(View.VISIBLE);
        earningHolder.binding.payBaleCardView.setVisibility(View.GONE);
        earningHolder.binding.tvEarningView.setText(earning.getTerminalId());
        TextView earningView = earningHolder.binding.earningView;
        String settlementDate = earning.getSettlementDate();
        // The builder turns null into an empty string; an empty result, from null or from an empty
        // date, shows a dash, otherwise the date itself is shown, e.g. null gives -.
        earningView.setText(((CharSequence) (new StringBuilder()
                .append(settlementDate != null ? settlementDate : "")
                .append("")
                .toString())).length() == 0
                ? "-" : settlementDate);

        // Batch ID
        TextView batchIdView = earningHolder.binding.batchIdView;
        Object batchId = earning.getBatchId();
        // The same rule applies to the batch id as an object: null, or a value whose toString is
        // empty, gives a dash; anything else gives its toString, e.g. 42 gives 42.
        batchIdView.setText(((CharSequence) (new StringBuilder().append(batchId != null ? batchId : "").append("").toString())).length() == 0
                ? "-" : batchId.toString());

        TextView reloadView = earningHolder.binding.reloadView;
        Object reload = earning.getReload();
        reloadView.setText(((CharSequence) (new StringBuilder().append(reload != null ? reload : "").append("").toString())).length() == 0 ? "-" : reload.toString());

        TextView saleView = earningHolder.binding.saleView;
        Context reloadContext = earningHolder.context;
        Object[] reloadArgs = new Object[1];
        Object saleValue = earning.getSale();
        // A missing or empty sale gives 0.00 without parsing; otherwise numericReload formats it,
        // so 12.5 becomes 12.50 and abc becomes 0.00.
        String reloadText = ((CharSequence) (new StringBuilder().append(saleValue != null ? saleValue : "").append("").toString())).length() == 0 ? "0.00" : numericReload(saleValue.toString());
        reloadArgs[0] = reloadText;
        saleView.setText(reloadContext.getString(R.string.dynamic_amount, reloadArgs));


        TextView settlementDataView = earningHolder.binding.settlementDataView;
        Context earningContext = earningHolder.context;
        Object[] earningArgs = new Object[1];
        Object earningValue = earning.getEarning();
        // Earning follows the sale rule through numericEarning, e.g. 7 becomes 7.00.
        String earningText = ((CharSequence) (new StringBuilder().append(earningValue != null ? earningValue : "").append("").toString())).length() == 0 ? "0.00" : numericEarning(earningValue.toString());
        earningArgs[0] = earningText;
        settlementDataView.setText(earningContext.getString(R.string.dynamic_amount, earningArgs));


        TextView tvBatchIdCode = earningHolder.binding.tvJDEStatusView;
        String jdeStatus = earning.getJDEStatus();
        tvBatchIdCode.setText(((CharSequence) (new StringBuilder().append(jdeStatus != null ? jdeStatus : "").append("").toString())).length() == 0 ? "-" : jdeStatus);

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMoPrisaZoBinding earningsBinding = ItemMoPrisaZoBinding.inflate(inflater, parent, false);
        return new PrisaZoAdapter.EarningViewHolder(earningsBinding, parent.getContext());
    }

    /**
     * Parses the text as a double and prints it with at least one integer digit, exactly two
     * decimals and no grouping, using the default locale's symbols and half-even rounding, e.g.
     * 1234.567 gives 1234.57. Unparseable text keeps 0.00.
     */
    private String numericEarning(String earning) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String formattedAmount = "0.00";
        try {
            double number = Double.parseDouble(earning);
            formattedAmount = decimalFormat.format(number);
        } catch (NumberFormatException e) {
            // Keep the default amount
        }
        return formattedAmount;
    }

    /**
     * Same parsing and two-decimal output as numericEarning, here applied to the sale text; it
     * never receives null because the caller checks for empty first.
     */
    private String numericReload(String reload) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String formattedAmount = "0.00";
        try {
            double number = Double.parseDouble(reload);
            formattedAmount = decimalFormat.format(number);
        } catch (NumberFormatException e) {
            // Keep the default amount
        }
        return formattedAmount;
    }


    public final class EarningViewHolder extends BaseViewHolder {
        public ItemMoPrisaZoBinding binding;
        public final Context context;

        public EarningViewHolder(@NonNull ItemMoPrisaZoBinding binding, @NonNull Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

}
