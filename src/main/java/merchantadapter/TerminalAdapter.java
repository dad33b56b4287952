/*
 * Binds each menu entry to an inflated card: the entry's name goes into one text view, the Integer
 * of the icon pair at the same position is loaded by Glide into the image view, and a tap on the
 * row layout reports the position and MenuNameId to the listener. The listener is assigned from
 * outside after construction, and while it is null, taps do nothing.
 */
package merchantadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ItemViewBinding;
import app.merchant.MerchantSelectionListener;

import com.bumptech.glide.Glide;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import java.util.List;

import kotlin.Pair;

/**
 * Lists the search sub-menu (merchant search, terminal search). A tap reports the row and the
 * entry's action (its MenuNameId, an AccountAction value) to the listener.
 */
public final class TerminalAdapter extends BaseAdapter {
   public List<GetMobileMenuDetailsForUserData> items;
   /**
    * Matched to items by index and may be shorter than items; the first value of each pair is what
    * Glide loads.
    */
   public List<Pair<Integer, String>> icons;
   /**
    * Read when a tap happens, not when the row is bound, so assigning it after the rows are shown
    * still takes effect.
    */
   public MerchantSelectionListener listener;

   public TerminalAdapter(List<GetMobileMenuDetailsForUserData> items, List<Pair<Integer, String>> icons) {
      this.items = items;
      this.icons = icons;
   }

   @Override
   public int getItemCount() {
      // The row count comes from items alone, so the icons list never adds or removes rows.
      return this.items.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each holder keeps the parent's context, so the Glide image loads at bind time are tied to
      // that context.
      return new TerminalViewHolder(ItemViewBinding.inflateItemMo(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext());
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TerminalViewHolder viewHolder = (TerminalViewHolder) holder;
      GetMobileMenuDetailsForUserData item = this.items.get(position);
      ((AppCompatTextView) viewHolder.binding.fifthView).setText(item.getMenuName());
      // The icons follow the rows by position; rows beyond the list keep the layout's image.
      if (position < this.icons.size()) {
         Glide.with(viewHolder.context).load(this.icons.get(position).getFirst()).into((AppCompatImageView) viewHolder.binding.fourthView);
      }
      ((ConstraintLayout) viewHolder.binding.thirdView).setOnClickListener(view -> {
         if (this.listener != null) {
            this.listener.onItemSelected(position, item.getMenuNameId());
         }
      });
   }

   public final class TerminalViewHolder extends BaseViewHolder {
      public ItemViewBinding binding;
      public final Context context;

      public TerminalViewHolder(ItemViewBinding binding, Context context) {
         // The card at the root of the binding is the item view that RecyclerView recycles.
         super((CardView) binding.firstView);
         this.binding = binding;
         this.context = context;
      }
   }
}
