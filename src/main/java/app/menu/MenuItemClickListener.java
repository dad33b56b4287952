/*
 * Click handler for one menu tile. It holds the adapter, the tile's menu item and its route, and
 * on click passes the item's id and route to the adapter's listener. The route may be empty for
 * ids that have no fixed route.
 */
package app.menu;

import android.view.View;

import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MobileMenuAdapter adapter;

    public final GetMobileMenuDetailsForUserData menuDetails;

    public final String menuRoute;

    public MenuItemClickListener(MobileMenuAdapter adapter, GetMobileMenuDetailsForUserData menuDetails, String menuRoute) {
        this.adapter = adapter;
        this.menuDetails = menuDetails;
        this.menuRoute = menuRoute;
    }

    @Override
    public final void onClick(View view) {
        MobileMenuAdapter menuAdapter = this.adapter;
        GetMobileMenuDetailsForUserData details = menuDetails;

        String route = menuRoute;
        menuAdapter.listener.onMenuSelected(details.getMenuId(), route);
    }
}
