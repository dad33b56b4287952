/*
 * RecyclerView adapter that shows ViewTransactionModel rows from a list it does not own.
 * onCreateViewHolder inflates item_transaction and builds ItemTransactionBinding by hand, looking
 * up each child view in turn. onBindViewHolder fills the sub-heading, text and image for each
 * position and attaches a click listener.
 */
package transactionsummary;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ItemTransactionBinding;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionModel;


import java.util.List;

public final class TransactionListAdapter extends BaseAdapter {
    /**
     * The caller's list is stored by reference, so any change to it must be followed by the
     * adapter's notify calls, or getItemCount and get(position) will disagree with what is on
     * screen.
     */
    public List<ViewTransactionModel> items;

    // Constructor
    public TransactionListAdapter(List<ViewTransactionModel> list) {
        items = list;
    }

    // ViewHolder Class
    public final class ItemViewHolder extends BaseViewHolder {
        public ItemTransactionBinding binding;

        public ItemViewHolder(ItemTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        // Tracks the view that is looked up, for the error when it is missing
        int missingId = R.id.cardView;
        // Each child is looked up only if the previous one was found, so missingId always names
        // the first view that is absent.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView != null) {
            missingId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
            if (constraintLayout != null) {
                // Example: if cardView and constraintLayout are found but itemImage is not,
                // missingId stays R.id.itemImage and the exception names that id.
                missingId = R.id.itemImage;
                AppCompatImageView itemImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.itemImage);
                if (itemImage != null) {
                    missingId = R.id.itemSubHeading;
                    AppCompatTextView itemSubHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.itemSubHeading);
                    if (itemSubHeading != null) {
                        missingId = R.id.itemText;
                        AppCompatTextView itemText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.itemText);
                        if (itemText != null) {
                            missingId = R.id.itemdescription;
                            AppCompatTextView itemDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.itemdescription);
                            if (itemDescription != null) {
                                // The root view is cast to ConstraintLayout, so the layout's root
                                // element must be a ConstraintLayout.
                                ItemTransactionBinding binding = new ItemTransactionBinding((ConstraintLayout) view, cardView,
                                        constraintLayout, itemImage, itemSubHeading, itemText, itemDescription);
                                return new ItemViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the error message
        // point at the exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // position is assumed to be within items; this holds only while the list size matches
        // getItemCount.
        ViewTransactionModel viewModel = items.get(position);
        itemViewHolder.binding.itemSubHeading.setText(viewModel.getSubHeading());
        itemViewHolder.binding.itemText.setText(viewModel.getData());
        // getResourceId must return a drawable resource id, because setImageResource loads it
        // directly.
        itemViewHolder.binding.itemImage.setImageResource(viewModel.getResourceId());
        // The listener gets classId 0: a row tap has no action of its own.
        itemViewHolder.binding.constraintLayout.setOnClickListener(new SnoozeClickListener(this, position, 0));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }
}
