/*
 * RecyclerView adapter that shows each menu entry as one MenuItemBinding cell. Labels come from
 * the entry, icons come from the parallel menuIcons list by position, and each cell's click goes
 * to an ActionClickListener built from this adapter, the entry and the constant 7. itemWidth and
 * itemHeight start at -1. Once a caller sets real sizes, each cell is sized as a fraction of them.
 */
package app.home.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.callbacks.SelectionCallback;
import app.databinding.MenuItemBinding;
import app.dialogs.ActionClickListener;
import com.bumptech.glide.Glide;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import kotlin.Pair;

import java.util.List;

public final class MenuAdapter extends BaseAdapter {
    public List<GetMobileMenuDetailsForUserData> menuItems;
    public List<Pair<Integer, String>> menuIcons;
    public SelectionCallback listener;
    public int itemWidth;
    public int itemHeight;

    public MenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems, List<Pair<Integer, String>> menuIcons) {
        this.menuItems = menuItems;
        this.menuIcons = menuIcons;
        itemWidth = -1;
        itemHeight = -1;
    }

    @Override
    public int getItemCount() {
        // The item count follows menuItems alone; menuIcons may differ in size.
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;

        GetMobileMenuDetailsForUserData data = menuItems.get(position);
        if (itemWidth != -1) {
            // Integer division fits five cells across and seven down: a width of 1080 gives 216,
            // and a height of 2340 gives 334.
            viewHolder.binding.itemContentLayout.getLayoutParams().width = itemWidth / 5;
            viewHolder.binding.itemContentLayout.getLayoutParams().height = itemHeight / 7;
        }
        // Only level-1 items show a label; items of other levels have their label cleared.
        if (data.getMenuLevel() == 1) {
            viewHolder.binding.itemText.setText(data.getMenuName());

        } else {
            viewHolder.binding.itemText.setText("");
        }

        // Icons are drawn only when both lists have equal size, so each position in menuIcons
        // lines up with the same position in menuItems.
        if (menuItems.size() == menuIcons.size()) {
            // Glide loads the pair's Integer as a drawable resource ID.
            Glide.with(viewHolder.context).load(menuIcons.get(position).getFirst()).into(viewHolder.binding.itemImage);

        }
        viewHolder.binding.itemContentLayout.setOnClickListener(new ActionClickListener(this, data, 7));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the view itself.
        MenuItemBinding binding = MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MenuItemViewHolder(binding, parent.getContext());

    }

    public final class MenuItemViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE = 0;
        public MenuItemBinding binding;
        public final Context context;

        public MenuItemViewHolder(MenuItemBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }

    }
}
