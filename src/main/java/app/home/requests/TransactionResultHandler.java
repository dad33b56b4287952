/*
 * Turns the (JSON result, error message) pair of a card recharge call into either an information
 * dialog or a transaction details screen. After calling hideDialog it checks, in order, for a
 * non-empty error string, a non-empty Data array, Status_Code 200 and a non-zero Status in the
 * first Data entry. Only when all of these pass does it build label and value rows and replace the
 * home container with TransactionDetailsFragment. JSON exceptions are rethrown unchecked.
 */
package app.home.requests;

import androidx.fragment.app.Fragment;

import app.dialogs.CommonUtilsKt;
import androidx.core.os.BundleKt;
import com.pelnonor.R;
import com.pelnonor.base.BaseActivity;
import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Handles the card recharge transaction result: shows an information dialog on errors,
 * otherwise opens the TransactionDetailsFragment with the transaction details.
 */
public final class TransactionResultHandler extends Lambda implements Function1 {
    public final HomeActivity activity;

    public TransactionResultHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object any) {
        try {
            Pair p = (Pair) any;
            // hideDialog runs before any branch, so it happens even when nothing else is shown.
            activity.hideDialog();

            String error;
            // A null pair, a null error or an empty string all fall through to the JSON checks.
            if (p != null && (error = (String) p.getSecond()) != null && error.length() > 0) {
                CommonUtilsKt.showInformationDialog(activity, (String) p.getSecond(), DismissDialogOne.INSTANCE);
            } else {
                JSONObject json;
                JSONArray data;
                int dataLength;
                // Missing or non-array Data yields length 0.
                if (p != null && (json = (JSONObject) p.getFirst()) != null && (data = json.optJSONArray("Data")) != null) {
                    dataLength = data.length();
                } else {
                    dataLength = 0;
                }
                // With no Data entries nothing is shown: {"Data":[]} returns after only hiding the
                // dialog.
                if (dataLength > 0) {
                    String message = null;
                    JSONObject transaction = null;
                    JSONObject statusJson;
                    Integer statusCode;
                    if (p != null && (statusJson = (JSONObject) p.getFirst()) != null) {
                        // getInt throws JSONException when Status_Code is absent or not numeric; a
                        // numeric string such as "200" is accepted.
                        statusCode = statusJson.getInt("Status_Code");
                    } else {
                        statusCode = null;
                    }
                    if (statusCode == null || statusCode.intValue() != 200) {
                        if (p != null) {
                            JSONObject messageJson = (JSONObject) p.getFirst();
                            if (messageJson != null) {
                                // getString throws if Message is absent, so this dialog needs that
                                // key.
                                message = messageJson.getString("Message");
                            }
                        }
                        CommonUtilsKt.showInformationDialog(activity, message, DismissDialogTwo.INSTANCE);
                    } else {
                        JSONObject cardStatusJson;
                        JSONArray cardStatusArray;
                        JSONObject cardStatusData;
                        if (p != null && (cardStatusJson = (JSONObject) p.getFirst()) != null && (cardStatusArray = cardStatusJson.optJSONArray("Data")) != null) {
                            // optJSONObject returns null when the first entry is not an object.
                            cardStatusData = cardStatusArray.optJSONObject(0);
                        } else {
                            cardStatusData = null;
                        }
                        if (cardStatusData == null) {
                            // The empty fallback makes optInt return 0, so a Data array like [5]
                            // shows the Reason dialog with empty text.
                            cardStatusData = new JSONObject();
                        }
                        // Any non-zero Status, for example 1 or -1, continues to the details
                        // screen.
                        if (cardStatusData.optInt("Status") == 0) {
                            CommonUtilsKt.showInformationDialog(activity, cardStatusData.optString("Reason"), DismissDialogThree.INSTANCE);
                        } else {
                            HomeViewModel homeViewModel = activity.getHomeViewModel();
                            if (p != null) {
                                JSONObject transactionJson = (JSONObject) p.getFirst();
                                if (transactionJson != null) {
                                    JSONArray transactionArray = transactionJson.optJSONArray("Data");
                                    if (transactionArray != null) {
                                        // This is the same first Data entry that was read above as
                                        // cardStatusData.
                                        transaction = transactionArray.optJSONObject(0);
                                    }
                                }
                            }
                            if (transaction == null) {
                                transaction = new JSONObject();
                            }
                            // A null view model throws NullPointerException here, before the
                            // fragment is built.
                            Objects.requireNonNull(homeViewModel);
                            ArrayList<Pair<String, String>> details = new ArrayList<>();
                            // cashRechargeData stays empty but is still passed to the fragment.
                            ArrayList<Pair<String, String>> cashRechargeData = new ArrayList<>();
                            // optString gives an empty string for missing keys, so absent fields
                            // show blank; keys are case-sensitive, and orderId differs in case
                            // from the others.
                            details.add(new Pair<>("Transaction Id:", transaction.optString("TransactionId")));
                            details.add(new Pair<>("Customer Id:", transaction.optString("CustomerId")));
                            details.add(new Pair<>("Customer Name:", transaction.optString("CustomerName")));
                            details.add(new Pair<>("Order Id:", transaction.optString("orderId")));
                            // Date and time are joined by a space; if both are missing the value
                            // is a lone space.
                            details.add(new Pair<>("Transaction Date:",
                                    transaction.optString("TransactionDate") + " " + transaction.optString("TransactionTime")));
                            // The type and status rows are fixed text, not read from the JSON.
                            details.add(new Pair<>("Transaction Type:", "CCMS Recharge"));
                            details.add(new Pair<>("Transaction Amount:", transaction.optString("RechargeAmount")));
                            details.add(new Pair<>("Transaction Status :", "Success"));
                            details.add(new Pair<>("Payment Mode:", transaction.optString("PaymentMode")));
                            details.add(new Pair<>("CCMS Balance:", transaction.optString("Balance")));
                            Fragment fragment = new TransactionDetailsFragment();
                            // The bundle key strings are used exactly as written; kotlin.Pair is
                            // Serializable, so the lists go in as Serializable values.
                            fragment.setArguments(BundleKt.bundleOf(new Pair<>("TransactioDetailsData", details),
                                    new Pair<>("CashRechargeData", cashRechargeData)));
                            // The new fragment replaces the content of R.id.fragmentHome; the flag
                            // and the empty tag are passed to replaceFragment unchanged.
                            activity.replaceFragment(fragment, R.id.fragmentHome, true, "");
                        }
                    }
                }

            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked JSONExceptions from getInt and getString leave invoke through this without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
