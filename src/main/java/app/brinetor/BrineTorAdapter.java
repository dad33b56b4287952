/*
 * Shows fuel loyalty redemption records as selectable cards in a RecyclerView. onCreateViewHolder
 * inflates the row layout, looks up every required child view in a fixed order and builds an
 * ItemFuelRedumptionListBinding, or throws naming the first view it could not find.
 * onBindViewHolder copies the record's fields into the text views, then attaches a kind-0
 * CheckedChangeListener to the checkbox and a CardClickListener to the card. Checkbox changes
 * reach callers only through the public listener field, which CheckedChangeListener reads at event
 * time, so it must be set before users tick rows.
 */
package app.brinetor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData;
import com.google.android.material.card.MaterialCardView;

import app.activity.BaseViewHolder;
import app.cards.CardClickListener;
import app.databinding.ItemFuelRedumptionListBinding;
import selection.SelectionListener;
import app.utils.ViewInflater;

import java.util.List;

/**
 * Row count and row contents both come from the items list stored by the constructor.
 */
public final class BrineTorAdapter extends BaseAdapter {
    /**
     * Stored as passed in. Positions and counts are read straight from this list, so changing it
     * without notifying the adapter leaves the shown rows out of step with the data.
     */
    public List<GetApproveFuelLoyaltyRedemptionDetailData> items;
    /**
     * Read by CheckedChangeListener on every checkbox change; while null, changes are not reported
     * anywhere.
     */
    public SelectionListener listener;

    /**
     * Each position gets its own view type. RecyclerView reuses a holder only for rows of the same
     * type, so with 20 items there are 20 types, and scrolling back to position 5 can only reuse a
     * holder made for position 5. The viewType given to onCreateViewHolder is not read.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }


    /**
     * Exposes the row binding so onBindViewHolder and CheckedChangeListener can reach the row's
     * views through the holder.
     */
    public final class BrineTorViewHolder extends BaseViewHolder {

        public ItemFuelRedumptionListBinding binding;

        public  BrineTorViewHolder(@NonNull final ItemFuelRedumptionListBinding itemView, @NonNull Context context) {
            // The binding's root view becomes the holder's item view.
            super(itemView.rootView);
            this.binding = itemView;

        }
    }



    /**
     * The list must be non-null, because getItemCount and onBindViewHolder call it without a
     * check.
     */
    public BrineTorAdapter(List<GetApproveFuelLoyaltyRedemptionDetailData> items) {
        this.items = items;
    }

    /**
     * Builds the binding by hand. Each lookup sits inside the previous one's non-null branch, so
     * the holder is returned only when all nineteen child views exist; any other path falls
     * through to the throw at the bottom.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_fuel_redumption_list, parent, false);
        // id of the view checked last, reported when it is missing
        int missingId = com.payu.base.R.id.add;
        // This first lookup uses an id from a library's R class rather than the app's own R. The
        // view it finds fills the binding's checkBox slot.
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, com.payu.base.R.id.add);
        if (checkBox != null) {
            // missingId is updated before each lookup, so when the chain falls through it names
            // the first missing view. Example: if amount is found but amountLabel is null,
            // missingId is R.id.amountLabel and the exception message names that resource.
            missingId = R.id.amount;
            AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amount);
            if (amount != null) {
                missingId = R.id.amountLabel;
                AppCompatTextView amountLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amountLabel);
                if (amountLabel != null) {
                    missingId = R.id.balancePoints;
                    AppCompatTextView balancePoints = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.balancePoints);
                    if (balancePoints != null) {
                        missingId = R.id.balancePointsLabel;
                        AppCompatTextView balancePointsLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.balancePointsLabel);
                        if (balancePointsLabel != null) {
                            missingId = R.id.checkboxFrame;
                            FrameLayout checkboxFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.checkboxFrame);
                            if (checkboxFrame != null) {
                                missingId = R.id.customerId;
                                AppCompatTextView customerId = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.customerId);
                                if (customerId != null) {
                                    missingId = R.id.customerIdLabel;
                                    AppCompatTextView customerIdLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.customerIdLabel);
                                    if (customerIdLabel != null) {
                                        missingId = R.id.customerName;
                                        AppCompatTextView customerName = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.customerName);
                                        if (customerName != null) {
                                            missingId = R.id.customerNameLabel;
                                            AppCompatTextView customerNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.customerNameLabel);
                                            if (customerNameLabel != null) {
                                                // The layout's root must be a MaterialCardView, or
                                                // this cast throws ClassCastException. The same card
                                                // is passed twice to the binding: as the first
                                                // argument and again after customerNameLabel.
                                                // onBindViewHolder later reads it as binding.card.
                                                MaterialCardView card = (MaterialCardView) view;
                                                missingId = R.id.pointsToRedeem;
                                                AppCompatTextView pointsToRedeem = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.pointsToRedeem);
                                                if (pointsToRedeem != null) {
                                                    missingId = R.id.pointsToRedeemLabel;
                                                    AppCompatTextView pointsToRedeemLabel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.pointsToRedeemLabel);
                                                    if (pointsToRedeemLabel != null) {
                                                        missingId = R.id.productName;
                                                        AppCompatTextView productName = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                R.id.productName);
                                                        if (productName != null) {
                                                            missingId = R.id.productNameLabel;
                                                            AppCompatTextView productNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    R.id.productNameLabel);
                                                            if (productNameLabel != null) {
                                                                missingId = R.id.requestDate;
                                                                AppCompatTextView requestDate = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        R.id.requestDate);
                                                                if (requestDate != null) {
                                                                    missingId = R.id.requestDateLabel;
                                                                    AppCompatTextView requestDateLabel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                            R.id.requestDateLabel);
                                                                    if (requestDateLabel != null) {
                                                                        missingId = R.id.requestNumber;
                                                                        AppCompatTextView requestNumber = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                R.id.requestNumber);
                                                                        if (requestNumber != null) {
                                                                            missingId = R.id.requestNumberLabel;
                                                                            AppCompatTextView requestNumberLabel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.requestNumberLabel);
                                                                            if (requestNumberLabel != null) {
                                                                                ItemFuelRedumptionListBinding binding = new ItemFuelRedumptionListBinding(card, checkBox, amount, amountLabel,
                                                                                        balancePoints, balancePointsLabel, checkboxFrame, customerId, customerIdLabel,
                                                                                        customerName, customerNameLabel, card, pointsToRedeem, pointsToRedeemLabel,
                                                                                        productName, productNameLabel, requestDate, requestDateLabel, requestNumber,
                                                                                        requestNumberLabel);
                                                                                // The holder receives the parent's context.
                                                                                Context context =  parent.getContext();
                                                                                return new BrineTorViewHolder( binding,context);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which the NullPointerException
        // message then carries.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates BrineTorViewHolder. The item at
     * the same position supplies the eight texts.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrineTorViewHolder  holders = (BrineTorViewHolder) holder;
        GetApproveFuelLoyaltyRedemptionDetailData item = items.get(position);

        holders.binding.amount.setText(item.getAmount());
        holders.binding.balancePoints.setText(item.getBalancePoints());
        holders.binding.customerId.setText(item.getCustomerId());
        holders.binding.customerName.setText(item.getCustomerName());
        holders.binding.pointsToRedeem.setText(item.getPoints());
        holders.binding.requestDate.setText(item.getRequestDate());
        holders.binding.requestNumber.setText(item.getRequestNumber());
        holders.binding.productName.setText(item.getProductName());


        // A new listener is built on each bind. It captures this holder, this adapter and the
        // current position, and replaces any earlier one on the checkbox, so events report the row
        // that was bound last.
        holders.binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(holders, this, position));
        // Card taps go to CardClickListener with the same holder, adapter and position. The final
        // argument is passed through to that class unchanged.
        holders.binding.card.setOnClickListener(new CardClickListener(holders, this, position,3));
    }

    /**
     * Taken directly from items, so a null list throws here.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
