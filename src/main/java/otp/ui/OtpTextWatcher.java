/*
 * Watches the OTP input field and copies its text into the sheet's bank object. It enables the
 * submit button, tinted with the primary color, only when the text is 6 to 8 characters long. Any
 * other length calls tintSubmitButton instead.
 */
package otp.ui;

import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import java.util.WeakHashMap;

public class OtpTextWatcher implements TextWatcher {

    public final OtpBottomSheet fragment;

    public OtpTextWatcher(OtpBottomSheet otp) {
        this.fragment = otp;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String otp = s.toString();
        // A call with both before and count at zero changes no characters, so bank.d is left
        // alone. Any real insertion or deletion overwrites it with the full current text.
        if (!(count == 0 && before == 0)) {
            this.fragment.bank.d = otp;
        }
        // The range is inclusive. "12345" (5) and "123456789" (9) take the tintSubmitButton path,
        // while 6, 7 or 8 characters fall through to enabling.
        if (otp.length() < 6 || otp.length() > 8) {
            OtpBottomSheet.tintSubmitButton(this.fragment);
            return;
        }
        this.fragment.submitOtpButton.setEnabled(true);
        Button button = this.fragment.submitOtpButton;
        FragmentActivity activity = this.fragment.requireActivity();
        int payu_cb_primary_color = PayuColorIds.payu_cb_primary_color;
        Object defaultColor = b2.a_2.a_5;
        ColorStateList list = ColorStateList.valueOf(ContextCompat.getColor(activity, payu_cb_primary_color));
        WeakHashMap<View, l2.c0_2> animatorMap = androidx.core.view.e_2.a;
        androidx.core.view.e_2.i_2.q(button, list);
    }
}
