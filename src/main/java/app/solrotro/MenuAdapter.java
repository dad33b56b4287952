/*
 * Lists menu entries in a RecyclerView, showing each entry's name in an inflated item card.
 * onCreateViewHolder inflates the binding through ItemCardBinding2, and onBindViewHolder sets the
 * name text. It also attaches a MenuClickListener built from this adapter, the entry and the value
 * 2. The public listener field is set by the owner.
 */
package app.solrotro;

import app.activity.BaseViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import app.cards.ui.ViewLimitCardsCallback;
import app.databinding.ItemCardBinding2;

import java.util.List;

public final class MenuAdapter extends BaseAdapter {
    public ViewLimitCardsCallback listener;
    public List<GetMobileMenuDetailsForUserData> menuItems;

    public final class MenuViewHolder extends BaseViewHolder {
        public static final int ITEM_TYPE = 0;
        public ItemCardBinding2 binding;

        public MenuViewHolder(ItemCardBinding2 binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        GetMobileMenuDetailsForUserData menuItem = menuItems.get(position);
        viewHolder.binding.itemText.setText(menuItem.getMenuName());
        // A new listener replaces the old one on each bind, so a reused holder never keeps the
        // previous entry.
        viewHolder.binding.layoutRoot.setOnClickListener(new MenuClickListener(this, menuItem, 2));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false, leaving the RecyclerView to add the view itself.
        ItemCardBinding2 binding = ItemCardBinding2.inflateSolroTro(inflater, parent, false);
        return (RecyclerView.ViewHolder) (new MenuViewHolder(binding, parent.getContext()));
    }

    @Override
    public final int getItemCount() {
        return menuItems.size();
    }
}
