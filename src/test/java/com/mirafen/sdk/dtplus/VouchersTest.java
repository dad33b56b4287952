package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.views.fragments.voucher.list.VoucherListFragment;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewVoucherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vouchers: the list of pending vouchers, a voucher's document, and paying it. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest extends SdkScreenTest {

    private String voucher(String no, String field) {
        JsonObject v = server.state().find("sdk_vouchers", "voucher_no", no);
        return v.get(field).getAsString();
    }

    @Test
    public void paysAPendingVoucher() {
        openSdk();
        openMenu(activity.getString(R.string.voucher));
        waitUntil(() -> currentScreen() instanceof VoucherListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter().getItemCount() > 0);
        RecyclerView list = currentScreen().getView().findViewById(R.id.recyclerViewResourceList);
        rowWith(list, "VCH-2001").findViewById(R.id.cardViewInvoiceRow).performClick();
        waitUntil(() -> currentScreen() instanceof WebViewVoucherFragment && currentScreen().getView() != null);
        currentScreen().getView().findViewById(R.id.buttonReceivedPayment).performClick();
        waitUntil(() -> "Paid".equals(voucher("VCH-2001", "voucher_payment_status")));
        assertEquals("0", voucher("VCH-2001", "voucher_balance_amount"));
    }
}
