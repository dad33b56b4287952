package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.list.InvoiceListFragment;
import com.mirafen.sdk.dtplus.views.fragments.invoice.payment.FullPaymentInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewInvoiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Invoices: the list of pending invoices, an invoice's document, and recording its full payment. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest extends SdkScreenTest {

    private String invoice(String no, String field) {
        JsonObject i = server.state().find("sdk_invoices", "invoiceno", no);
        return i.get(field).getAsString();
    }

    @Test
    public void recordsTheFullPaymentOfAPendingInvoice() {
        openSdk();
        openMenu(activity.getString(R.string.invoice));
        waitUntil(() -> currentScreen() instanceof InvoiceListFragment && currentScreen().getView() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter() != null
                && ((RecyclerView) currentScreen().getView().findViewById(R.id.recyclerViewResourceList)).getAdapter().getItemCount() > 0);
        RecyclerView list = currentScreen().getView().findViewById(R.id.recyclerViewResourceList);
        rowWith(list, "INV-1001").findViewById(R.id.cardViewInvoiceRow).performClick();
        waitUntil(() -> currentScreen() instanceof WebViewInvoiceFragment && currentScreen().getView() != null);

        currentScreen().getView().findViewById(R.id.buttonReceivedPayment).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);   // full payment
        waitUntil(() -> currentScreen() instanceof FullPaymentInvoiceFragment && currentScreen().getView() != null);

        FullPaymentInvoiceFragment form = (FullPaymentInvoiceFragment) currentScreen();
        form.getView().findViewById(R.id.editTextPaymentDate).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("datePicker") != null);
        DatePickerFragment picker = (DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker");
        picker.onDateSet(null, 2026, 11, 14);
        ((EditText) form.getView().findViewById(R.id.editTextActualReceivedAmount)).setText("20000.0");
        form.getView().findViewById(R.id.buttonSubmitFullPayment).performClick();
        waitUntil(() -> "Paid".equals(invoice("INV-1001", "payment_status")));
        assertEquals("0", invoice("INV-1001", "balance_amount"));
    }
}
