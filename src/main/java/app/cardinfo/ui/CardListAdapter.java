/*
 * RecyclerView adapter that shows a list of string pairs, one row per pair, with the first string
 * in the row's text view and the second in its amount view. Rows are inflated through view
 * binding, and each holder keeps its binding, so binding a position needs no view lookups.
 */
package app.cardinfo.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardInfoBinding;

import com.pelnonor.base.BaseAdapter;

import java.util.List;

import kotlin.Pair;

public final class CardListAdapter extends BaseAdapter {
   /**
    * Read on every count and bind, so a null list fails in getItemCount and changes show only
    * after the adapter is notified.
    */
   public List<Pair<String, String>> items;
   @Override
   public int getItemCount() {
      return this.items.size();
   }
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder creates only CardViewHolder instances.
      CardListAdapter.CardViewHolder cardHolder = (CardListAdapter.CardViewHolder)holder;
      Pair item = (Pair)this.items.get(position);
      cardHolder.binding.itemText.setText((CharSequence)item.getFirst());
      cardHolder.binding.itemAmount.setText((CharSequence)item.getSecond());
   }
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      ItemCardInfoBinding binding = ItemCardInfoBinding.inflate(inflater, parent, false);
      return (RecyclerView.ViewHolder)(new CardListAdapter.CardViewHolder(binding));
   }
   public CardListAdapter(List<Pair<String, String>> items) {
      this.items = items;
   }

   public final class CardViewHolder extends BaseViewHolder {
      public ItemCardInfoBinding binding;

      public CardViewHolder(ItemCardInfoBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
