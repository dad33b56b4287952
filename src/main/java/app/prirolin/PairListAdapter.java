/*
 * RecyclerView adapter that shows a list of string pairs, one row per pair, with the first string
 * as the row text and the second as its amount.
 */
package app.prirolin;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardInfoBinding;

import com.pelnonor.base.BaseAdapter;

import kotlin.Pair;

import java.util.List;

public final class PairListAdapter extends BaseAdapter {
    public List<Pair<String, String>> items;

    @Override
    public int getItemCount() {
        // items must be non-null; the list is held by reference, so later changes to it are read
        // at the next count or bind.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast expects a holder built by onCreateViewHolder below.
        PairViewHolder pairViewHolder = (PairViewHolder) holder;
        Pair data = items.get(position);
        pairViewHolder.binding.itemText.setText((CharSequence) data.getFirst());
        pairViewHolder.binding.itemAmount.setText((CharSequence) data.getSecond());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemCardInfoBinding binding = ItemCardInfoBinding.inflate(inflater, parent, false);
        return new PairViewHolder(binding);
    }

    public PairListAdapter(List<Pair<String, String>> items) {
        this.items = items;
    }

    public final class PairViewHolder extends BaseViewHolder {
        public ItemCardInfoBinding binding;

        public PairViewHolder(ItemCardInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
