/*
 * Builds the payment summary views and reports results through LiveData. buildSummaryView stacks
 * an amounts block (order amount plus optional fee and tax rows), a divider, a bold total and an
 * optional note. As a side effect it stores the formatted net amount in netAmountText for later
 * reads. buildMessageRow wraps one HTML string in a padded row. abortTransaction posts a fixed
 * success response to abortLiveData.
 */
package app.payment;

import app.listeners.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.drawables.ColorRes;
import com.pelnonor.R;
import app.drawables.StringRes;

import com.zenrovex.indiasdk.model.CCAbortTransResp;
import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCPayDataModel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class SummaryViewModel extends ViewModel {

    /**
     * The constructor fills this with an empty CCCTCModel, so observers get a non-null value from
     * the start.
     */
    public MutableLiveData<CCCTCModel> ctcLiveData = new MutableLiveData<>();

    /**
     * All field initializers, including those declared below, run before this body. setValue is
     * LiveData's main-thread setter, so this ViewModel must be created on the main thread.
     */
    public SummaryViewModel() {
        CCCTCModel ccCTCModel = new CCCTCModel();
        ctcLiveData.setValue(ccCTCModel);
    }
    public MutableLiveData<CCAbortTransResp> abortLiveData = new MutableLiveData<>();

    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public MutableLiveData<HashMap<String, String>> hashLiveData = new MutableLiveData<>();
    /**
     * Null until buildSummaryView has run once; it then holds the last net amount that was built.
     */
    public String netAmountText;

    public Context context;

    public LinearLayout buildSummaryView(
            final Context context,
            final CCCTCModel ctcModel,
            final double amount
    ) {
        // Every amount is shown as this resource prefix, a space and the value formatted to two
        // decimals in the default locale.
        String rupee =  context.getResources().getString(StringRes.cc_avenues_rs);
        final LinearLayout linLayout = new LinearLayout(context);
        linLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linLayout.setLayoutParams(params);

        LinearLayout summaryLayout = new LinearLayout(context);
        summaryLayout.setOrientation(LinearLayout.HORIZONTAL);
        summaryLayout.setLayoutParams(params);

        // A gross amount of zero falls back to the amount argument: gross 0 and amount 500 give
        // "<prefix> 500.00". The BigDecimal round trip returns the same double, so only %.2f does
        // the rounding.
        String summaryAmount = StringUtils.newBuilderWith(rupee," ").append(String.format(Locale.getDefault(),
                "%.2f", new BigDecimal(ctcModel.getGrossAmt().doubleValue() == 0 ? amount : ctcModel.getGrossAmt().doubleValue()).doubleValue())).toString();
        String summaryText = "Order amount: ";

        // Labels and amounts grow in step, each row joined with <br>, so both columns have the
        // same line count and line up. With fee 10 and tax 1.8, the labels read "Order amount:
        // <br>Convenience fee: <br>Service tax: " and the amounts read "<prefix>
        // 500.00<br><prefix> 10.00<br><prefix> 1.80".
        if (ctcModel.getTransactionFee().doubleValue() != 0) {
            summaryAmount = summaryAmount + "<br>"
                    + rupee + " " + String.format(Locale.getDefault(), "%.2f", new BigDecimal(ctcModel.getTransactionFee().doubleValue()).doubleValue());
            summaryText = summaryText + "<br>Convenience fee: ";
        }
        if (ctcModel.getServiceTax().doubleValue() != 0) {
            // stringPlus concatenates exactly as + does, so the tax label follows the fee label in
            // the same order as the amounts.
            summaryText = Intrinsics.stringPlus(summaryText, "<br>Service tax: ");
            summaryAmount = summaryAmount + "<br>"
                    + rupee + " " + String.format(Locale.getDefault(), "%.2f", new BigDecimal(ctcModel.getServiceTax().doubleValue()).doubleValue());
        }

        // Left column for labels. Its weight of 1, matched by the right column, splits the row
        // width equally; the weight applies because TableLayout.LayoutParams extends
        // LinearLayout.LayoutParams.
        TextView textView = new TextView(context);
        textView.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Small);
        TableLayout.LayoutParams tParam = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        textView.setLayoutParams(tParam);
        // Both columns use the same extra spacing (2 px plus a 1.4 multiplier), which keeps the
        // label and amount lines level.
        textView.setLineSpacing(2, (float) 1.4);
        Resources resources = context.getResources();
        textView.setTextColor(resources.getColor(R.color.cc_avenues_text_color_light));

        // Right column for amounts, aligned right so the decimals line up at the row's edge.
        TextView textView1 = new TextView(context);
        textView1.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Small);
        TableLayout.LayoutParams tParam1 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 1f);
        textView1.setLayoutParams(tParam1);
        textView1.setGravity(Gravity.RIGHT);
        textView1.setLineSpacing(2, (float) 1.4);
        textView1.setTextColor(context.getResources().getColor(R.color.cc_avenues_text_color_light));

            // Html.fromHtml turns the <br> separators into line breaks.
            textView.setText(Html.fromHtml(summaryText));
            textView1.setText(Html.fromHtml(summaryAmount));

        summaryLayout.removeAllViews();
        summaryLayout.addView(textView);
        summaryLayout.addView(textView1);


        LinearLayout totalLayout = new LinearLayout(context);
        totalLayout.setOrientation(LinearLayout.HORIZONTAL);
        totalLayout.setLayoutParams(params);
        TableLayout.LayoutParams tParam2 = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 1f
        );


        TextView textView2 = new TextView(context);
        textView2.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Small);
        textView2.setLayoutParams(tParam2);
        textView2.setTextColor(context.getResources().getColor(R.color.cc_avenues_text_color_light));

        TextView textView3 = new TextView(context);
        textView3.setTextAppearance(context, android.R.style.TextAppearance_DeviceDefault_Small);
        textView3.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 1f));
        textView3.setGravity(Gravity.RIGHT);
        textView3.setTextColor(context.getResources().getColor(R.color.cc_avenues_text_color_light));

        // Uses net amount with the same zero-to-amount fallback as the gross amount, wrapped in
        // bold.
        final String summaryTotalText ="<b>" + rupee + " " +  String.format(Locale.getDefault(),
                "%.2f", new BigDecimal(ctcModel.getNetAmt().doubleValue() == 0 ? amount : ctcModel.getNetAmt().doubleValue()).doubleValue()) + "</b>";

            textView2.setText(Html.fromHtml("<b>Total: </b>"));
            textView3.setText(Html.fromHtml(summaryTotalText));

        totalLayout.removeAllViews();
        totalLayout.addView(textView2);
        totalLayout.addView(textView3);

        TextView textView4 = new TextView(context);
        textView4.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        // Single line, so the dash run is clipped at the view edge instead of wrapping onto more
        // lines.
        textView4.setSingleLine(true);
        textView4.setTextColor(context.getResources().getColor(R.color.cc_avenues_light_gray));
        textView4.setText(Html.fromHtml("-------------------------------------------------------------------------------------------------------------------------"));

        // Order of the stack: amount rows, divider, total row, then the optional note.
        linLayout.addView(summaryLayout);
        linLayout.addView(textView4);
        linLayout.addView(totalLayout);

        // The note appears only when fees are charged to "surchrg" or "merchant" and the message
        // is non-empty. Both getters must return non-null here, or equals throws.
        if ((ctcModel.getFeesChargeTo().equals("surchrg") || ctcModel.getFeesChargeTo().equals("merchant"))
                && !ctcModel.getMessage().equals("")) {
            TextView messageView = new TextView(context);
            messageView.setTextSize(14);
            messageView.setTextColor(context.getResources().getColor(R.color.cc_avenues_text_color_light));
            String adviseMessage = "\n** " + ctcModel.getMessage();

                messageView.setText(Html.fromHtml(adviseMessage));

            linLayout.addView(messageView);
        }

        // Same value as the total row but without bold tags, kept so callers can read the net
        // amount after this returns.
        netAmountText = StringUtils.newBuilderWith(rupee," ").append(String.format(Locale.getDefault(),
                "%.2f", new BigDecimal(ctcModel.getNetAmt().doubleValue() == 0 ? amount : ctcModel.getNetAmt().doubleValue()).doubleValue())).toString();

        return linLayout;
    }

    /**
     * The text is parsed as HTML, so markup such as <b> or <br> is rendered. The margins are 16
     * pixels on every side.
     */
    public LinearLayout buildMessageRow(final Context context, final String text) {
        LinearLayout messageLayout = new LinearLayout(context);
        messageLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lParam.setMargins(16, 16, 16, 16);
        messageLayout.setLayoutParams(lParam);
        TableLayout.LayoutParams tParam2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT, 1f);

        TextView textView2 = new TextView(context);
        textView2.setTextAppearance(context, android.R.style.TextAppearance_Material_Subhead);
        textView2.setLayoutParams(tParam2);
        // ColorRes.textColor is passed as a color value, not a resource id, unlike the getColor
        // calls in buildSummaryView.
        textView2.setTextColor(ColorRes.textColor);
        String summaryTotalText = text;
        textView2.setText(Html.fromHtml(summaryTotalText));
        messageLayout.removeAllViews();
        messageLayout.addView(textView2);

        return messageLayout;
    }

    public void abortTransaction(CCPayDataModel ccPayDataModel) {
        // The request parameters are collected but not sent; the abort is reported locally.
        HashMap dataMap = new HashMap<>();
        dataMap.put("orderId", ccPayDataModel.getOrderId());
        dataMap.put("tId", ccPayDataModel.getTId());
        dataMap.put("amount", ccPayDataModel.getAmount());
        dataMap.put("currency", ccPayDataModel.getCurrency());
        dataMap.put("accessCode", ccPayDataModel.getAccessCode());
        dataMap.put("request_hash", ccPayDataModel.getResponseHash());
        dataMap.put("trackingId", ccPayDataModel.getTrackingId());

        // Status 1 with a fixed message is always posted, whatever the model holds. setValue
        // requires the main thread, so callers must invoke this there.
        CCAbortTransResp response= new CCAbortTransResp();
        response.setStatus(1);
        response.setMessage("Transaction successfully aborted");
        abortLiveData.setValue(response);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
