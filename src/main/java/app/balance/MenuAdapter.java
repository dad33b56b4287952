/*
 * Binds a list of menu entries to card rows in a RecyclerView. Each row shows an icon and the
 * entry's menu name. menus and menuIcons are parallel lists read by the same position, and the row
 * count comes from menus alone. Each row gets a CardRowClickListener built from the adapter and
 * its entry.
 */
package app.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardBinding2;
import app.ui3.CardRowClickListener;

import kotlin.Pair;

import java.util.List;

public final class MenuAdapter extends BaseAdapter {

    public final class MenuViewHolder extends BaseViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public ItemCardBinding2 binding;
        public final Context context;

        public MenuViewHolder(ItemCardBinding2 itemCardBinding, Context context) {
            super(itemCardBinding.getRoot());
            this.binding = itemCardBinding;
            this.context = context;
        }
    }

    public MenuItemListener listener;
    public List<GetMobileMenuDetailsForUserData> menus;
    /**
     * Indexed by the same position as menus, so it must hold at least as many entries or binding
     * throws IndexOutOfBoundsException. Only the Integer half is read here.
     */
    public List<Pair<Integer, String>> menuIcons;

    public MenuAdapter(List<GetMobileMenuDetailsForUserData> menus, List<Pair<Integer, String>> menuIcons) {
        this.menus = menus;
        this.menuIcons = menuIcons;
    }

    @Override
    public int getItemCount() {
        // An empty menus list yields zero rows, so nothing is bound.
        return this.menus.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
        GetMobileMenuDetailsForUserData getMobileMenuDetailsForUserData = this.menus.get(position);

        // Glide treats an Integer model as an Android resource id. The pair's String is ignored.
        Glide.with(menuViewHolder.context).load(this.menuIcons.get(position).getFirst()).into(menuViewHolder.binding.itemImage);

        menuViewHolder.binding.itemText.setText(getMobileMenuDetailsForUserData.getMenuName());
        menuViewHolder.binding.layoutRoot.setOnClickListener(new CardRowClickListener(this, getMobileMenuDetailsForUserData, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent's context is passed to the holder so Glide ties its requests to that context.
        return new MenuViewHolder(ItemCardBinding2.inflateSolroTro(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), viewGroup.getContext());
    }

}
