/*
 * Reacts to the UiState of a payment status request made from the card balance fragment. The
 * loader is always hidden first. Message and Failure states show their text, or a generic
 * fallback, in a dialog. A Success whose first CardBalancePaymentResponse has status 1 builds an
 * AvenueOrder from the response captured at construction. It then stores that order, the activity
 * listener and a theme palette in the ColorRes singleton. Any other status shows the server's
 * reason.
 */
package cardbalance.callbacks;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.drawables.ColorRes;
import app.drawables.PaymentActivityListener;
import app.payment2.PaymentViewModel;
import app.state.UiState;

import com.zenrovex.indiasdk.AvenueOrder;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;
import com.pelnonor.viewers.cardbalance.recharge.CardBalancePaymentResponse;
import com.paytm.pgsdk.Log;

import java.util.LinkedHashMap;
import java.util.List;

public final class PaymentResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CardBalanceFragment fragment;
    public final CardBalancePaymentResponse paymentResponse;
    public final String amount;
    /**
     * The payment response given here supplies the order fields later, and a null response yields
     * empty strings for all of them.
     */
    public PaymentResponseHandler(CardBalanceFragment fragment, CardBalancePaymentResponse response , String amount, String gateway) { super(1); this.fragment = fragment; this.paymentResponse = response; this.amount = amount; }

    @Override
    public Object invoke(Object obj) {
        UiState state= (UiState) obj;
        fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity ac = fragment.getActivity();
            if (ac != null) {
                // A null message falls back to the generic retry text.
                String message = ((UiState.Message) state).message;
                if (message == null)
                    message = fragment.getString(R.string.something_went_wrong_try_again);

                CommonUtilsKt.showInformationDialog(ac, message, DismissErrorDialogAction.INSTANCE);
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity ac = fragment.getActivity();
            if (ac != null) {
                // The error's own message is used, with the same generic fallback when it is null.
                String message = ((UiState.Failure) state).error.getMessage();
                if (message == null)
                    message = fragment.getString(R.string.something_went_wrong_try_again);

                CommonUtilsKt.showInformationDialog(ac, message, DismissExceptionDialogAction.INSTANCE);
            }
        } else if (state instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) state;
            Response response = (Response) success.value;
            // Logs the status data under the tag CCMS2, or "null" when the response is missing.
            Log.d("CCMS2", String.valueOf(response != null ? (List) response.getData() : null));
            Response statusResponse = (Response) success.value;
            // A Success with no response, null data or an empty list does nothing beyond hiding
            // the loader.
            if (statusResponse != null && statusResponse.getData() != null && !((List) statusResponse.getData()).isEmpty()) {
                // Only the first entry of the status list decides the outcome.
                CardBalancePaymentResponse orderdata = (CardBalancePaymentResponse) ((List) ((Response) success.value).getData()).get(0);

                // Status 1 lets the order proceed, and any other value shows the reason dialog.
                if (orderdata.getStatus() == 1) {
                    CardBalanceFragment cardBalanceFragment = fragment;
                    String amount = this.amount;
                    CardBalancePaymentResponse cardBalancePaymentResponse2 = paymentResponse;
                    // Each field from the captured response defaults to an empty string when the
                    // response or the field is null.
                    String paymentHash = cardBalancePaymentResponse2 != null ? cardBalancePaymentResponse2.getRequestHash() : null;
                    if (paymentHash == null) paymentHash = "";
                    CardBalancePaymentResponse cardBalancePaymentResponse3 = paymentResponse;
                    String txnId = cardBalancePaymentResponse3 != null ? cardBalancePaymentResponse3.getOrderId() : null;
                    if (txnId == null) txnId = "";
                    CardBalancePaymentResponse cardBalancePaymentResponse4 = paymentResponse;
                    String ccaRequest = cardBalancePaymentResponse4 != null ? cardBalancePaymentResponse4.getResponseUrl() : null;
                    if (ccaRequest == null) ccaRequest = "";
                    CardBalancePaymentResponse cardBalancePaymentResponse5 = paymentResponse;
                    String merchantId = cardBalancePaymentResponse5 != null ? cardBalancePaymentResponse5.getMerchantId() : null;
                    if (merchantId == null) merchantId = "";
                    CardBalancePaymentResponse cardBalancePaymentResponse6 = paymentResponse;
                    String accesscode = cardBalancePaymentResponse6 != null ? cardBalancePaymentResponse6.getAccessCode() : null;
                    if (accesscode == null) accesscode = "";

                    CardBalanceFragment fragment1=cardBalanceFragment;
                    // The repository's user id fills both merchant parameter slots of the order.
                    String userId = fragment1.getCardBalanceViewModel().repository.getUserId();

                    LinkedHashMap linkedHashMap=new LinkedHashMap<>();

                    AvenueOrder avenueOrder = new AvenueOrder();
                    // Redirect and cancel both use the response URL. Currency, environment and
                    // payment option are fixed values.
                    avenueOrder.amount = amount;
                    avenueOrder.accessCode=accesscode;
                    avenueOrder.customerIdentifier = fragment1.getCardBalanceViewModel().getSessionKey();
                    avenueOrder.currency = "INR";
                    avenueOrder.paymentEnvironment="app_live";
                    avenueOrder.merchantId=merchantId;
                    avenueOrder.merchantParam1=userId;
                    avenueOrder.paymentOption="all";
                    avenueOrder.merchantParam2=userId;
                    avenueOrder.redirectUrl=ccaRequest;
                    avenueOrder.responseHash=paymentHash;
                    avenueOrder.cancelUrl=ccaRequest;
                    avenueOrder.orderId=txnId;

                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    Context mActivity = fragment1.requireActivity();

                    try {
                        // The activity must implement PaymentActivityListener. Otherwise this
                        // throw reaches the outer catch and no payment state is stored.
                        if (!(mActivity instanceof PaymentActivityListener)) {
                            throw new Exception("");
                        }

                        // The singleton keeps the listener and the PaymentViewModel, and the
                        // colors live in its static fields.
                        ColorRes colorRes = ColorRes.getInstance();
                        PaymentActivityListener listener = (PaymentActivityListener) mActivity;
                        colorRes.listener = listener;
                        // PaymentViewModel receives the activity, the PayOptionsActivity class and
                        // the order just built.
                        ColorRes.getInstance().paymentViewModel = new PaymentViewModel(mActivity, PayOptionsActivity.class, avenueOrder);
                        try {
                            // Any null custom color goes to the fallback palette. Color.parseColor
                            // also throws IllegalArgumentException for a string it cannot parse.
                            if (avenueOrder.primaryColor == null || avenueOrder.accentColor == null || avenueOrder.textColor == null) {
                                throw new IllegalArgumentException();
                            }
                            ColorRes.primaryColor = Color.parseColor(avenueOrder.primaryColor);
                            ColorRes.accentColor = Color.parseColor(avenueOrder.accentColor);
                            ColorRes.textColor = Color.parseColor(avenueOrder.textColor);
                        } catch (IllegalArgumentException unused) {
                            // The fallback uses the app's primary and accent colors and -1, which
                            // is opaque white as an ARGB int.
                            ColorRes.primaryColor = mActivity.getResources().getColor(R.color.colorPrimary);
                            ColorRes.accentColor = mActivity.getResources().getColor(R.color.colorAccent);
                            ColorRes.textColor = -1;
                        } finally {
                            // Applied whether or not the custom colors could be parsed
                            ColorRes.statusBarColor = avenueOrder.count;
                            // Most derived colors copy the primary color, while the button text
                            // and tint copy the text color.
                            ColorRes.selectedColor = ColorRes.primaryColor;
                            ColorRes.buttonTextColor = ColorRes.textColor;
                            ColorRes.themeColor = ColorRes.primaryColor;
                            ColorRes.linkTextColor = ColorRes.primaryColor;
                            ColorRes.backgroundColor = ColorRes.primaryColor;
                            ColorRes.tintColor = ColorRes.textColor;
                            ColorRes.highlightColor = ColorRes.primaryColor;
                            ColorRes.primaryTextColor = ColorRes.primaryColor;
                            ColorRes.tabColor = ColorRes.primaryColor;
                            ColorRes.buttonColor = ColorRes.primaryColor;
                            ColorRes.headerColor = ColorRes.primaryColor;
                        }
                    } catch (Exception unused2) {
                    }
                } else {
                    FragmentActivity ac2 = fragment.getActivity();
                    if (ac2 != null) {
                        // The server's reason is shown, closed by DismissPaymentFailedAction.
                        CommonUtilsKt.showInformationDialog(ac2, orderdata.getReason(), DismissPaymentFailedAction.INSTANCE);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
