package app.listeners4;

import android.view.View;
import android.widget.AdapterView;

import com.mirafen.sdk.dtplus.views.fragments.invoice.create.FillInvoiceFormFragment;

/**
 * Item-click listener shared by two invoice-form dropdowns. Kind 0 routes to the financial-year
 * handler, and every other value routes to the bank-details handler, with the click arguments
 * unchanged.
 */
public final class InvoiceFormItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final FillInvoiceFormFragment fragment;

    public InvoiceFormItemClickListener(FillInvoiceFormFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                FillInvoiceFormFragment.onFinancialYearItemSelected(this.fragment, adapterView, view, i, j);
                return;

            default:
                FillInvoiceFormFragment.onDisplayBankDetailsItemSelected(this.fragment, adapterView, view, i, j);
                return;
        }
    }
}
