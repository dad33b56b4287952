/*
 * RecyclerView adapter that turns a list of menu details into card rows, each showing the menu
 * name and, for two menu ids, an icon loaded through Glide. Each bound row gets a
 * MenuItemClickHandler of kind 0 on its inner layout. That handler calls back into this adapter's
 * listener with the row position and menu id. Rows are read by index from the public items list,
 * so the count and the bindings follow whatever list is currently assigned.
 */
package app.menu2;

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

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import java.util.List;

public final class MenuAdapter extends BaseAdapter {
   /**
    * Backing list read by position in onBindViewHolder and sized by getItemCount. The constructor
    * stores it as passed rather than copying it, so outside changes appear on the next bind.
    */
   public List<GetMobileMenuDetailsForUserData> items;
   /**
    * Receives row clicks; MenuItemClickHandler reads this field directly when its kind is 0.
    */
   public final OnMenuItemClickListener listener;

   public MenuAdapter(List<GetMobileMenuDetailsForUserData> list, OnMenuItemClickListener onMenuItemClickListener) {
      this.items = list;
      this.listener = onMenuItemClickListener;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      // The holder keeps the parent's context so binding can resolve drawables and start Glide
      // without looking it up again.
      return new MenuAdapter.MenuViewHolder(ItemViewBinding.inflateItemMo(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext());
   }

   /**
    * Writes the name into fifthView and picks the icon by menu id. It then attaches a click
    * handler that captures this position and item. Ids other than 88 and 89 leave the image view
    * as it was.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {
      MenuAdapter.MenuViewHolder menuViewHolder = (MenuAdapter.MenuViewHolder) viewHolder;
      final GetMobileMenuDetailsForUserData item = this.items.get(pos);
      ((AppCompatTextView) menuViewHolder.binding.fifthView).setText(item.getMenuName());
      int menuItemId = item.getMenuId();
      // Menu ids 88 and 89 both show the reset-pin icon
      if (menuItemId != 88) {
         if (menuItemId == 89) {
            Glide.with(menuViewHolder.context).load(ContextCompat.getDrawable(menuViewHolder.context, R.drawable.reset_pin)).into((AppCompatImageView) menuViewHolder.binding.fourthView);
         }
      } else {
         Glide.with(menuViewHolder.context).load(ContextCompat.getDrawable(menuViewHolder.context, R.drawable.reset_pin)).into((AppCompatImageView) menuViewHolder.binding.fourthView);
      }

      ((ConstraintLayout) menuViewHolder.binding.thirdView).setOnClickListener(new MenuItemClickHandler(this, pos, item, 0));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Implemented by the screen hosting the list; position is the adapter index and menuId comes
    * from the clicked item.
    */
   public interface OnMenuItemClickListener {
      void onMenuItemClick(int position, int menuId);
   }

   /**
    * Holds the inflated binding and the context used for image loading; the card in firstView
    * becomes the holder's item view.
    */
   public final class MenuViewHolder extends BaseViewHolder {
      public ItemViewBinding binding;
      public final Context context;

      public MenuViewHolder(ItemViewBinding _binding, Context context) {
         super((CardView) _binding.firstView);
         this.binding = _binding;
         this.context = context;
      }
   }
}
