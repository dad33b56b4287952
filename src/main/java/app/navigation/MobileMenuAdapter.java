/*
 * Lists the user's mobile menu entries as cards. Each card shows the entry's name and an icon that
 * Glide loads from menuIcons at the same position. A click on a card goes to a SharedClickListener
 * built from this adapter and the entry.
 */
package app.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardBinding2;

import clicks.SharedClickListener;

import com.bumptech.glide.Glide;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import kotlin.Pair;

import java.util.List;

public final class MobileMenuAdapter extends BaseAdapter {

    public List<GetMobileMenuDetailsForUserData> menuItems;

    public ItemClickListener itemClickListener;

    /**
     * Paired with menuItems by index, so this list needs at least as many entries. Only the
     * Integer of each pair is used here.
     */
    public List<Pair<Integer, String>> menuIcons;

    public MobileMenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems, List<Pair<Integer, String>> menuIcons) {
        this.menuItems = menuItems;
        this.menuIcons = menuIcons;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder itemViewHolder = (MenuViewHolder) holder;
        GetMobileMenuDetailsForUserData item = menuItems.get(position);
        itemViewHolder.binding.itemText.setText(item.getMenuName());
        // Glide ties the load to the holder's saved context and replaces any earlier request on
        // this ImageView, so a recycled row does not keep the previous row's icon.
        Glide.with(itemViewHolder.context).load(menuIcons.get(position).getFirst()).into(itemViewHolder.binding.itemImage);
        // A new listener is set on every bind, so a click carries the entry now shown in this row,
        // not the one it was first bound to.
        itemViewHolder.binding.layoutRoot.setOnClickListener(new SharedClickListener(this, item, 5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCardBinding2 binding = ItemCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding, parent.getContext());
    }

    public final class MenuViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE = 0;

        public ItemCardBinding2 binding;
        public final Context context;

        public MenuViewHolder(ItemCardBinding2 itemView, Context context) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.context = context;
        }
    }
}
