/*
 * Routes dropdown item clicks from the voucher form to one of two static handlers on
 * FillVoucherFormFragment. It passes along the fragment and the ResourceArrayAdapter it was built
 * with. The int type, fixed at construction, picks the handler.
 */
package app.ui3;

import android.view.View;
import android.widget.AdapterView;

import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;

public final class VoucherAdapterItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which fragment handler receives the click.
    public final int type;
    public final FillVoucherFormFragment fragment;
    public final ResourceArrayAdapter adapter;

    public VoucherAdapterItemClickListener(FillVoucherFormFragment fillVoucherFormFragment, ResourceArrayAdapter resourceArrayAdapter, int type) {
        this.type = type;
        this.fragment = fillVoucherFormFragment;
        this.adapter = resourceArrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // type 0 goes to the market trucker handler. Every other value, negative ones included,
        // goes to the self trucker handler, so there is no invalid type.
        switch (type) {
            case 0:
                FillVoucherFormFragment.onMarketTruckerItemClick(this.fragment, this.adapter, parent, view, position, id);
                return;
            default:
                FillVoucherFormFragment.onSelfTruckerItemClick(this.fragment, this.adapter, parent, view, position, id);
                return;
        }
    }
}
