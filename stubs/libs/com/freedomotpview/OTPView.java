package com.freedomotpview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the FreedomOtpView library's OTP entry view, which Maven does not serve: one text
 * field that holds the digits typed; getOtp gives them back as the screens read them.
 */
public class OTPView extends AppCompatEditText {
    public OTPView(Context context) {
        super(context);
    }

    public OTPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OTPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The digits entered so far, "" when none. */
    public String getOtp() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    public void setOtp(String otp) {
        setText(otp);
    }
}
