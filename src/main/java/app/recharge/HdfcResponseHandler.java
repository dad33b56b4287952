/*
 * Handles a (JSON result, error text) pair for HdfcResponseActivity. It first hides the spinner
 * and all views, then shows a finishing dialog when the error text is non-empty. When the JSON
 * holds a non-empty "Data" array, it makes the result views visible. If "Success" is then exactly
 * "false", it shows the JSON "Message" in a second dialog that also finishes the activity. Both
 * checks run in the same call, so both dialogs can appear.
 */
package app.recharge;

import android.view.View;
import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HdfcResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final HdfcResponseActivity activity;

	@Override
	public Object invoke(Object o) {
		try {
			kotlin.Pair it = (kotlin.Pair) o;
			HdfcResponseActivity.hideSpinner(this.activity);
			this.activity.hideAllViews();
			String errorText;
			// The error dialog does not end processing; the Data check below still runs.
			if (it != null && (errorText = (String) it.getSecond()) != null && errorText.length() > 0) {
				CommonUtilsKt.showInformationDialog(this.activity, (String) it.getSecond(), new HdfcDismissFinishAction(this.activity));
			}

			JSONObject json;
			JSONArray data;
			int length;
			// A null pair, null JSON, or a missing or non-array "Data" all give length 0, which
			// leaves every view hidden.
			if (it != null && (json = (JSONObject) it.getFirst()) != null && (data = json.optJSONArray("Data")) != null) {
				length = data.length();
			} else {
				length = 0;
			}

			if (length > 0) {
				HdfcResponseActivity.hideSpinner(this.activity);
				this.activity.binding.amountText.setVisibility(View.VISIBLE);
				this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
				this.activity.binding.titleText.setVisibility(View.VISIBLE);
				this.activity.binding.cardList.setVisibility(View.VISIBLE);
				this.activity.binding.headingText.setVisibility(View.VISIBLE);
				this.activity.binding.statusImage.setVisibility(View.VISIBLE);
				this.activity.binding.infoImage.setVisibility(View.VISIBLE);
				this.activity.binding.submitButton.setVisibility(View.VISIBLE);
				this.activity.binding.footerText.setVisibility(View.VISIBLE);
				String success;
				JSONObject resultJson;
				if (it != null && (resultJson = (JSONObject) it.getFirst()) != null) {
					// org.json's getString throws JSONException when "Success" is absent. That
					// exception leaves through the catch below.
					success = resultJson.getString("Success");
				} else {
					success = null;
				}

				// The match is case-sensitive because ignoreCase is false, and a null success
				// never matches "false".
				if (kotlin.text.StringsKt.equals(success, "false", false)) {
					String message = null;
					if (it != null) {
						JSONObject messageJson = (JSONObject) it.getFirst();
						if (messageJson != null) {
							// "Message" is read only on this failure path; if it is absent,
							// getString throws as above.
							message = messageJson.getString("Message");
						}
					}

					CommonUtilsKt.showInformationDialog(this.activity, message, new HdfcDismissFinishRetryAction(this.activity));
				}
			}

			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// The same Throwable is thrown unchanged, so JSONException reaches the caller without
			// a throws clause.
			throw rethrow(thrown);
		}
	}

	public HdfcResponseHandler(HdfcResponseActivity activity) {
		super(1);
		this.activity = activity;
	}

	// Rethrows checked JSON exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
