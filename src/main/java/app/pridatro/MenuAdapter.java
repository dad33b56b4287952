/*
 * RecyclerView adapter that shows menu entries as cards, each with its name and an icon chosen
 * from the entry's numeric menu id. onCreateViewHolder inflates one item binding per holder and
 * keeps the parent's context. onBindViewHolder uses that context with Glide to load a drawable
 * into the icon view. Each bind also installs a fresh CardClickListener that carries the adapter,
 * the position and the bound entry, so a click passes that data on. The item count and binding
 * both read menuItems directly.
 */
package app.pridatro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.cards.CardClickListener;
import app.databinding.ItemViewBinding;

import com.bumptech.glide.Glide;
import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import java.util.List;

public final class MenuAdapter extends BaseAdapter {
   /**
    * Public and reassignable; getItemCount and onBindViewHolder read it directly, so a null list
    * throws on first use.
    */
   public List<GetMobileMenuDetailsForUserData> menuItems;
   public final OnMenuItemClickListener listener;

   public MenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems, OnMenuItemClickListener listener) {
      this.menuItems = menuItems;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.menuItems.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder returns only MenuViewHolder instances.
      MenuViewHolder menuHolder = (MenuViewHolder)holder;
      // The position indexes the list directly, so changes to menuItems must be followed by an
      // adapter notification.
      GetMobileMenuDetailsForUserData menuItem = this.menuItems.get(position);

      // In the item binding, fifthView serves as the label text, fourthView as the icon and
      // secondView as the clickable card.
      AppCompatTextView TV_menuText = (AppCompatTextView)menuHolder.binding.fifthView;

      String menuName = menuItem.getMenuName();
      TV_menuText.setText(menuName);

      int menuId = menuItem.getMenuId();

      // Picks the menu icon by menu id
      switch (menuId){
         // Each listed id loads its own drawable through Glide into fourthView; ids not listed
         // load nothing.
         case 108 -> {
            Glide.with(menuHolder.context).load(ContextCompat.getDrawable(menuHolder.context, R.drawable.iac_icon)).into((AppCompatImageView)menuHolder.binding.fourthView);
         }
         case 62 -> {
            Glide.with(menuHolder.context).load(ContextCompat.getDrawable(menuHolder.context, R.drawable.fuel_redemption)).into((AppCompatImageView)menuHolder.binding.fourthView);
         }
         case 90 -> {
            Glide.with(menuHolder.context).load(ContextCompat.getDrawable(menuHolder.context, R.drawable.reset_pin)).into((AppCompatImageView)menuHolder.binding.fourthView);
         }
         case 68 -> {
            Glide.with(menuHolder.context).load(ContextCompat.getDrawable(menuHolder.context, R.drawable.installation_request)).into((AppCompatImageView)menuHolder.binding.fourthView);
         }
         case 69 -> {
            Glide.with(menuHolder.context).load(ContextCompat.getDrawable(menuHolder.context, R.drawable.view_installation_requests)).into((AppCompatImageView)menuHolder.binding.fourthView);
         }
         case 70 -> {
            Glide.with(menuHolder.context).load(ContextCompat.getDrawable(menuHolder.context, R.drawable.de_installation)).into((AppCompatImageView)menuHolder.binding.fourthView);
         }
         case 71 -> {
            Glide.with(menuHolder.context).load(ContextCompat.getDrawable(menuHolder.context, R.drawable.viewdeinstallation)).into((AppCompatImageView)menuHolder.binding.fourthView);
         }
         case 59 -> {
            Glide.with(menuHolder.context).load(ContextCompat.getDrawable(menuHolder.context, R.drawable.card_resissuance)).into((AppCompatImageView)menuHolder.binding.fourthView);
         }
         case 60 -> Glide.with(menuHolder.context)
                 .load(ContextCompat.getDrawable(menuHolder.context, R.drawable.add_on_card))
                 .into((AppCompatImageView) menuHolder.binding.fourthView);
         default -> {
         }
      }

      ((CardView)menuHolder.binding.secondView).setOnClickListener(new CardClickListener(this, position, menuItem, 1));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The parent's context is handed to the holder, which onBindViewHolder uses for drawables
      // and Glide.
      ItemViewBinding binding = ItemViewBinding.inflateItemMo(LayoutInflater.from(parent.getContext()), parent, false);
      return new MenuViewHolder(binding, parent.getContext());
   }

   public interface OnMenuItemClickListener {
      void onMenuItemClick(int first, int second);
   }

   /**
    * An inner, non-static holder, so each instance keeps a reference to its MenuAdapter; its root
    * is the binding's firstView cast to CardView.
    */
   public final class MenuViewHolder extends BaseViewHolder {
      public static final int viewType = 0;
      /**
       * Context taken from the RecyclerView parent, used for drawable lookup and as the owner of
       * the Glide request.
       */
      public final Context context;
      public ItemViewBinding binding;

      public MenuViewHolder(ItemViewBinding binding, Context context) {
         super((CardView) binding.firstView);
         this.binding = binding;
         this.context = context;
      }
   }
}
