/*
 * Click handler for one app row: it closes the adapter's dialog first, then passes the item's b
 * and c fields to the adapter's callback.
 */
package app.dorvefen;

import android.view.View;

public class AppClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final com.payu.upisdk.upiintent.a appItem;

    public AppClickListener(AppListAdapter appListAdapter, com.payu.upisdk.upiintent.a item) {
        this.adapter = appListAdapter;
        this.appItem = item;
    }

    @Override
    public void onClick(View view) {
        this.adapter.dialog.dismiss();
        this.adapter.callback.a(this.appItem.b, this.appItem.c);
    }
}
