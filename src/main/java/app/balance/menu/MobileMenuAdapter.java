/*
 * Shows mobile menu entries as cards in a RecyclerView, each with the entry's name and an icon
 * chosen from its menu id. onCreateViewHolder inflates a card binding and wraps it, with the
 * parent's context, in a MenuViewHolder. onBindViewHolder fills that holder from the item at the
 * same position in menuItems and attaches a click listener. The adapter keeps the list it was
 * given, so getItemCount and binding both read that same list.
 */
package app.balance.menu;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardBinding2;
import app.dialogs.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import java.util.List;

public final class MobileMenuAdapter extends BaseAdapter {
    public MenuSelectionListener menuSelectionListener;
    public List<GetMobileMenuDetailsForUserData> menuItems;

    public MobileMenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MenuViewHolder instances.
        final MenuViewHolder mViewHolder = (MenuViewHolder) viewHolder;

        var  menuItem= menuItems.get(position);

         mViewHolder.binding.itemText.setText(menuItem.getMenuName());
        // This is the fallback icon. For example, id 5 keeps the balance transfer icon, ids 20 and
        // 78 share the card icon, and 21 gets the other card icon.
        int itemId = R.drawable.ic_balance_transfer;

        switch (menuItem.getMenuId()) {
            case 20:
            case 78:
                itemId = R.drawable.ic_ccms_card;
                break;
            case 21:
                itemId = R.drawable.ic_card_card;
                break;
        }

        // Glide loads the drawable resource into the card's image view, with the request tied to
        // the holder's context.
        com.bumptech.glide.Glide.with(mViewHolder.context).load(itemId).into(mViewHolder.binding.itemImage);

        // A new listener carrying this adapter, the item and kind 2 replaces the old one on every
        // bind, so a recycled holder's click always refers to its current item.
        mViewHolder.binding.layoutRoot.setOnClickListener(new ActionClickListener(this, menuItem, 2));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemCardBinding2 BalanceTransferBinding = ItemCardBinding2.inflateBalanceTransfer(layoutInflater, viewGroup, false);
        return new MenuViewHolder(BalanceTransferBinding, viewGroup.getContext());
    }

    public final class MenuViewHolder extends BaseViewHolder {
        public static final int defaultViewType = 0;
        public final Context context;
        public ItemCardBinding2 binding;

        public MenuViewHolder(ItemCardBinding2 binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }
}
