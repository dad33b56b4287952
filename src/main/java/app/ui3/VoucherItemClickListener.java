package app.ui3;

import android.view.View;
import android.widget.AdapterView;

import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;

public final class VoucherItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which fragment handler receives the click.
    public final int type;
    public final FillVoucherFormFragment fragment;

    public VoucherItemClickListener(FillVoucherFormFragment fillVoucherFormFragment, int type) {
        this.type = type;
        this.fragment = fillVoucherFormFragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // 0 selects the deduction charges handler. Any other value falls through to the financial
        // year handler.
        switch (type) {
            case 0:
                FillVoucherFormFragment.onDeductionChargesDropdownItemClick(this.fragment, parent, view, position, id);
                return;
            default:
                FillVoucherFormFragment.onFinancialYearItemClick(this.fragment, parent, view, position, id);
                return;
        }
    }
}
