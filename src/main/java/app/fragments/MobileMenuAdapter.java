/*
 * Adapter that binds menu entries to card views. Each position takes its label from menuItems and
 * its icon from the same index in menuIcons. Glide loads the icon, and a MenuClickListener built
 * from the adapter and the entry is set on the card root. menuIcons must be at least as long as
 * menuItems, or binding throws IndexOutOfBoundsException.
 */
package app.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;

import app.databinding.ItemCardBinding2;

import com.bumptech.glide.Glide;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import kotlin.Pair;


import java.util.List;

public final class MobileMenuAdapter extends BaseAdapter {


    public List<GetMobileMenuDetailsForUserData> menuItems;
    public List<Pair<Integer, String>> menuIcons;
    public MenuListener menuListener;

    public MobileMenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems, List<Pair<Integer, String>> menuIcons) {
        this.menuItems = menuItems;
        this.menuIcons = menuIcons;
    }

    @Override
    public int getItemCount() {
        // The count comes from menuItems alone; menuIcons is never checked against it.
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;

        GetMobileMenuDetailsForUserData data = menuItems.get(position);

        menuViewHolder.binding.itemText.setText(data.getMenuName());

        // The Pair's first value is an Integer, so Glide treats it as a drawable resource id; the
        // String half is not read here.
        Glide
                .with(menuViewHolder.context)
                .load(menuIcons.get(position).getFirst())
                .into(menuViewHolder.binding.itemImage);

        // The listener captures the entry object, not the position, so a later reorder does not
        // change which entry a card's click refers to.
        menuViewHolder.binding.layoutRoot.setOnClickListener(new MenuClickListener(this, data, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(ItemCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext());
    }

    /**
     * Keeps the parent's context so that onBindViewHolder can pass it to Glide.with.
     */
    public final class MenuViewHolder extends BaseViewHolder {

        public ItemCardBinding2 binding;
        public final Context context;

        public MenuViewHolder(ItemCardBinding2 binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

}
