/*
 * Shows the result of loading a vehicle's sale limits in SetCardSalesLimitsFragment. Message and
 * Failure states open an information dialog with the state's text, and fall back to a generic
 * retry string when that text is null. A Success state fills the three limit inputs from the first
 * record of the response list, formatted through FormatHelper. It also fills the vehicle and
 * mobile numbers from the fragment's cardsResponse. Any other state, and any empty or missing
 * list, leaves the screen unchanged.
 */
package app.mirelix.ui;

import androidx.fragment.app.FragmentActivity;

import android.widget.EditText;

import app.dialogs.CommonUtilsKt;

import app.location.FormatHelper;

import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.setcardsales.GetMireLixByVehicleNoResponse;
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MireLixResultHandler extends Lambda implements Function1 {
	public final SetCardSalesLimitsFragment fragment;

	@Override
	public Object invoke(Object p1) {
		UiState state = (UiState) p1;
		if (state instanceof UiState.Message) {
			FragmentActivity activity = this.fragment.requireActivity();
			String message = ((UiState.Message) state).message;
			if (message == null) {
				message = this.fragment.getString(R.string.something_went_wrong_try_again);
			}

			CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
		} else if (state instanceof UiState.Failure) {
			FragmentActivity activity = this.fragment.requireActivity();
			String message = ((UiState.Failure) state).error.getMessage();
			if (message == null) {
				message = this.fragment.getString(R.string.something_went_wrong_try_again);
			}

			CommonUtilsKt.showInformationDialog(activity, message, DismissDialogCallback.INSTANCE);
		} else if (state instanceof UiState.Success) {
			Response response = (Response) ((UiState.Success) state).value;
			List data;
			// A null response and null data both end up as data = null, so the hasData check below
			// handles them the same way as an empty list.
			if (response == null || (data = (List) response.getData()) == null) {
				data = null;
			}

			boolean hasData;
			if (data != null && !data.isEmpty()) {
				hasData = true;
			} else {
				hasData = false;
			}

			if (hasData) {
				// Only the first element is read and any further records are ignored; the cast
				// throws if the list holds another type.
				GetMireLixByVehicleNoResponse limits = (GetMireLixByVehicleNoResponse) ((List) ((Response) ((UiState.Success) state).value).getData()).get(0);
				this.fragment.binding.saletrnslimitValue.setText(String.valueOf(limits.getSaleTxnLimit()));
				double monthlySaleLimit = limits.getMonthlySaleLimit();
				double dailySaleLimit = limits.getDailySaleLimit();
				// The limits are doubles, so String.valueOf turns a limit of 2500 into the text
				// 2500.0 before it is formatted.
				double saleTxnLimit = limits.getSaleTxnLimit();

				EditText saleTxnLimitInput = this.fragment.binding.saletrnslimitValue;
				FormatHelper formatHelper = FormatHelper.DEFAULT;
				saleTxnLimitInput.setText(FormatHelper.formatDecimal(formatHelper, String.valueOf(saleTxnLimit), "-", null, 4));

				this.fragment.binding.dailySalelimitRs.setText(FormatHelper.formatDecimal(formatHelper, String.valueOf(dailySaleLimit), "-", null, 4));

				this.fragment.binding.monthlySaleLimitValue.setText(FormatHelper.formatDecimal(formatHelper, String.valueOf(monthlySaleLimit), "-", null, 4));

				EditText vehicleNumberInput = this.fragment.binding.vehicleNumber;
				vehicleNumberInput.setText(this.fragment.cardsResponse.getVechileNo());

				this.fragment.binding.mobileNumber.setText(this.fragment.cardsResponse.getMobileNumber());
			}
		}

		return Unit.INSTANCE;
	}

	public MireLixResultHandler(SetCardSalesLimitsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
