package app.solrotro;

import android.view.View;

import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

/**
 * Click of a view-limit option row: hands the row's menu id to the adapter's listener.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final GetMobileMenuDetailsForUserData data;
    public final int type;

    public MenuClickListener(MenuAdapter adapter, GetMobileMenuDetailsForUserData data, int type) {
        this.adapter = adapter;
        this.data = data;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onCardsResult(data.getMenuId(), null);
    }
}
