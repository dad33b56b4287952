/*
 * RecyclerView adapter for the mobile menu. Position i pairs menuItems[i] with menuIcons[i], so
 * menuIcons must be at least as long as menuItems. Each bind sets the label, loads the icon with
 * Glide and attaches a click listener. When the parent size is known, it also sizes the cell to a
 * fixed fraction of that size. View holders come from inflating MenuItemBinding.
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

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class MobileMenuAdapter extends BaseAdapter {

    /**
     * Its size is the item count, and it is indexed by adapter position.
     */
    @NotNull
    public List<GetMobileMenuDetailsForUserData> menuItems;
    /**
     * Only the Integer half of each pair is used, as the icon passed to Glide; the String half is
     * not read here.
     */
    @NotNull
    public List<Pair<Integer, String>> menuIcons;
    public SelectionCallback selectionCallback;
    /**
     * Both parent dimensions start at -1, meaning unknown; until parentWidth is changed, cells
     * keep their inflated layout size.
     */
    public int parentHeight;
    public int parentWidth;

    public MobileMenuAdapter(@NotNull List<GetMobileMenuDetailsForUserData> menuItems, @NotNull List<Pair<Integer, String>> menuIcons) {
        this.menuItems = menuItems;
        this.menuIcons = menuIcons;
        this.parentWidth = -1;
        this.parentHeight = -1;
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        GetMobileMenuDetailsForUserData menuData = this.menuItems.get(position);
        // Only the width is tested, so both sizes must be set together. For example, a 1000 by
        // 1400 parent gives cells of 1000/5 = 200 by 1400/7 = 200, i.e. five columns and seven
        // rows.
        if (this.parentWidth != -1) {
            menuViewHolder.binding.itemContentLayout.getLayoutParams().width = this.parentWidth / 5;
            menuViewHolder.binding.itemContentLayout.getLayoutParams().height = this.parentHeight / 7;
        }
        // Only level-1 entries set a name. Other levels show an empty label.
        if (menuData.getMenuLevel() == 1) {
            menuViewHolder.binding.itemText.setText(menuData.getMenuName());
        } else {
            menuViewHolder.binding.itemText.setText("");
        }
        // Glide treats the Integer as an Android resource ID and loads it through the holder's
        // context.
        Glide.with(menuViewHolder.context).load(this.menuIcons.get(position).getFirst()).into(menuViewHolder.binding.itemImage);
        // The listener captures this adapter and the entry bound at this moment, so a click acts
        // on the entry shown when it was bound.
        menuViewHolder.binding.itemContentLayout.setOnClickListener(new ActionClickListener(this, menuData, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        MenuItemBinding binding = MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding, parent.getContext());
    }

    /**
     * Holds the inflated binding for binding and the parent's context for image loading.
     */
    public final class MenuViewHolder extends BaseViewHolder {
        public static final int selectedIndex = 0;
        public MenuItemBinding binding;
        @NotNull
        public final Context context;

        public MenuViewHolder(@NotNull MenuItemBinding binding, @NotNull Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }
    }
}
