/*
 * Recycler adapter that shows a list of string pairs, one row per pair, and reports row taps
 * through itemListener. onCreateViewHolder inflates the row layout and builds a binding by looking
 * up its two text views, failing at once if either is absent. onBindViewHolder writes the pair
 * into that binding and attaches a click listener that carries the row position.
 */
package app.melrito;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;

import app.activity.BaseViewHolder;
import app.cards.ui.ViewLimitCardsCallback;
import app.databinding.ItemCardInfoBinding;
import app.utils.ViewInflater;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class ViewLimitAdapter extends BaseAdapter {
    /**
     * Read directly by getItemCount and onBindViewHolder; each pair's first value goes to the
     * amount text and its second to the item text.
     */
    public List<Pair<String, String>> list;

    /**
     * Must be set before any row is tapped, because the click listener dereferences it at that
     * moment.
     */
    public ViewLimitCardsCallback itemListener;

    public ViewLimitAdapter(List<Pair<String, String>> list){
        this.list=list;
    }


    public final class ViewLimitViewHolder extends BaseViewHolder {
        public ItemCardInfoBinding binding;
        public ViewLimitViewHolder(ItemCardInfoBinding binding){
            super(binding.getRoot());
            this.binding=binding;
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ViewLimitViewHolder.
        ViewLimitViewHolder vh = (ViewLimitViewHolder) holder;
        Pair<String, String> item=list.get(position);
        vh.binding.itemAmount.setText(item.getFirst());
        vh.binding.itemText.setText(item.getSecond());
        // A fresh listener is made on every bind so that it captures this position; kind 0 selects
        // the ViewLimitAdapter branch.
        vh.binding.rootView.setOnClickListener(new DuplicateItemClickListener(this,position, 0));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_view_limit_card_individual, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Tracks the view currently being looked up, so the exception below names whichever lookup
        // failed first: itemText, or itemValue if itemText was found.
        int missingId = R.id.itemText;
        AppCompatTextView itemText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.itemText);
        if (itemText != null) {
            missingId = R.id.itemValue;
            AppCompatTextView itemValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.itemValue);
            if (itemValue != null) {
                ItemCardInfoBinding binding = new ItemCardInfoBinding(layout, itemText, itemValue);
                return new ViewLimitViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a required child view is absent, for example when the inflated layout
        // has no R.id.itemValue.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
