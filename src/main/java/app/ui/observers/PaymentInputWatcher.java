/*
 * Revalidates a b4_2 fragment's input after every edit by resetting the HintState flags and then
 * recomputing inputValid from the view model's payment type. Each edit sets verified, errorShown
 * and hintShown to FALSE and inputEnabled to TRUE before the type-specific check, so a hint or
 * error left from the previous text does not carry over.
 */
package app.ui.observers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentType;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.fragments.b4_2;

import com.payu.ui.R;
import resources.StringIds;
import app.checkout.viewmodel.HintState;
import app.checkout.viewmodel.PaymentTypeSwitchMap;

import java.util.regex.Pattern;

public final class PaymentInputWatcher implements TextWatcher {
    public final b4_2 fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public PaymentInputWatcher(b4_2 walletFragment) {
        this.fragment = walletFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        HintState viewModel = this.fragment.b;
        if (viewModel != null) {
            String input = String.valueOf(editable);
            MutableLiveData<Boolean> verified = viewModel.verified;
            Boolean falseValue = Boolean.FALSE;
            verified.m(falseValue);
            MutableLiveData<Boolean> inputEnabled = viewModel.inputEnabled;
            Boolean trueValue = Boolean.TRUE;
            inputEnabled.m(trueValue);
            viewModel.errorShown.m(falseValue);
            viewModel.hintShown.m(falseValue);
            PaymentType paymentType = viewModel.paymentType;
            if (paymentType != null) {
                // Case labels are indexes from PaymentTypeSwitchMap, not enum ordinals; a payment
                // type mapped to neither 1 nor 2 reaches default and leaves inputValid as it was.
                switch (PaymentTypeSwitchMap.$SwitchMap$com$payu$base$models$PaymentType$$[paymentType.ordinal()]) {
                    case 1:
                        {
                            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                            PayUPaymentParams payUPaymentParams;
                            PayUSIParams payUSIParams;
                            // The SI params are read through SdkUiInitializer.INSTANCE; a missing
                            // api layer or missing payment params counts the same as no SI params.
                            if (apiLayer != null && (payUPaymentParams = apiLayer.getPayUPaymentParams()) != null) {
                                payUSIParams = payUPaymentParams.getPayUSIParams();
                            } else {
                                payUSIParams = null;
                            }
                            if (payUSIParams != null) {
                                // Validity here only requires that the string from d_2.W(input) is
                                // non-empty. With SI params the supported-text hint is also set in
                                // payu_color_0065ff and shown again, undoing the reset above.
                                viewModel.inputValid.m(kotlin.text.d_2.W(input).toString().length() > 0);
                                viewModel.hintText.m(viewModel.context.getString(StringIds.payu_vpa_supported_text));
                                viewModel.hintShown.m(trueValue);
                                viewModel.hintColor.m(R.color.payu_color_0065ff);
                                break;
                            }
                            viewModel.inputValid.m(kotlin.text.d_2.W(input).toString().length() > 0);
                            break;
                        }
                    case 2:
                        // ten digits starting with 6 to 9
                        viewModel.inputValid.m(Pattern.compile("[6789][0-9]{9}?").matcher(input).matches());
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
