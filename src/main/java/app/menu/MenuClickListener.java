package app.menu;

import android.view.View;

import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import mapping.hilt.MobileMenuAdapter;

/**
 * Click of a merchant card mapping menu row: hands the row's menu id to the adapter's listener.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MobileMenuAdapter adapter;
    public final GetMobileMenuDetailsForUserData data;
    public final int type;

    public MenuClickListener(MobileMenuAdapter adapter, GetMobileMenuDetailsForUserData data, int type) {
        this.adapter = adapter;
        this.data = data;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        adapter.menuItemClickListener.onItemSelected(data.getMenuId());
    }
}
