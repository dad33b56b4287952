/*
 * Lists EMI plans for an amount as radio rows, and only the selected plan shows its breakdown of
 * instalment, interest and total. The first plan is preselected at construction and reported to
 * the listener. A row click clears every plan, reports the tapped position, marks that plan and
 * rebinds every row. Amounts arrive as strings and are parsed and rounded to two decimals each
 * time a row is bound.
 */
package app.listeners;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.drawables.ColorRes;
import app.drawables.DrawableIds;
import com.pelnonor.R;
import com.pelnonor.R;
import app.drawables.StringRes;
import app.payment.ui.EmiOptionFragment;

import com.zenrovex.indiasdk.model.CCEmiPlanDetails;

import java.util.ArrayList;

public class EmiPlanAdapter
extends RecyclerView.Adapter {
    /**
     * This field is static, so each new adapter overwrites the symbol for every instance.
     */
    public static String currencySymbol;
    /**
     * Kept as a string and parsed on every bind, so it must parse as a double or binding throws
     * NumberFormatException.
     */
    public String amount;
    public LayoutListener listener;
    public ArrayList<CCEmiPlanDetails> plans;

    public EmiPlanAdapter(Context context, String amount, ArrayList<CCEmiPlanDetails> arrayList, LayoutListener layoutListener) {
        this.plans = arrayList;
        this.listener = layoutListener;
        this.amount = amount;
        currencySymbol = context.getResources().getString(StringRes.cc_avenues_rs);
        if (arrayList.size() > 0) {
            arrayList.get(0).setSelected(true);
            if (layoutListener != null) {
                ((EmiOptionFragment) layoutListener).onOptionSelected(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmiViewHolder holder = (EmiViewHolder) viewHolder;
        CCEmiPlanDetails cCEmiPlanDetails = this.plans.get(position);
        // Rounds to two decimals: "1234.567" times 100 is 123456.7, which rounds to 123457 and
        // gives 1234.57. A null or non-numeric string throws.
        double emiAmount = Math.round(Double.parseDouble(cCEmiPlanDetails.getEmiAmount()) * 100.0) / 100.0;
        double total = Math.round(Double.parseDouble(cCEmiPlanDetails.getTotal()) * 100.0) / 100.0;
        String processingFeePercent = cCEmiPlanDetails.getProcessingFeePercent();
        if (processingFeePercent == null) {
            processingFeePercent = "";
        }
        // A null or empty percentage switches to the flat fee. A percentage of "13.999" shows
        // "@14.0% p.a.", while a flat fee of "199" shows "@199.0 flat p.a.".
        String rate = !processingFeePercent.equals("") ? StringUtils.newBuilder("@").append(Math.round(Double.parseDouble(cCEmiPlanDetails.getProcessingFeePercent()) * 100.0) / 100.0).append("% p.a.").toString() : StringUtils.newBuilder("@").append(Math.round(Double.parseDouble(cCEmiPlanDetails.getEmiProcessingFee()) * 100.0) / 100.0).append(" flat p.a.").toString();
        // Doubles print in Java's default form, so 1000 shows as "1000.0" and 1234.5 as "1234.5",
        // with no padding to two decimals.
        holder.tenureText.setText(emiAmount + " for " + cCEmiPlanDetails.getTenureDuration() + " months");
        holder.rateText.setText(rate);
        holder.emiText.setText(currencySymbol + " " + emiAmount);
        // Interest is the total minus the loan amount, then rounded. A total of "10600.456" rounds
        // to 10600.46, and with an amount of "10000" the row shows 600.46.
        double interest = Math.round((total - Double.parseDouble(this.amount)) * 100.0) / 100.0;
        holder.interestText.setText(currencySymbol + " " + interest);
        holder.totalText.setText(currencySymbol + " " + total);
        if (cCEmiPlanDetails.isSelected()) {
            Drawable drawable = holder.itemView.getContext().getResources().getDrawable(DrawableIds.cc_avenues_active);
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // users of the same resource.
            drawable.mutate().setColorFilter(ColorRes.primaryColor, PorterDuff.Mode.SRC_ATOP);
            holder.radioButton.setBackgroundDrawable(drawable);
            holder.radioButton.setChecked(true);
            // Only the selected plan shows its breakdown; every other row collapses it.
            holder.detailsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.radioButton.setBackgroundResource(DrawableIds.cc_avenues_inactive);
            holder.radioButton.setChecked(false);
            holder.detailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_emi_details, viewGroup, false);
        return new EmiViewHolder(view);
    }

    public class EmiViewHolder
    extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public LinearLayout detailsLayout;
        public TextView emiText;
        public TextView interestText;
        public TextView rateText;
        public TextView tenureText;
        public TextView totalText;

        public EmiViewHolder(View view) {
            super(view);
            this.radioButton = (RadioButton) view.findViewById(R.id.cc_avenues_rb_emi_detail);
            this.tenureText = (TextView) view.findViewById(R.id.cc_avenues_txtView);
            this.rateText = (TextView) view.findViewById(R.id.cc_avenues_txtView1);
            this.detailsLayout = (LinearLayout) view.findViewById(R.id.llEmiDetails);
            this.emiText = (TextView) view.findViewById(R.id.cc_avenues_txtEmi);
            this.interestText = (TextView) view.findViewById(R.id.cc_avenues_txtInterest);
            this.totalText = (TextView) view.findViewById(R.id.cc_avenues_txtTotal);
            view.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View clickedView) {
                    // Taps on a row that has no adapter position are dropped.
                    if (EmiViewHolder.this.getAdapterPosition() == -1) return;
                    for (CCEmiPlanDetails cCEmiPlanDetails : EmiPlanAdapter.this.plans) {
                        cCEmiPlanDetails.setSelected(false);
                    }
                    LayoutListener layoutListener = EmiViewHolder.this.adapter().listener;
                    if (layoutListener != null) {
                        // The listener is called before the tapped plan is marked, so at that
                        // moment every plan reads as unselected.
                        layoutListener.onOptionSelected(EmiViewHolder.this.getAdapterPosition());
                    }
                    EmiViewHolder.this.adapter().plans.get(EmiViewHolder.this.getAdapterPosition()).setSelected(true);
                    // Rebinding every row moves the radio check and the expanded details to the
                    // tapped plan.
                    EmiPlanAdapter.this.notifyDataSetChanged();
                }
            });
        }

        final EmiPlanAdapter adapter() {
            return EmiPlanAdapter.this;
        }
    }

}
