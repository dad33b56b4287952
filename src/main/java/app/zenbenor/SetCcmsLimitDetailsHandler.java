/*
 * Called with a Pair of response JSON and error text. The loader is hidden and loaderVisible
 * cleared before either branch, so an error, a filled form and an ignored result all leave the
 * screen idle.
 */
package app.zenbenor;

import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;

import app.databinding.SetCCMSLimitAllCardBinding;

import app.dialogs.CommonUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the error message of the detail request, or fills the mobile number and vehicle
 * fields from the first CCMS basic detail.
 */
public final class SetCcmsLimitDetailsHandler extends Lambda<Unit> implements Function1<Pair<JSONObject, String>, Unit> {

    public final SetCCMSLimitAllCardFragment fragment;

    public SetCcmsLimitDetailsHandler(SetCCMSLimitAllCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Pair<JSONObject, String> result) {
        this.fragment.hideBaseLoader();
        this.fragment.loaderVisible = false;

        // A non-empty error string wins even when JSON is also present. A null Pair, or an empty
        // string with no non-empty Data object, does nothing beyond hiding the loader.
        if (result != null && result.getSecond() != null && result.getSecond().length() > 0) {
            CommonUtilsKt.showInformationDialog(
                this.fragment.requireActivity(), result.getSecond(), ErrorDialogDismissAction.INSTANCE);
        } else if (result != null && result.getFirst() != null && result.getFirst().optJSONObject("Data") != null && result.getFirst().optJSONObject("Data").length() > 0) {
            JSONObject dataObject = result.getFirst().optJSONObject("Data");
            JSONArray detailsArray = dataObject.optJSONArray("CCMSBasicDetail");
            JSONObject details = null;
            if (detailsArray != null) {
                // Only the first array entry is read; a missing array, an empty array or a
                // non-object at index 0 leaves details null.
                details = detailsArray.optJSONObject(0);
            }

            // Pre-populate for mobile & vehicle
            SetCCMSLimitAllCardBinding b = this.fragment.binding;
            // A missing detail leaves the fields empty; optString gives "" for
            // an absent key.
            b.maxInput.setText(String.valueOf(details != null ? details.optString("MobileNumber") : ""));
            b = this.fragment.binding;
            // The VechileNo value lands in noteInput, and MobileNumber in maxInput above.
            b.noteInput.setText(String.valueOf(details != null ? details.optString("VechileNo") : ""));
        }
        return Unit.INSTANCE;
    }
}
