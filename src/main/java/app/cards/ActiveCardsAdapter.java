/*
 * Shows a list of card records in a RecyclerView, one card view per record, with card number,
 * vehicle number, a formatted limit and a status action label. onCreateViewHolder finds each child
 * view by id and assembles the binding by hand. onBindViewHolder fills that binding from the
 * record at the bound position. It also attaches a CardClickListener of kind 0, which reports the
 * tapped card to this adapter's listener field.
 */
package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.activatecards.SearchManageCardResponse;

import app.databinding.ActiveCardsItemBinding;
import app.activity.BaseViewHolder;
import app.utils.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.text.DecimalFormat;
import java.util.List;

public final class ActiveCardsAdapter extends BaseAdapter {
    /**
     * Read by CardClickListener at tap time, not at bind time, so a listener set after the rows
     * were bound still receives their taps.
     */
    public CardSelectionListener listener;
    /**
     * Backs both getItemCount and onBindViewHolder; the list is stored by reference, so changes
     * made to it by the owner appear only after the adapter is notified.
     */
    public List<SearchManageCardResponse> cards;

    /**
     * Keeps the parent's context so binding can resolve the vehicle label string and the status
     * colours.
     */
    public final class ActiveCardViewHolder extends BaseViewHolder {
        public final Context context;
        public ActiveCardsItemBinding binding;

        public ActiveCardViewHolder(ActiveCardsItemBinding binding, Context context) {
            super(binding.root);
            this.binding = binding;
            this.context = context;
        }
    }

    public ActiveCardsAdapter(List<SearchManageCardResponse> cards) {
        this.cards = cards;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActiveCardViewHolder viewHolder = (ActiveCardViewHolder) holder;
        SearchManageCardResponse data = cards.get(position);
        // The labels are written on every bind because a holder is reused for different positions.
        viewHolder.binding.cardNo.setText("Card No.");
        viewHolder.binding.vechileNO.setText(viewHolder.context.getString(R.string.vehicle_number));
        viewHolder.binding.balance.setText("CCMS Limit :");
        viewHolder.binding.viewOptions.setText("Status");
        viewHolder.binding.cardNumberValue.setText(data.getCardNumber());
        viewHolder.binding.vehicleNumberValue.setText(data.getVechileNo());
        viewHolder.binding.balanceValue.setText(
                (formatLimit(data.getCCMSReloadSaleLimitValue())));
        // Limit type 5 replaces the formatted value with "-", whatever the limit string holds.
        if (data.getLimitTypeId() == 5) {
            viewHolder.binding.balanceValue.setText("-");
        }

        String status = data.getStatus();

        // The match is exact and case-sensitive: "Active" offers DEACTIVATE in red, "InActive"
        // offers REACTIVATE in green, and any other status keeps the "Status" text set above.
        if (Intrinsics.areEqual(status, "Active")) {
            viewHolder.binding.viewOptions.setText("DEACTIVATE");
            viewHolder.binding.viewOptions.setTextColor(viewHolder.context.getResources().getColor(R.color.red_color));
        } else if (Intrinsics.areEqual(status, "InActive")) {
            viewHolder.binding.viewOptions.setText("REACTIVATE");
            viewHolder.binding.viewOptions.setTextColor(viewHolder.context.getResources().getColor(R.color.color_green));
        }
        // The listener captures this position and record when the row is bound; kind 0 selects the
        // card-number branch in CardClickListener.
        viewHolder.binding.cardView.setOnClickListener(new CardClickListener(this, position, data, 0));

    }

    // Formats the limit with two decimals; empty or unparsable values show "-"
    private static String formatLimit(String text) {
        // A null text is treated the same as an empty one.
        try {
            if ((text == null || text.length() == 0)) {
                return "-";
            }
            // "12.5" parses to 12.5 and prints as "12.50", "7" prints as "7.00"; text such as
            // "abc" makes parseDouble throw, which the catch turns into "-".
            return (new DecimalFormat("0.00").format(Double.parseDouble(text)));
        } catch (NumberFormatException e) {
            return "-";
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The inflated root must be a CardView, because it is cast to one below.
        View v = ViewInflater.inflate(parent, R.layout.active_card_item, parent, false);
        // id always holds the id being looked up, so when a lookup returns null the exception at
        // the end names exactly the view that was not found.
        int id = R.id.balance;
        AppCompatTextView balance = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
        if (balance != null) {
            id = R.id.balanceConstraint;
            ConstraintLayout balanceConstraint = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
            if (balanceConstraint != null) {
                id = R.id.balanceValue;
                AppCompatTextView balanceValue = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                if (balanceValue != null) {
                    id = R.id.cardConstraint;
                    ConstraintLayout cardConstraint = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
                    if (cardConstraint != null) {
                        id = R.id.cardNo;
                        AppCompatTextView cardNo = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                        if (cardNo != null) {
                            id = R.id.cardNumberValue;
                            AppCompatTextView cardNumberValue = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                            if (cardNumberValue != null) {
                                CardView root = (CardView) v;
                                id = R.id.numberConstraint;
                                ConstraintLayout numberConstraint = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
                                if (numberConstraint != null) {
                                    id = R.id.vechileNO;
                                    AppCompatTextView vehicleNO = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                                    if (vehicleNO != null) {
                                        id = R.id.vehicleNUmberValue;
                                        AppCompatTextView vehicleNumberValue = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                                        if (vehicleNumberValue != null) {
                                            id = R.id.viewoptions;
                                            AppCompatTextView viewOptions = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                                            if (viewOptions != null) {
                                                // The same CardView fills two slots of the binding,
                                                // once as its root and once among the child views.
                                                ActiveCardsItemBinding binding = new ActiveCardsItemBinding(root, balance, balanceConstraint, balanceValue, cardConstraint, cardNo, cardNumberValue, root, numberConstraint, vehicleNO, vehicleNumberValue, viewOptions);
                                                return (RecyclerView.ViewHolder) (new ActiveCardViewHolder(binding, parent.getContext()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the last tried id into a
        // readable name for the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }
}
