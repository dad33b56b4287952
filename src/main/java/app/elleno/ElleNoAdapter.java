/*
 * Shows a list of customer card records as checkable rows and forwards checkbox taps to a
 * CardSelectionListener. onCreateViewHolder inflates the row layout and gathers its child views
 * into an ItemCardBinding, which an ElleNoViewHolder holds. onBindViewHolder fills the text views
 * from the record at that position and attaches a MappingClickListener to the checkbox. The list
 * and the listener are plain public fields; the click listener reads listener when a tap is
 * handled, so listener must be set before the first tap.
 */
package app.elleno;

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
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardBinding;

import java.util.List;

public final class ElleNoAdapter extends BaseAdapter {

    /**
     * Receives checkbox taps; MappingStateHandler sets it to the owning fragment right after
     * building the adapter. It is read on each click rather than at bind time, so replacing it
     * also affects rows already on screen.
     */
    public CardSelectionListener listener;
    /**
     * Backing list, read by position in getItemCount and onBindViewHolder. The constructor stores
     * the given reference as is, and it must not be null because getItemCount calls size() on it.
     */
    public List<GetCustomerCardDetailResponse> items;

    public ElleNoAdapter(List<GetCustomerCardDetailResponse> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ElleNoViewHolder viewHolder = (ElleNoViewHolder) holder;
        // The position comes from RecyclerView for this bind and must lie within items, or get
        // throws.
        final GetCustomerCardDetailResponse item = this.items.get(position);
        // The card number row shows the card number, the vehicle number row the identifier and
        // the last transaction date row that date.
        viewHolder.binding.cardNumber.setText(item.getCardNo());
        viewHolder.binding.vehicleNumber.setText(item.getCardIdentifier());
        viewHolder.binding.lastTransactionDate.setText(item.getLastTransactionDate());
        // A new listener is made on each bind and captures this holder, position and item, so a
        // recycled row reports the record it was last bound to.
        viewHolder.binding.checkBox.setOnClickListener(new MappingClickListener(viewHolder, this, position, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.add_card_mapping, parent, false);
        // missingId always holds the ID about to be looked up, so a failed lookup can be named in
        // the error. Example: if checkboxFrame is absent, the first three lookups succeed,
        // missingId becomes R.id.checkboxFrame, that lookup returns null and the exception message
        // names that resource.
        int missingId = com.payu.base.R.id.add;
        // The checkbox ID comes from a different library's R class than the other views, so the
        // layout must use that ID for its checkbox.
        AppCompatCheckBox checkboxView = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, com.payu.base.R.id.add);
        if (checkboxView != null) {
            missingId = R.id.cardNumber;
            AppCompatTextView cardNumberView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardNumber);
            if (cardNumberView != null) {
                missingId = R.id.cardNumberHeading;
                AppCompatTextView cardNumberHeadingView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardNumberHeading);
                if (cardNumberHeadingView != null) {
                    missingId = R.id.checkboxFrame;
                    FrameLayout checkboxFrameView = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkboxFrame);
                    if (checkboxFrameView != null) {
                        missingId = R.id.constraintLayout;
                        ConstraintLayout constraintView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.constraintLayout);
                        if (constraintView != null) {
                            missingId = R.id.lastTransactionDate;
                            AppCompatTextView lastTransactionDateView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lastTransactionDate);
                            if (lastTransactionDateView != null) {
                                missingId = R.id.lastTransactionDateHeading;
                                AppCompatTextView lastTransactionDateHeadingView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lastTransactionDateHeading);
                                if (lastTransactionDateHeadingView != null) {
                                    missingId = R.id.vehicleNumber;
                                    AppCompatTextView vehicleNumberView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vehicleNumber);
                                    if (vehicleNumberView != null) {
                                        missingId = R.id.vehicleNumberHeading;
                                        AppCompatTextView vehicleNumberHeadingView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vehicleNumberHeading);
                                        if (vehicleNumberHeadingView != null) {
                                            // Reached only when all nine child views were found;
                                            // the root is cast to CardView, so the layout root
                                            // must be one.
                                            ItemCardBinding binding = new ItemCardBinding((CardView) view, checkboxView, cardNumberView, cardNumberHeadingView, checkboxFrameView, constraintView, lastTransactionDateView, lastTransactionDateHeadingView, vehicleNumberView, vehicleNumberHeadingView);
                                            return new ElleNoViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the remembered ID is turned into its resource
        // name for the message.
        String missingIdString = view.getResources().getResourceName(missingId);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingIdString));
        throw exception;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; binding gives
     * onBindViewHolder and MappingClickListener direct access to the row's views.
     */
    public final class ElleNoViewHolder extends BaseViewHolder {

        public ItemCardBinding binding;

        public ElleNoViewHolder(ItemCardBinding binding) {
            // The card view is the row's root and becomes the holder's item view.
            super(binding.cardView);
            this.binding = binding;
        }

    }

}
