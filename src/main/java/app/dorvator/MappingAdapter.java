/*
 * Shows a list of ViewMappingResponse rows in a RecyclerView. onCreateViewHolder inflates the card
 * layout and builds a ViewCardMappingBinding by looking up each required child view; if any view
 * is absent, it fails with that view's resource name. onBindViewHolder then fills the card number,
 * customer id, merchant id and status texts from the item at that position and wires the checkbox
 * to a MappingClickListener. The adapter reads the items list by reference, so changes made to it
 * elsewhere appear once the adapter is told to refresh.
 */
package app.dorvator;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse;

import app.activity.BaseViewHolder;
import app.cardless.MappingClickListener;
import app.databinding.ViewCardMappingBinding;


import java.util.List;

public final class MappingAdapter extends BaseAdapter {
    /**
     * This is the constructor's list reference, read directly by getItemCount and
     * onBindViewHolder, so it must not be null.
     */
    public List<ViewMappingResponse> items;
    public OnItemSelectedListener listener;

    public MappingAdapter(List<ViewMappingResponse> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MappingViewHolder.
        MappingViewHolder mappingViewHolder = (MappingViewHolder) holder;
        ViewMappingResponse item = items.get(position);
        mappingViewHolder.binding.cardNumber.setText(item.getCardNumber());
        mappingViewHolder.binding.customerId.setText(item.getCustomerId());
        mappingViewHolder.binding.merchantId.setText(item.getMerchantId());
        mappingViewHolder.binding.status.setText(item.getStatus());
        // The listener receives the holder, this adapter, the position and item captured at bind
        // time, plus the constant 1. Rebinding a holder replaces its listener with one that
        // carries the new position.
        mappingViewHolder.binding.checkBox.setOnClickListener(new MappingClickListener(mappingViewHolder, this, position, item, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout parameters resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_mapping, parent, false);
        // i always holds the id of the view currently being looked up, so when a lookup fails the
        // exception names that view. For example, if cardNumberHeading is missing, i is
        // R.id.cardNumberHeading when the chain falls through.
        int i = R.id.add;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.add);
        if(appCompatCheckBox != null) {
            i = R.id.cardNumber;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cardNumber);
            if(appCompatTextView != null) {
                i = R.id.cardNumberHeading;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cardNumberHeading);
                if(appCompatTextView2 != null) {
                    i = R.id.checkboxFrame;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.checkboxFrame);
                    if(frameLayout != null) {
                        i = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                        if(constraintLayout != null) {
                            i = R.id.customerId;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.customerId);
                            if(appCompatTextView3 != null) {
                                i = R.id.customerIdHeading;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.customerIdHeading);
                                if(appCompatTextView4 != null) {
                                    i = R.id.merchantId;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.merchantId);
                                    if(appCompatTextView5 != null) {
                                        i = R.id.merchantIdHeading;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.merchantIdHeading);
                                        if(appCompatTextView6 != null) {
                                            i = R.id.status;
                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.status);
                                            if(appCompatTextView7 != null) {
                                                i = R.id.statusHeading;
                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.statusHeading);
                                                if(appCompatTextView8 != null) {
                                                    // The root is cast to CardView, so the layout's root
                                                    // element must be a CardView. All eleven child views
                                                    // found above go into the binding in this order.
                                                    return new MappingViewHolder(new ViewCardMappingBinding((CardView) view, appCompatCheckBox, appCompatTextView, appCompatTextView2, frameLayout, constraintLayout, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8));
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
        // This line is reached only when a lookup returned null; the reported resource name comes
        // from i as it was last set.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final class MappingViewHolder extends BaseViewHolder {
        /**
         * Gives onBindViewHolder typed access to the card's text views and checkbox.
         */
        public ViewCardMappingBinding binding;

        public MappingViewHolder(ViewCardMappingBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
