/*
 * Click handler shared by three list adapters, choosing its behaviour from kind and casting the
 * untyped target, adapter and data on each click. Kind 0 reports a cardless row's number and
 * checkbox state to CardlessMappingAdapter's listener. Kind 1 reports a MappingAdapter row
 * selection to its OnItemSelectedListener. The default branch, reached with kind 2 from the second
 * constructor, toggles a navigation row's sub-menu or opens that menu.
 */
package app.cardless;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse;
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import app.activity.BaseViewHolder;
import app.dorvator.MappingAdapter;
import app.dorvator.OnItemSelectedListener;

import navigation.NavigationMenuAdapter;
import navigation.NavigationMenuListener;
import navigation.SecondaryMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class MappingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CardlessMappingAdapter.CardlessViewHolder holder = (CardlessMappingAdapter.CardlessViewHolder) target;

                // CompoundButton toggles itself before its click listener runs, so checked is
                // already the new state.
                boolean checked = holder.binding.checkBox.isChecked();

                // Unchecking clears the number. That setText fires the row's MobileNumberWatcher
                // first, and the value read below is then empty.
                if (!checked) {
                    holder.binding.prefilledNumberEt.setText(null);
                }

                ((CardlessMappingAdapter) adapter).listener
                        .onMappingResult(position,
                                (AddCardlessMappingResponse) data,
                                String.valueOf(holder
                                        .binding.prefilledNumberEt.getText()),
                                checked);
                break;
            }
            case 1: {
                MappingAdapter.MappingViewHolder holder = (MappingAdapter.MappingViewHolder) target;

                boolean checked = holder.binding.checkBox.isChecked();

                OnItemSelectedListener listener = ((MappingAdapter) adapter).listener;

                listener.onItemSelected(position,
                        (ViewMappingResponse) data, checked);
                break;
            }
            default: {
                int position = this.position;
                NavigationMenuAdapter menuAdapter = (NavigationMenuAdapter) target;
                // In this branch the adapter field holds the MenuViewHolder and target holds the
                // NavigationMenuAdapter, as set by the second constructor.
                NavigationMenuAdapter.MenuViewHolder holder = (NavigationMenuAdapter.MenuViewHolder) this.adapter;
                GetMobileMenuDetailsForUserData data = (GetMobileMenuDetailsForUserData) this.data;

                // Positions 0-3, 5 and 6 expand a sub-menu; the others open their menu directly
                if (position != 0 && position != 1 && position != 2
                        && position != 3 && position != 5 && position != 6) {
                    // For example, position 4 skips the sub-menu and passes the row's menu id
                    // straight to the listener.
                    NavigationMenuListener listener = menuAdapter.listener;
                    listener.onItemClick(data.getMenuId());
                } else if (!menuAdapter.expanded) {
                    holder.binding.subMenuRecyclerView.setVisibility(View.VISIBLE);
                    holder.binding.subMenuRecyclerView.setLayoutManager(new GridLayoutManager(
                            holder.context,
                            1));
                    GetMobileMenuDetailsForUserData data1 = menuAdapter.menuItems.get(position);

                    List list = new ArrayList();

                    try {
                        // Menu id 7 gets one child: the item at index 7 of secondaryItems, whose
                        // name is set to Cards on that shared object. With fewer than eight
                        // entries, get(7) throws and the sub-menu stays empty.
                        if (data1.getMenuId() == 7) {
                            List list1 = menuAdapter.secondaryItems;

                            GetMobileMenuDetailsForUserData data2 = (GetMobileMenuDetailsForUserData) list1.get(7);

                            data2.setMenuName("Cards");
                            list.add(data2);
                        } else {
                            List<GetMobileMenuDetailsForUserData> list2 = menuAdapter.secondaryItems;
                            // Other ids collect each secondary item whose parent id equals this
                            // row's menu id, in list order.
                            for (GetMobileMenuDetailsForUserData within : list2) {
                                if ((data1.getMenuId()) == (within.getParentMenuId())) {
                                    list.add(within);
                                }
                            }

                            // The first match is then dropped; for example, children A, B and C
                            // show only B and C.
                            if (list.size() > 0) {
                                list.remove(0);
                            }
                        }

                    } catch (Exception e) {
                        // An exception is logged, and the sub-menu is still built from whatever
                        // was collected before it.
                        Timber.Forest.e(e);
                    }

                    SecondaryMenuAdapter subMenuAdapter = new SecondaryMenuAdapter(list,
                            position);

                    NavigationMenuListener listener = menuAdapter.listener;

                    // Taps inside the sub-menu go to the same NavigationMenuListener as the
                    // top-level rows.
                    subMenuAdapter.listener = listener;

                    holder.binding.subMenuRecyclerView.setAdapter(subMenuAdapter);

                    menuAdapter.expanded = true;
                } else {
                    holder.binding.subMenuRecyclerView.setVisibility(View.GONE);

                    menuAdapter.expanded = false;
                }
            }
        }
    }

    public final int kind;

    public final Object target;

    public final Object adapter;

    public final int position;

    public final Object data;

    /**
     * Constructor for kinds 0 and 1. The holder, adapter and data types must match the kind, or
     * the click fails with a ClassCastException.
     */
    public MappingClickListener(BaseViewHolder holder, BaseAdapter adapter, int pos, Object data, int kind) {
        this.kind = kind;
        target = holder;
        this.adapter = adapter;
        position = pos;
        this.data = data;
    }

    /**
     * Fixes kind at 2 and stores the NavigationMenuAdapter in target and the MenuViewHolder in
     * adapter.
     */
    public MappingClickListener(int pos, NavigationMenuAdapter holder, NavigationMenuAdapter.MenuViewHolder binding, GetMobileMenuDetailsForUserData discount) {
        kind = 2;
        position = pos;
        target = holder;
        this.adapter = binding;
        data = discount;
    }
}
