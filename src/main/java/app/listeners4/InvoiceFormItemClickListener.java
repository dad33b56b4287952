/*
 * Dispatches AdapterView item clicks on the invoice form to one of two static handlers of
 * FillInvoiceFormFragment, chosen by the kind given at construction, passing the fragment and all
 * four click arguments through unchanged.
 */
package app.listeners4;

import android.view.View;
import android.widget.AdapterView;

import com.mirafen.sdk.dtplus.views.fragments.invoice.create.FillInvoiceFormFragment;

public final class InvoiceFormItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final FillInvoiceFormFragment fragment;

    public InvoiceFormItemClickListener(FillInvoiceFormFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                FillInvoiceFormFragment.onFinancialYearItemSelected(this.fragment, parent, view, position, id);
                return;

            // Every kind other than 0 lands here, so kinds 1 and 7 both reach the bank-details
            // handler.
            default:
                FillInvoiceFormFragment.onDisplayBankDetailsItemSelected(this.fragment, parent, view, position, id);
                return;
        }
    }
}
