/*
 * RecyclerView adapter that shows menu entries as tiles; each bind sizes the tile, sets its label
 * and icon and attaches a click listener. Ids 55, 56, 57, 58 and 107 get a fixed drawable and an
 * AccountAction route, and any other id takes its icon from menuIcons at the same position. Clicks
 * flow through MenuItemClickListener to MenuSelectionListener with the menu id and route. The item
 * count comes from menuItems alone.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import app.state2.AccountAction;

import app.databinding.ItemTalleTixBinding;

import androidx.core.content.ContextCompat;

import kotlin.Pair;

import app.activity.BaseViewHolder;

import java.util.List;

public final class MobileMenuAdapter extends BaseAdapter {
    /**
     * Receives every tile click; shared by all bound holders.
     */
    public final MenuSelectionListener listener;

    public List<GetMobileMenuDetailsForUserData> menuItems;

    /**
     * Read by position, not by menu id, in the default branch, so it needs an entry at every
     * position whose id has no fixed icon.
     */
    public List<Pair<Integer, String>> menuIcons;

    /**
     * -1 means no width is set and the layout keeps its own size; any other value is split into
     * quarter-width square tiles.
     */
    public int selectedWidth = -1;

    public MobileMenuAdapter(List<GetMobileMenuDetailsForUserData> menuItems, List<Pair<Integer, String>> menuIcons,
                             MenuSelectionListener listener) {
        this.menuItems = menuItems;
        this.menuIcons = menuIcons;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        GetMobileMenuDetailsForUserData item = this.menuItems.get(position);
        if (this.selectedWidth != -1) {
            // Integer division: a width of 1080 gives 270 by 270 tiles, and 1082 also gives 270.
            holder.binding.constraintLayout.getLayoutParams().width = this.selectedWidth / 4;
            holder.binding.constraintLayout.getLayoutParams().height = this.selectedWidth / 4;
        }
        // Ids other than the ones listed keep an empty route and show their icon of menuIcons.
        String menuRoute = "";
        // Only level-2 items get their name set here; items at other levels do not set the text.
        if (!(item.getMenuLevel() != 2)) {
            holder.binding.itemText.setText(item.getMenuName());
        }
        // Known menu ids get their icon and the route passed on click
        switch (item.getMenuId()) {
            case 55:
                Glide.with(holder.context)
                        .load(ContextCompat.getDrawable(holder.context, R.drawable.ic_transaction))
                        .into(holder.binding.itemImage);
                // getValue gives the route string that is handed to the click listener.
                menuRoute = AccountAction.TRANSACTION_DETAILS.getValue();
                break;
            case 56:
                Glide.with(holder.context)
                        .load(ContextCompat.getDrawable(holder.context, R.drawable.receivable_and_payable))
                        .into(holder.binding.itemImage);
                menuRoute = AccountAction.RECEIVABLE_PAYABLE_DETAILS.getValue();
                break;
            case 57:
                Glide.with(holder.context)
                        .load(ContextCompat.getDrawable(holder.context, R.drawable.sale_reload_earnings))
                        .into(holder.binding.itemImage);
                menuRoute = AccountAction.SALE_RELOAD_EARNINGS.getValue();
                break;
            case 58:
                Glide.with(holder.context)
                        .load(ContextCompat.getDrawable(holder.context, R.drawable.search_icon))
                        .into(holder.binding.itemImage);
                menuRoute = AccountAction.SEARCH.getValue();
                break;
            case 107:
                Glide.with(holder.context)
                        .load(ContextCompat.getDrawable(holder.context, R.drawable.credit_sale))
                        .into(holder.binding.itemImage);
                menuRoute = AccountAction.DEALER_CREDIT_SALE.getValue();
                break;
            default:
                Glide.with(holder.context).load(this.menuIcons.get(position).getFirst()).into(holder.binding.itemImage);
        }
        // A new listener on each bind captures this item and route, so a recycled holder does not
        // keep an earlier item's route.
        holder.binding.constraintLayout.setOnClickListener(new MenuItemClickListener(this, item, menuRoute));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds the view itself.
        ItemTalleTixBinding binding = ItemTalleTixBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MenuViewHolder(binding, parent.getContext());
    }

    /**
     * Keeps the parent's context for Glide and drawables, and the inflated binding whose views
     * each bind updates.
     */
    public final class MenuViewHolder extends BaseViewHolder {
        public final Context context;

        public ItemTalleTixBinding binding;

        public MenuViewHolder(ItemTalleTixBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }
    }

    /**
     * Callback that takes the clicked item's menu id and its route, which is empty for ids without
     * a fixed route.
     */
    public static interface MenuSelectionListener {
        void onMenuSelected(int menuId, String menuRoute);
    }
}
