/*
 * Turns the (JSON reply, error message) pair from a card balance lookup into screen content on the
 * fragment. The loader is hidden first, then a non-empty message is shown in a dialog. Otherwise
 * the first object of the "Data" array drives the result. A passing status shows the formatted
 * limit in the header and fills the RecyclerView with label/value rows built from the object's
 * other keys. A failing status shows the server's Reason, and an empty or missing array shows the
 * no-data text. Both of those dialogs close through actions that also take the fragment back.
 */
package cardbalance.callbacks;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBalanceBinding;
import app.dialogs.CommonUtilsKt;
import com.pelnonor.R;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function1 observer bound to one CardBalanceFragment, whose binding and view model it reads on
 * each call.
 */
public final class BalanceResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CardBalanceFragment fragment;
    public BalanceResultHandler(CardBalanceFragment fragment) { super(1); this.fragment = fragment; }

    @Override
    public Object invoke(Object obj) {
        // The pair holds the JSON reply first and an error message second; a non-empty message
        // wins over any data.
        kotlin.Pair pair=(kotlin.Pair)obj;
        // Runs before any branch so the loader is removed on every outcome, including errors and
        // empty data.
        fragment.hideBaseLoader();
        if (pair != null && pair.getSecond() != null && ((String) pair.getSecond()).length() > 0) {
            // An error message takes priority, so any JSON that came with it is ignored.
            CommonUtilsKt.showInformationDialog(fragment.requireActivity(), (String) pair.getSecond(), DismissAlertDialog.INSTANCE);
        } else {
            JSONObject jsonObject = pair != null ? (JSONObject) pair.getFirst() : null;
            // A missing "Data" key, or a value that is not an array, falls to the same no-data
            // branch as an empty array.
            JSONArray dataArray = jsonObject != null ? jsonObject.optJSONArray("Data") : null;
            if ((dataArray != null ? dataArray.length() : 0) > 0) {
                // Only the first element is read, and any further elements are ignored.
                JSONObject mainObject = dataArray.optJSONObject(0);
                // A null first element becomes an empty object, which passes the Status check and
                // yields no rows because names() returns null.
                JSONObject jSONObject = mainObject != null ? mainObject : new JSONObject();
                // A missing Status counts as success. optInt gives 0 for non-numeric text, so a
                // Status of "abc" goes to the Reason dialog.
                if (!jSONObject.has("Status") || jSONObject.optInt("Status") == 1) {
                    // For example, a CCMSLimitValue of 2500.5 becomes "2500.50" before it is
                    // placed into the dynamic_amount string resource.
                    String amount = new DecimalFormat("0.00").format(jSONObject.optDouble("CCMSLimitValue"));
                    String value = fragment.getString(R.string.dynamic_amount, amount);
                    CardBalanceBinding binding = fragment.binding;
                    (binding != null ? binding : null).cardBalanceMsg.setText(value);

                    // Throws NullPointerException before any rows are built if the fragment has no
                    // view model.
                    Objects.requireNonNull(fragment.getCardBalanceViewModel());
                    ArrayList list = new ArrayList<>();
                    // names() returns null for an object with no keys, and the null check then
                    // leaves the list empty.
                    JSONArray names = jSONObject.names();
                    if (names != null) {
                        int count = names.length();
                        for (int i = 0; i < count; i++) {
                            String key = names.optString(i);
                            // Every field except these becomes a label/value row
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(key, "CustomerID") && !kotlin.jvm.internal.Intrinsics.areEqual(key, "IndividualOrgName")
                                    && !kotlin.jvm.internal.Intrinsics.areEqual(key, "RegionalOfficeName") && !kotlin.jvm.internal.Intrinsics.areEqual(key, "RegionalOfficeID")
                                    && !kotlin.jvm.internal.Intrinsics.areEqual(key, "CashPurseLimit") && !kotlin.jvm.internal.Intrinsics.areEqual(key, "TCSLiability")
                                    && !kotlin.jvm.internal.Intrinsics.areEqual(key, "CCMSLimitValue") && !kotlin.jvm.internal.Intrinsics.areEqual(key, "ExpiredDrivestars")
                                    && !kotlin.jvm.internal.Intrinsics.areEqual(key, "DailyCashLimitBalance")
                                    && !kotlin.jvm.internal.Intrinsics.areEqual(key, "TDS194RDrivestarLiability")) {
                                // A JSON null comes back as JSONObject.NULL, whose text "null"
                                // fails to parse and is shown as "null".
                                Object rawValue = jSONObject.opt(key);
                                if (rawValue == null) {
                                    rawValue = "";
                                }
                                String text = rawValue.toString();
                                String formatted;
                                try {
                                    // Every numeric value is forced to two decimals; non-numeric
                                    // text such as a name is kept as it is.
                                    formatted = text.length() == 0 ? "0.00"
                                            : new DecimalFormat("0.00").format(Double.parseDouble(text));
                                } catch (NumberFormatException e) {
                                    // Text that is not a number, such as a name, stays unchanged.
                                    formatted = text;
                                }
                                // Drivestar counts are reformatted as whole numbers. For example,
                                // "12.75" becomes "12.75", then "13". A non-numeric value becomes
                                // "0.00".
                                if (kotlin.jvm.internal.Intrinsics.areEqual(key, "Drivestars") || kotlin.jvm.internal.Intrinsics.areEqual(key, "ExpiringDrivestars")) {
                                    try {
                                        formatted = formatted.length() == 0 ? "0.00"
                                                : new DecimalFormat("0").format(Double.parseDouble(formatted));
                                    } catch (NumberFormatException e) {
                                        formatted = "0.00";
                                    }
                                }
                                StringBuilder label = new StringBuilder();
                                // Split on the literal text "(?=\\p{Upper})" (not a pattern),
                                // which no key holds: the key stays one part, so the names below
                                // match whole keys and any other key reads as itself, as
                                // "CCMSBalance:".
                                for (String part : (List<String>) kotlin.text.StringsKt.split(key, new String[]{"(?=\\p{Upper})"}, false, 0)) {
                                    // Matching ignores case, so a key "OrderID" also gets the
                                    // "Order ID:" label.
                                    if (kotlin.text.StringsKt.equals(part, "TransactionDate", true)) {
                                        label.append("Transaction Date:");
                                    } else if (kotlin.text.StringsKt.equals(part, "TransactionTime", true)) {
                                        label.append("Transaction Time:");
                                    } else if (kotlin.text.StringsKt.equals(part, "PGName", true)) {
                                        label.append("PG Name:");
                                    } else if (kotlin.text.StringsKt.equals(part, "orderId", true)) {
                                        label.append("Order ID:");
                                    } else if (kotlin.text.StringsKt.equals(part, "CustomerId", true)) {
                                        label.append("Customer ID:");
                                    } else if (kotlin.text.StringsKt.equals(part, "NameOnCard", true)) {
                                        label.append("Name on Card:");
                                    } else if (kotlin.text.StringsKt.equals(part, "CustomerName", true)) {
                                        label.append("Customer Name:");
                                    } else if (kotlin.text.StringsKt.equals(part, "PaymentMode", true)) {
                                        label.append("Payment Mode:");
                                    } else if (kotlin.text.StringsKt.equals(part, "RechargeAmount", true)) {
                                        label.append("Amount:");
                                    } else if (kotlin.text.StringsKt.equals(part, "TransactionId", true)) {
                                        label.append("Txn ID:");
                                    } else {
                                        // Any key without a mapping keeps its own name plus a
                                        // colon.
                                        label.append(part + ":");
                                    }
                                }
                                // Each row is a (label, value) pair. For example, RechargeAmount
                                // "500" gives ("Amount:", "500.00").
                                list.add(new kotlin.Pair(label.toString(), formatted));
                            }
                        }
                    }

                    Context context = fragment.requireContext();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    CardBalanceBinding binding1 = fragment.binding;
                    (binding1 != null ? binding1 : null).rvBanner.setLayoutManager(linearLayoutManager);
                    CardBalanceBinding binding2 = fragment.binding;
                    (binding2 != null ? binding2 : null).rvBanner.setNestedScrollingEnabled(false);
                    CardBalanceAdapter adapter = new CardBalanceAdapter(list);
                    CardBalanceBinding binding3 = fragment.binding;
                    (binding3 != null ? binding3 : null).rvBanner.setAdapter(adapter);
                    CardBalanceBinding binding4 = fragment.binding;
                    RecyclerView recyclerView = (binding4 != null ? binding4 : null).rvBanner;
                    // The divider follows the layout manager's orientation, which is vertical for
                    // this constructor.
                    recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(fragment.requireContext(), linearLayoutManager.getOrientation()));
                } else {
                    // optString returns an empty string when Reason is absent. The dialog's action
                    // both dismisses it and goes back.
                    CommonUtilsKt.showInformationDialog(fragment.requireActivity(), jSONObject.optString("Reason"), new DismissAndBackPressAction(fragment));
                }
            } else {
                // getActivity is null once the fragment is detached, and then no dialog is shown.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.no_data_found), new BackPressAndDismissAction(fragment));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
