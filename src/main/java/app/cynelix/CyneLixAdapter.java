/*
 * Displays a list of CyneLixList cards in a RecyclerView and reports the card the user submits.
 * onCreateViewHolder inflates the row layout, looks up every required child view and wraps them in
 * a CyneLixItemBinding, throwing if any is absent. CardViewHolder.setData fills a row from
 * cardList at the bound position. Tapping the form number flips the item's expanded flag and
 * redraws the list, and the submit button hands the position and form number to the listener. The
 * expanded state lives on the list items, not on the holders, so it survives recycling.
 */
package app.cynelix;

import app.activity.BaseViewHolder;
import androidx.viewbinding.ViewBindings;
import app.databinding.CyneLixItemBinding;
import app.utils.ViewInflater;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.pridatro.cynelix.response.CyneLixList;

import java.util.List;

public final class CyneLixAdapter extends BaseAdapter {
    /**
     * Backs both getItemCount and setData, and bind positions index straight into it, so any
     * change in its size must be followed by a notify call before the next bind.
     */
    public List<CyneLixList> cardList;
    /**
     * Called only from a row's submit button, and set once in the constructor.
     */
    public final OnCardSelectedListener listener;

    /**
     * formNumber is a boxed Long and arrives as null for items without a form number.
     */
    public interface OnCardSelectedListener {
        void onCardSelected(int position, Long formNumber);
    }

    public CyneLixAdapter(List<CyneLixList> cardList, OnCardSelectedListener listener){
        this.cardList = cardList;
        this.listener = listener;
    }

    /**
     * Each lookup sets missingId before searching, and the next lookup runs only if the previous
     * one found its view, so when the chain stops missingId holds the first absent view. For
     * example, if tvCreatedBy is missing, the chain stops there and the exception names
     * tvCreatedBy without trying tvCreatedOn or any later view.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = ViewInflater.inflate(parent, R.layout.view_add_on_card_items, parent, false);
        // Id of the first required child that could not be found, reported in the exception below
        int missingId = R.id.llListView;
        LinearLayout llListView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llListView);
        if (llListView != null) {
            // The layout root is cast to LinearLayout and is used both as the binding's root and
            // as a second LinearLayout field.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = R.id.submit;
            AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit);
            if (submit != null) {
                missingId = R.id.tvCreatedBy;
                AppCompatTextView tvCreatedBy = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCreatedBy);
                if (tvCreatedBy != null) {
                    missingId = R.id.tvCreatedOn;
                    AppCompatTextView tvCreatedOn = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCreatedOn);
                    if (tvCreatedOn != null) {
                        missingId = R.id.tvCustomerId;
                        AppCompatTextView tvCustomerId = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCustomerId);
                        if (tvCustomerId != null) {
                            missingId = R.id.tvCustomerName;
                            AppCompatTextView tvCustomerName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCustomerName);
                            if (tvCustomerName != null) {
                                missingId = R.id.tvFormNumber;
                                TextView tvFormNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvFormNumber);
                                if (tvFormNumber != null) {
                                    missingId = R.id.tvFormNumberDetails;
                                    AppCompatTextView tvFormNumberDetails = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.tvFormNumberDetails);
                                    if (tvFormNumberDetails != null) {
                                        missingId = R.id.tvNoOfCards;
                                        AppCompatTextView tvNoOfCards = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNoOfCards);
                                        if (tvNoOfCards != null) {
                                            missingId = R.id.tvPaymentType;
                                            AppCompatTextView tvPaymentType = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvPaymentType);
                                            if (tvPaymentType != null) {
                                                missingId = R.id.tvRo;
                                                AppCompatTextView tvRo = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvRo);
                                                if (tvRo != null) {
                                                    missingId = R.id.tvZo;
                                                    AppCompatTextView tvZo = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvZo);
                                                    if (tvZo != null) {
                                                        CyneLixItemBinding itemBinding = new CyneLixItemBinding(rootLayout, llListView,
                                                                rootLayout, submit, tvCreatedBy, tvCreatedOn, tvCustomerId,
                                                                tvCustomerName, tvFormNumber, tvFormNumberDetails, tvNoOfCards,
                                                                tvPaymentType, tvRo, tvZo);
                                                        return new CardViewHolder(itemBinding, parent.getContext());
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
        // Reached only when a lookup returned null; getResourceName gives the id's full
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The cast holds because onCreateViewHolder returns nothing but CardViewHolder, or throws.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CardViewHolder) holder).setData(position);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * An inner class, so it reads cardList and listener and calls notifyDataSetChanged on the
     * enclosing adapter.
     */
    public final class CardViewHolder extends BaseViewHolder {
        public static final int TYPE = 0;
        public CyneLixItemBinding binding;
        public CardViewHolder(@NonNull CyneLixItemBinding binding, Context context) {
            super(binding.root);
            this.binding = binding;
        }
        /**
         * Binding must reset every visual state it sets, because holders are recycled. A null form
         * number clears the text, so no stale number left by an earlier row is shown.
         */
        public void setData(int position) {
            // Both click lambdas below capture this item, so each listener acts on the item bound
            // here.
            CyneLixList item = cardList.get(position);
            if (item.getFormNumber() != null){
                binding.tvFormNumber.setVisibility(View.VISIBLE);
                // This hides the details, but the isExpanded check below sets the final visibility
                // of llListView either way.
                binding.llListView.setVisibility(View.GONE);
                binding.tvFormNumber.setText(String.valueOf(item.getFormNumber()));
                TextView formNumberView = binding.tvFormNumber;
                // OR-ing keeps the view's other paint flags and adds underline, so repeating it on
                // a rebind changes nothing.
                formNumberView.setPaintFlags(formNumberView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                binding.tvFormNumber.setText("");
            }
            // Set on every bind, replacing the listener left by the holder's previous item. A tap
            // flips the flag and redraws every row: with isExpanded false, a tap makes it true,
            // and the next bind of this position shows llListView with the detail fields filled.
            binding.tvFormNumber.setOnClickListener(v -> {
                item.setExpanded(!item.isExpanded());
                notifyDataSetChanged();
            });
            // Detail texts are written only when expanded; collapsed rows just hide llListView, so
            // text left from an earlier item stays out of sight.
            if (item.isExpanded()) {
                binding.llListView.setVisibility(View.VISIBLE);
                binding.tvRo.setText(item.getRO());
                binding.tvCustomerId.setText(item.getCustomerId());
                binding.tvZo.setText(item.getZO());
                binding.tvCreatedBy.setText(item.getCreatedBy());
                binding.tvCreatedOn.setText(item.getCreatedDate());
                binding.tvNoOfCards.setText(item.getTotalCards());
                binding.tvFormNumberDetails.setText(String.valueOf(item.getFormNumber()));
                binding.tvPaymentType.setText(item.getPaymentType());
                binding.tvCustomerName.setText(item.getCustomerName());
            } else {
                binding.llListView.setVisibility(View.GONE);
            }
            Button submit = binding.submit;
            // position is captured at bind time, so the listener gets the position from the last
            // bind.
            submit.setOnClickListener(v -> {
                listener.onCardSelected(position, item.getFormNumber());
            });
        }
    }
}
