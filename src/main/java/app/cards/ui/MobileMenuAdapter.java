/*
 * Lists the user's mobile menu entries. Each row shows the entry's name and an icon picked from
 * its menu id, which Glide loads into the row image. Tapping a row hands the adapter, the menu
 * entry and the value 3 to CardRowClickListener. Holders wrap an ItemCardBinding2 inflated from
 * the parent's context.
 */
package app.cards.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import app.activity.BaseViewHolder;
import app.databinding.ItemCardBinding2;
import app.ui3.CardRowClickListener;

import java.util.List;

public final class MobileMenuAdapter extends BaseAdapter {
    public ViewLimitCardsCallback listener;
    public List<GetMobileMenuDetailsForUserData> mobileMenu;

    public MobileMenuAdapter(List<GetMobileMenuDetailsForUserData> list) {
        this.mobileMenu = list;
    }

    @Override
    public int getItemCount() {
        return this.mobileMenu.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder _this = (MenuViewHolder) holder;
        GetMobileMenuDetailsForUserData getMobileMenuDetailsForUserData = this.mobileMenu.get(position);
        _this.binding.itemText.setText(getMobileMenuDetailsForUserData.getMenuNameId());
        // These boxed values are the menu ids tested below, each mapped to one icon.
        Integer num = 74;
        Integer value1 = 75;
        Integer value2 = 10;
        Integer value3 = 11;
        Integer value4 = 12;
        Integer value5 = 110;
        Integer value6 = 34;
        Integer value7 = 8;
        // Menu id decides the icon; unknown ids fall back to the view-limit icon
        com.bumptech.glide.Glide.with(_this.context).load((getMobileMenuDetailsForUserData.getMenuId() == value7 ? R.drawable.ic_view_limit : getMobileMenuDetailsForUserData.getMenuId() == value6 ? R.drawable.ic_card_hotlist : getMobileMenuDetailsForUserData.getMenuId() == value5 ? R.drawable.reset_pin : (getMobileMenuDetailsForUserData.getMenuId() == num || getMobileMenuDetailsForUserData.getMenuId() == value1) ? R.drawable.ic_view_limit : getMobileMenuDetailsForUserData.getMenuId() == value2 ? R.drawable.ic_set_card_wise_ccms_limit : getMobileMenuDetailsForUserData.getMenuId() == value3 ? R.drawable.ic_set_call_limit : getMobileMenuDetailsForUserData.getMenuId() == value4 ? R.drawable.ic_pin_unblock : R.drawable.ic_view_limit)).into(_this.binding.itemImage);
        _this.binding.layoutRoot.setOnClickListener(new CardRowClickListener(this, getMobileMenuDetailsForUserData, 3));
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching it to the parent, as RecyclerView adds the row itself.
        ItemCardBinding2 inflate = ItemCardBinding2.inflateSolroTro(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MenuViewHolder(inflate, viewGroup.getContext());
    }

    /**
     * Keeps the row binding and the parent's context, which Glide.with uses to tie each image load
     * to that context.
     */
    public final class MenuViewHolder extends BaseViewHolder {
        public static final int viewType = 0;
        public ItemCardBinding2 binding;
        public final Context context;

        public MenuViewHolder(ItemCardBinding2 itemCardBinding, Context context) {
            super(itemCardBinding.getRoot());
            this.binding = itemCardBinding;
            this.context = context;
        }
    }
}
