/*
 * RecyclerView adapter that shows a list of user menu entries, each as an icon and a name in an
 * inflated item binding. Holders are created with the parent's context, which Glide uses to load
 * the icon. Each row's root forwards clicks to a MenuClickListener built from the adapter and the
 * item.
 */
package mapping.hilt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardBinding2;
import app.menu.MenuClickListener;
import app.balance.MenuItemListener;

import com.bumptech.glide.Glide;
import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import java.util.List;

public final class MobileMenuAdapter extends BaseAdapter {
    public List<GetMobileMenuDetailsForUserData> menuItems;
    public MenuItemListener menuItemClickListener;

    public MobileMenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null and is read directly, so changes to it need a matching notify
        // call before rows refresh.
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which builds only
        // MenuViewHolder.
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        GetMobileMenuDetailsForUserData item = menuItems.get(position);
        // The menu id is read, but every item gets the same icon.
        item.getMenuId();
        int icon = R.drawable.ic_card_mapping;

        Glide.with(viewHolder.context)
                .load(icon)
                .into(viewHolder.binding.itemImage);
        viewHolder.binding.itemText.setText(item.getMenuName());
        // A new listener is set on each bind, so a recycled row always reports its current item.
        viewHolder.binding.layoutRoot.setOnClickListener(new MenuClickListener(this, item, 1));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        ItemCardBinding2 mBinding =
                ItemCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(mBinding, parent.getContext());
    }

    public final class MenuViewHolder extends BaseViewHolder {
        public final static int VIEW_TYPE = 0;
        public final Context context;
        public ItemCardBinding2 binding;

        public MenuViewHolder(ItemCardBinding2 binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;

        }
    }
}
