/*
 * Shows navigation menu entries as cards, each with a label and an image loaded through Glide.
 * Tapping a card passes that card's entry to the ItemClickListener supplied at construction. On
 * each bind the holder first fills its views and then attaches a fresh click listener. No
 * exceptions are caught in this adapter, so a failure while binding propagates to the
 * RecyclerView.
 */
package com.mirafen.sdk.dtplus.views.adapters.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mirafen.sdk.dtplus.NavigationMenuItemBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.NavigationMenuPojo;

import java.util.List;

import androidx.databinding.DataBindingUtil;

public class NavMenuAdapter extends RecyclerView.Adapter<NavMenuAdapter.MenuHolder> {

    private List<NavigationMenuPojo> menuList;
    private Context context;
    private NavigationMenuItemBinder mBinder;
    /**
     * Receives the tapped menu entry. It must be non-null by the time a card is clicked.
     */
    private ItemClickListener itemClickListener;

    public NavMenuAdapter(List<NavigationMenuPojo> menuList, Context context, ItemClickListener itemClickListener) {
        this.menuList = menuList;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        holder.setDataToViews(menuList.get(position));
        // Rebinding replaces the card's earlier listener, so a recycled holder reports the entry
        // now at its position.
        holder.onItemClick(menuList.get(position));
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given at construction, not the parent's context.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_layout_navigation_menu, parent, false);
        return new MenuHolder(mBinder);
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        public NavigationMenuItemBinder mBinder;

        public MenuHolder(NavigationMenuItemBinder mBinder) {
            super(mBinder.getRoot());
            this.mBinder = mBinder;
        }

        public void setDataToViews(NavigationMenuPojo pojo) {
            mBinder.textViewMenuItem.setText(pojo.getMenuName());
            // Glide loads the menu image asynchronously into the image view. Calling into again on
            // a reused view replaces any earlier request for that view.
            com.bumptech.glide.Glide.with(context)
                    .load(pojo.getMenuImage())
                    .into(mBinder.imageViewMenuItem);
        }

        public void onItemClick(NavigationMenuPojo data) {
            mBinder.cardViewNavMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called with the entry that was captured when this holder was
                    // last bound.
                    itemClickListener.onViewClick(data);
                }
            });
        }
    }

    /**
     * The screen that owns the menu implements this to react to a selected entry.
     */
    public interface ItemClickListener {
        void onViewClick(NavigationMenuPojo pojo);
    }
}
