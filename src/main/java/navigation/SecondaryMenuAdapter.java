/*
 * Binds each entry of items as a row that shows the name and icon with the download button always
 * hidden. Each row gets an AdapterClickListener built from this adapter, the position and 1.
 */
package navigation;

import app.activity.BaseViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerLayoutBinding;

import cards.solrotro.AdapterClickListener;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;


import java.util.List;

public final class SecondaryMenuAdapter extends BaseAdapter {

    public final List<GetMobileMenuDetailsForUserData> items;
    public final int spanCount;
    public NavigationMenuListener listener;

    public SecondaryMenuAdapter(@NonNull List<GetMobileMenuDetailsForUserData> items, int spanCount) {
        this.items = items;
        this.spanCount =spanCount;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns MenuItemViewHolder, so the cast holds.
        MenuItemViewHolder menuViewHolder = (MenuItemViewHolder) holder;
        // The position is within bounds because getItemCount is the size of this same list.
        GetMobileMenuDetailsForUserData secondaryItem = items.get(position);
        
        // Hide download button for secondary items
        menuViewHolder.binding.downloadButton.setVisibility(View.GONE);

        // The row's icon is the item's image resource (none while it is 0); the menu id is no
        // resource id.
        menuViewHolder.binding.shareButton.setImageResource(secondaryItem.getImage());
        menuViewHolder.binding.titleText.setText(secondaryItem.getMenuName());
        
        // A new listener is made on each bind, so a recycled row always reports its current
        // position.
        menuViewHolder.binding.rootLayout.setOnClickListener(new AdapterClickListener(this,position, 1));

    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerLayoutBinding binding = RecyclerLayoutBinding.inflate(inflater, parent, false);
        // Rows use the same layout binding as NavigationMenuAdapter, wrapped in this adapter's own
        // holder type.
        return new MenuItemViewHolder(binding, parent.getContext());
    }
    
    public int getItemCount() {
        // An empty items list gives no rows.
        return items.size();
    }

    /**
     * Row holder pairing the binding with the parent's context.
     */
    public final class MenuItemViewHolder extends BaseViewHolder {

        public static final int VIEW_TYPE_ITEM = 0;
        public final RecyclerLayoutBinding binding;
        public final Context context;

        public MenuItemViewHolder(@NonNull RecyclerLayoutBinding binding, @NonNull Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

}
