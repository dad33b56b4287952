/*
 * RecyclerView adapter that shows terminal installation records, one row per response, with the
 * outlet name, status and terminal id. Rows are inflated through ItemViewBinding and bound by
 * index from the public items list. Each row's root layout gets a DuplicateItemClickListener built
 * from this adapter, the position and kind 2. The listener field holds the OnTerminalClickListener
 * supplied by the caller.
 */
package app.terminal2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ItemViewBinding;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewTerminalInstallationResponse;

import app.melrito.DuplicateItemClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TerminalInstallationAdapter extends BaseAdapter {
   /**
    * Read by index during binding and sized by getItemCount. The list passed in is kept as-is, not
    * copied.
    */
   public List<ViewTerminalInstallationResponse> items;
   public final TerminalInstallationAdapter.OnTerminalClickListener listener;

   public TerminalInstallationAdapter(List<ViewTerminalInstallationResponse> list, TerminalInstallationAdapter.OnTerminalClickListener onTerminalClickListener) {
      this.items = list;
      this.listener = onTerminalClickListener;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      // The context is passed to the holder constructor, but the holder keeps only the binding.
      return new TerminalInstallationAdapter.TerminalViewHolder(ItemViewBinding.inflateTerminal(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext());
   }

   /**
    * Fills the three text views from the response at this position. Kotlin's Intrinsics.areEqual
    * is null-safe, so a null terminal id skips the dash and is passed to setText as null.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      TerminalInstallationAdapter.TerminalViewHolder viewHolder = (TerminalInstallationAdapter.TerminalViewHolder) holder;
      ViewTerminalInstallationResponse response = this.items.get(position);
      ((TextView) viewHolder.binding.thirdView).setText(response.getRetailOutletName());
      ((TextView) viewHolder.binding.fourthView).setText(response.getStatus());
      // An empty terminal id is shown as a dash
      if (Intrinsics.areEqual(response.getTerminalId(), "")) {
         ((TextView) viewHolder.binding.fifthView).setText("-");
      } else {
         ((TextView) viewHolder.binding.fifthView).setText(response.getTerminalId());
      }

      ((LinearLayout) viewHolder.binding.firstView).setOnClickListener(new DuplicateItemClickListener(this, position, 2));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Callback carrying the adapter position of a clicked installation row.
    */
   public interface OnTerminalClickListener {
      void onTerminalClick(int position);
   }

   public final class TerminalViewHolder extends BaseViewHolder {
      public static final int TYPE = 0;
      public ItemViewBinding binding;

      /**
       * The binding's rootView becomes the item view that RecyclerView recycles.
       */
      public TerminalViewHolder(ItemViewBinding _binding, Context context) {
         super(_binding.rootView);
         this.binding = _binding;
      }
   }
}
