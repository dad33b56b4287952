/*
 * Binds one menu row per entry of menuItems into a RecyclerLayoutBinding, showing its name, its
 * icon and, for some positions, a download button. Each row's click goes to a MappingClickListener
 * built from the position, this adapter, the holder and the item.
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

import app.cardless.MappingClickListener;

import app.databinding.RecyclerLayoutBinding;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;


import java.util.List;

/**
 * RecyclerView adapter for the navigation menu items.
 */
public final class NavigationMenuAdapter extends BaseAdapter {
    
    public final List<GetMobileMenuDetailsForUserData> menuItems;
    /**
     * Second list handed in with the menu; the row count and binding here read only menuItems.
     */
    public final List<GetMobileMenuDetailsForUserData> secondaryItems;
    public NavigationMenuListener listener;
    public boolean expanded;

    public NavigationMenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems, List<GetMobileMenuDetailsForUserData> secondaryItems) {
        this.menuItems = menuItems;
        this.secondaryItems = secondaryItems;
    }
    
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns MenuViewHolder, so this cast holds.
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        
        GetMobileMenuDetailsForUserData item = menuItems.get(position);
        
        menuViewHolder.binding.titleText.setText(item.getMenuName());
        // A reused row starts closed, without the sub-list of the row it showed before.
        menuViewHolder.binding.subMenuRecyclerView.setVisibility(View.GONE);
        menuViewHolder.binding.subMenuRecyclerView.setAdapter(null);

        // The download button shows for positions 0 to 3 and 5 to 6: positions 2 and 6 show it,
        // while 4 and anything from 7 on hide it; the else branch resets recycled rows.
        if((position >= 0 && position < 4) || (position >= 5 && position < 7)){
            menuViewHolder.binding.downloadButton.setVisibility(View.VISIBLE);
        }else{
            menuViewHolder.binding.downloadButton.setVisibility(View.GONE);
        }

        // The row's icon is the item's image resource (none while it is 0); the menu id is no
        // resource id.
        menuViewHolder.binding.shareButton.setImageResource(item.getImage());


        
        // Set click listener
        menuViewHolder.binding.rootLayout.setOnClickListener(new MappingClickListener(position,this, menuViewHolder, item));
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerLayoutBinding binding = RecyclerLayoutBinding.inflate(inflater, parent, false);
        return new MenuViewHolder(binding, parent.getContext());
    }
    
    public int getItemCount() {
        // The row count comes from menuItems alone, so an empty list shows no rows.
        return menuItems.size();
    }

    /**
     * Holds the inflated row binding and the context it was created in.
     */
    public final class MenuViewHolder extends BaseViewHolder {

        public static final int VIEW_TYPE_ITEM = 0;
        public final RecyclerLayoutBinding binding;
        public final Context context;

        public MenuViewHolder(@NonNull RecyclerLayoutBinding binding,
                       @NonNull Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

}
