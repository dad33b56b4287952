/*
 * Binds a list of terminal de-installation responses to RecyclerView rows and passes taps to a
 * listener. onCreateViewHolder inflates the terminal item binding into a DeInstallationViewHolder.
 * onBindViewHolder fills the row from the item at its position, and getItemCount reads the same
 * list. The list is kept by reference, so a caller that changes it or replaces items has to notify
 * the adapter before the next layout.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ItemViewBinding;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.response.ViewNorvaTroResponse;

import java.util.List;

/**
 * Lists terminal de-installation requests, one terminal row each (outlet, status, terminal id); a
 * tap on a row reports its position.
 */
public final class DeInstallationListAdapter extends BaseAdapter {
   public List<ViewNorvaTroResponse> items;
   /**
    * Invoked on the main thread from a row's click listener.
    */
   public final ItemClickListener listener;

   public DeInstallationListAdapter(List<ViewNorvaTroResponse> items, ItemClickListener listener) {
      this.items = items;
      this.listener = listener;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new DeInstallationViewHolder(ItemViewBinding.inflateTerminal(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext());
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      // The cast holds because onCreateViewHolder makes only this holder type, whatever the
      // viewType.
      DeInstallationViewHolder viewHolder = (DeInstallationViewHolder) holder;
      ViewNorvaTroResponse response = this.items.get(position);
      ((TextView) viewHolder.binding.thirdView).setText(response.getRetailOutletName());
      ((TextView) viewHolder.binding.fourthView).setText(response.getStatusName());
      // An empty terminal id shows a dash, as on the details screen.
      if ("".equals(response.getTerminalId())) {
         ((TextView) viewHolder.binding.fifthView).setText("-");
      } else {
         ((TextView) viewHolder.binding.fifthView).setText(response.getTerminalId());
      }
      ((LinearLayout) viewHolder.binding.firstView).setOnClickListener(view -> this.listener.onItemClick(position));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Called with the adapter position of the tapped row.
    */
   public interface ItemClickListener {
      /**
       * The position is the one captured when the row was last bound, so it indexes items
       * correctly only while the list is unchanged since that bind.
       */
      void onItemClick(int position);
   }

   public final class DeInstallationViewHolder extends BaseViewHolder {
      public ItemViewBinding binding;

      public DeInstallationViewHolder(ItemViewBinding binding, Context context) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
