/*
 * RecyclerView adapter for menu entries. Each row shows an item's menu name and the icon at the
 * same index, loaded with Glide, and a tap reports the item's menu id through listener. items and
 * icons are matched by position, so icons needs at least as many entries as items. The constructor
 * does not set listener, so it must be assigned before a row is tapped.
 */
package app.hilt;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardBinding2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import kotlin.Pair;

import java.util.List;

public final class MenuAdapter extends BaseAdapter {
    public ItemSelectedListener listener;
    public List<GetMobileMenuDetailsForUserData> items;
    /**
     * Only each pair's first value, an Integer, is loaded as the row image.
     */
    public List<Pair<Integer, String>> icons;
    public MenuAdapter(List<GetMobileMenuDetailsForUserData> items, List<Pair<Integer, String>> icons){
        this.items = items;
        this.icons = icons;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCardBinding2 binding =  ItemCardBinding2.inflateSolroTro(LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MenuViewHolder) holder).setData(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from items alone.
        return items.size();
    }

    public final class MenuViewHolder extends BaseViewHolder {
        public ItemCardBinding2 binding;
        public final Context context;
        public MenuViewHolder(@NonNull ItemCardBinding2 binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
        @SuppressLint("CheckResult")
        public void setData(int position) {
            GetMobileMenuDetailsForUserData item = items.get(position);
            binding.itemText.setText(item.getMenuName());
            // Glide loads the Integer as a resource id into itemImage.
            Glide.with(context)
                    .load(icons.get(position).getFirst())
                    .into(binding.itemImage);
            ViewGroup layoutRoot = binding.layoutRoot;
            // listener is read when the tap happens, not at bind time.
            layoutRoot.setOnClickListener(view -> {
                listener.onItemSelected(item.getMenuId());
            });
        }
    }

}
