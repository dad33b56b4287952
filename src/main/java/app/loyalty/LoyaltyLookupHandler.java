/*
 * Handles a loyalty lookup result given as a pair of a JSON response and a message string. It
 * hides the loader, then takes one path. Without JSON it shows the message and only dismisses.
 * With JSON and a non-empty message it shows the message and navigates back. Otherwise the first
 * entry of the Data array decides: status 0 shows its reason and navigates back, and any other
 * status fills the fragment's fields from that entry.
 */
package app.loyalty;

import com.pelnonor.viewers.loyalty.LoyaltyFragment;

import app.dialogs.CommonUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoyaltyLookupHandler extends Lambda implements Function1 {
    public final LoyaltyFragment fragment;

    public LoyaltyLookupHandler(LoyaltyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(Pair result) {
        this.fragment.hideBaseLoader();
        JSONObject data = result != null ? (JSONObject) result.getFirst() : null;
        if (data == null) {
            CommonUtilsKt.showInformationDialog(fragment.requireActivity(), result != null ? (String) result.getSecond() : null, DismissDialog.instance);
        } else if (((CharSequence) result.getSecond()).length() > 0) {
            CommonUtilsKt.showInformationDialog(fragment.requireActivity(), (String) result.getSecond(), new DismissAndNavigateBack(fragment));
        } else {
            JSONArray arr = data != null ? data.optJSONArray("Data") : null;
            // An empty or missing Data array falls through with no dialog and no field updates.
            if ((arr != null ? arr.length() : 0) > 0) {
                JSONObject obj = arr != null ? arr.optJSONObject(0) : null;
                int status = obj != null ? obj.optInt("Status") : 0;
                String reason = obj != null ? obj.optString("Reason") : null;
                // optInt returns 0 when Status is absent or not numeric, and obj is null when
                // entry 0 is not an object, so both cases also show the reason dialog.
                if (status == 0) {
                    CommonUtilsKt.showInformationDialog(fragment.requireActivity(), reason, new DismissAndNavigateBackOnOk(fragment));
                } else {
                    JSONObject jsonObject = arr != null ? arr.optJSONObject(0) : null;
                    if (jsonObject == null) {
                        jsonObject = new JSONObject();
                    }

                    // A missing value or the literal "null" is shown as an empty field.
                    String customerName = jsonObject.optString("CustomerName");
                    fragment.binding.cityEditText.setText(customerName == null || StringsKt.equals(customerName, "null", true) ? "" : customerName);

                    String office = jsonObject.optString("RegionalOffice");
                    fragment.binding.requestDone.setText(office == null || StringsKt.equals(office, "null", true) ? "" : office);

                    String address = jsonObject.optString("CustomerAddress");
                    fragment.binding.availablePoints.setText(address == null || StringsKt.equals(address, "null", true) ? "" : address);

                    String points = jsonObject.optString("AvailableLoyaltyPoints");
                    fragment.binding.congratulationText.setText(points != null && !StringsKt.equals(points, "null", true) ? points : "");
                }
            }
        }
    }

    @Override
    public Object invoke(Object data) {
        this.invoke((Pair) data);
        return Unit.INSTANCE;
    }
}
