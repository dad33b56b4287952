/*
 * Collects a card number, expiry and CVV for a card payment, checking each field as the user types
 * and again on submit. The card-number watcher runs isValidCardNumber, which detects the card type
 * and, as side effects, sets the icon, the expected CVV length and the Maestro checkbox. The CVV
 * watcher and validate then rely on that cvvLength. Once a number passes, a partial CCPayDataModel
 * goes through submitPayment and focus moves to expiry, and a valid expiry moves focus to CVV.
 * validate fills the final model, skips expiry and CVV when the Maestro box is checked, and fails
 * while onGatewayChanged has disabled input.
 */
package app.payment.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;

import app.drawables.DrawableIds;
import com.pelnonor.R;
import app.support.StringHelper;
import app.listeners.StringUtils;
import app.util.ErrorUtils;
import app.text.HtmlText;

import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CardFragment extends BasePayFragment {

    public EditText cardNumberInput, cvvInput, expiryInput;
    public TextInputLayout cardNumberLayout, expiryLayout, cvvLayout;
    public AppCompatCheckBox saveCardCheck, maestroCheck;
    public TextView saveCardNote;
    public Group cardGroup;
    /**
     * Last type detected by isValidCardNumber; it stays null until a non-empty number has been
     * checked.
     */
    public CCCardType cardType;
    /**
     * maxCardLength caps the raw text, hyphens included. cvvLength is rewritten on every card-type
     * detection: 4 for AMEX and 3 for any other type.
     */
    public int maxCardLength = 20, cvvLength = 3;
    /**
     * Cleared by onGatewayChanged on a non-zero result, which makes validate fail whatever the
     * fields contain.
     */
    public boolean inputEnabled = true;
    public TextWatcher cardWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting inside afterTextChanged re-enters this watcher with the shortened text, so
            // the checks below also run on that text.
            if (s.length() > maxCardLength) {
                s.delete(maxCardLength, s.length());
            }
            // Hyphens are stripped before checking, e.g. "4111-1111" becomes "41111111".
            String cardNumber = s.toString().replace("-", "");
            // An empty field hands submitPayment a null model instead of card data. Execution
            // still falls through to the check below, which fails on the empty string and shows
            // the error.
            if (s.length() <= 0) {
                //card invalid
                submitPayment(null, null);
            }
            // This call also updates cardType, the icon, cvvLength and the Maestro box, so those
            // follow every keystroke.
            if (isValidCardNumber(cardNumber)) {
                cardNumberLayout.setErrorEnabled(false);
                expiryInput.requestFocus();
                CCPayDataModel model = new CCPayDataModel();
                model.setCardNumber(cardNumberInput.getText().toString().replace("-", ""));
                // Payment option and card type come from the first entry of payOptionDetails, so
                // that list must be non-empty here. The issuer name comes from the cardType that
                // was just detected.
                model.setPaymentOption(viewModel.payOptionDetails.get(0).getPayOptType());
                model.setCardName(cardType.getIssuerName());
                model.setCardType(viewModel.payOptionDetails.get(0).getCardType());
                submitPayment(model, null);
            } else {
                cardNumberLayout.setErrorEnabled(true);
                cardNumberLayout.setError("Enter valid card number");
            }
        }
    };

    public TextWatcher expiryWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // A single digit from 2 to 9 can only be a one-digit month, so it is padded: "3"
                // becomes "03". "0" and "1" stay as typed because a second digit may follow, as in
                // "1" then "2" for "12".
                if (s.length() == 1 && Integer.parseInt(s.toString()) > 1 && Integer.parseInt(s.toString()) < 10) {
                    s.replace(0, s.length(), String.format("%02d", Integer.parseInt(s.toString())));
                }
                // When ErrorUtils.hasSeparatorAt reports false, the whole text is replaced by
                // insertSeparator applied to firstChars(s, 4) at index 2. That replace re-enters
                // this watcher.
                if (!ErrorUtils.hasSeparatorAt(s, 5, 3, '/')) {
                    String finalDate = ErrorUtils.insertSeparator(ErrorUtils.firstChars(s, 4), 2, '/');
                    s.replace(0, s.length(), finalDate);
                }

                // A valid expiry moves focus on to CVV, just as a valid card number moves focus to
                // expiry.
                if (!isValidExpiry(s.toString())) {
                    expiryLayout.setErrorEnabled(true);
                    expiryLayout.setError("Enter valid date");
                } else {
                    expiryLayout.setErrorEnabled(false);
                    cvvInput.requestFocus();
                }
            } catch (Exception e) {
                // Any exception, such as parseInt on a single non-digit character, is shown as the
                // same date error.
                expiryLayout.setErrorEnabled(true);
                expiryLayout.setError("Enter valid date");
            }
        }
    };

    public TextWatcher cvvWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is truncated to the length for the current card type, and the delete
            // re-enters this watcher with the trimmed text.
            if (s.length() > cvvLength) {
                s.delete(cvvLength, s.length());
            }
            // Only an exact length counts, so a 3-digit CVV is flagged once an AMEX number has set
            // cvvLength to 4.
            if (s.length() != cvvLength) {
                cvvLayout.setErrorEnabled(true);
                cvvLayout.setError("Enter CVV");
            } else {
                cvvLayout.setErrorEnabled(false);
            }
        }
    };

    public final void setCardIcon(int drawableId) {
        Drawable cardIcon = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first.
        // Here they are 80% of intrinsic size: 50x30 becomes 40x24.
        cardIcon.setBounds(0, 0, (int) (cardIcon.getIntrinsicWidth() * 0.8), (int) (cardIcon.getIntrinsicHeight() * 0.8));
        this.cardNumberInput.setCompoundDrawables(null, null, cardIcon, null);
    }

    public boolean isValidExpiry(String expiry) {
        // Only text of exactly five characters, the MM/yy shape, is parsed.
        if (expiry.length() != 5) {
            return false;
        }
        boolean valid = true;
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
            // Non-lenient parsing rejects an out-of-range month such as 13 instead of rolling it
            // into the next year.
            sdf.setLenient(false);
            cal.set(2000, Calendar.JANUARY, 1);
            // With the two-digit window starting at the start of 2000, yy maps into 2000 to 2099.
            sdf.set2DigitYearStart(cal.getTime());
            cal.setTime(sdf.parse(expiry));
            // The parsed time is midnight on the month's last day. The card therefore counts as
            // expired from the start of that last day.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            if (cal.getTime().before(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        return valid;
    }

    @Override
    public boolean validate(CCPayDataModel submittedData) {

        // Every check runs even after an earlier one fails, so all field errors show at once.
        boolean isValid = true;

        String cardNumber = cardNumberInput.getText().toString();
        if (!isValidCardNumber(cardNumber.replace("-", ""))) {
            cardNumberLayout.setErrorEnabled(true);
            cardNumberLayout.setError("Enter valid card number");
            isValid = false;
        }

        // A checked Maestro box skips both the expiry and the CVV checks.
        if(!maestroCheck.isChecked()){
            if (!isValidExpiry(this.expiryInput.getText().toString())) {
                this.expiryLayout.setErrorEnabled(true);
                this.expiryLayout.setError("Enter valid expiry date");
                isValid = false;
            }

            if (cvvInput.getText().toString().length() != cvvLength) {
                this.cvvLayout.setErrorEnabled(true);
                this.cvvLayout.setError("Enter valid CVV");
                isValid = false;
            }
        }

        // A gateway error reported through onGatewayChanged fails validation even when every field
        // is valid.
        isValid = inputEnabled && isValid;
        if (!isValid) {
            return false;
        }
        submittedData.setCardNumber(cardNumberInput.getText().toString().replace("-", ""));

        // With Maestro checked these stay empty, so the expiry month is "" and the expiry year is
        // just "20".
        String mon = "", year = "";

        if(!maestroCheck.isChecked()) {
             // The expiry already passed isValidExpiry, so it splits on '/' into a two-digit month
             // and a two-digit year, and the year gets its "20" prefix below.
             String[] expiry = this.expiryInput.getText().toString().split("/");
             mon = expiry[0];
             year = expiry[1];
        }

        submittedData.setExpiryMonth(mon);
        submittedData.setExpiryYear("20" + year);
        submittedData.setCvv(this.cvvInput.getText().toString().trim());
        // saveCard is set only when the box is checked; otherwise the model's own value is left
        // unchanged.
        if (this.saveCardCheck.isChecked()) {
            submittedData.setSaveCard("Y");
        }
        return true;
    }

    /**
     * Returns whether the hyphen-free number passes card-type detection, the type's length pattern
     * and the Luhn checksum. For any non-empty input it first updates cardType, the card icon,
     * cvvLength and the Maestro checkbox, so even a failing call changes the UI.
     */
    public final boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.equals("")) {
            return false;
        }

        cardType = CCCardType.detect(cardNumber);
        setCardIcon(cardType.getDrawable());

        if (cardType.equals(CCCardType.AMEX)) {
            cvvLength = 4;
        } else {
            cvvLength = 3;
        }

        if(cardType.equals(CCCardType.MAESTRO)){
            maestroCheck.setVisibility(View.VISIBLE);
        }else{
            // Unchecking before hiding fires the Maestro listener, so expiry and CVV come back and
            // a box left checked can't keep them hidden for a non-Maestro card.
            maestroCheck.setChecked(false);
            maestroCheck.setVisibility(View.GONE);
        }

        if (cardType == null || cardType.equals(CCCardType.UNKNOWN)) {
            return false;
        }

        // find() succeeds if the type's length pattern matches anywhere in the number.
        if (!cardType.getLengthPattern().matcher(cardNumber).find()) {
            return false;
        }

        // Luhn Algorithm checksum
        int checksum = 0;
        // Luhn check: walking from the rightmost digit, every second digit is doubled, and a
        // doubled value over 9 becomes digit % 10 + 1 (14 gives 5). The sum must end in 0. For
        // "18", 8 counts as 8 and 1 doubles to 2, giving 10, so it passes.
        boolean odd = false;
        for (int count = cardNumber.length() - 1; count >= 0; count--) {

            // Each character is parsed on its own, so any non-digit left after hyphen removal
            // throws NumberFormatException.
            int digit = Integer.parseInt(cardNumber.substring(count, count + 1));

            if (odd) {
                digit *= 2;
                if (digit > 9) {
                    digit = (digit % 10) + 1;
                }
            }

            odd = !odd;
            checksum += digit;
        }
        return checksum % 10 == 0;
    }

    @Override
    public void onGatewayChanged(int hr, String message) {
        // A non-zero hr shows the gateway message on the card field and blocks validate until a
        // later call with 0 re-enables input.
        if (hr != 0) {
            this.inputEnabled = false;
            this.cardNumberLayout.setErrorEnabled(true);
            this.cardNumberLayout.setError(message);
            return;
        }

        this.inputEnabled = true;
        this.cardNumberLayout.setErrorEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as cardType and inputEnabled across
        // configuration changes, while the views are rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cc_avenues_fragment_other_card, container, false);
        ImageView cardLogo = view.findViewById(R.id.imgCardLogo);
        cardNumberLayout = view.findViewById(R.id.tilCardNumber);
        expiryLayout = view.findViewById(R.id.tilExpiryDate);
        cvvLayout = view.findViewById(R.id.tilCvv);
        cardNumberInput = view.findViewById(R.id.edtCardNumber);
        cvvInput = view.findViewById(R.id.edtCVV);
        expiryInput = view.findViewById(R.id.edtDate);
        saveCardCheck = view.findViewById( R.id.cbSaveCard);
        saveCardNote = view.findViewById( R.id.cbSaveCardNote);
        maestroCheck = view.findViewById(R.id.cbMaestro);
        ImageView appCompatImageView = view.findViewById(R.id.imageView9);
        cardGroup = view.findViewById( R.id.group);

        // The unknown-card icon shows until a number has been detected.
        setCardIcon(DrawableIds.cc_avenues_unknown);
        cardNumberInput.addTextChangedListener(cardWatcher);
        expiryInput.addTextChangedListener(expiryWatcher);
        cvvInput.addTextChangedListener(cvvWatcher);
        cardNumberInput.requestFocus();

        // Vault setting "Y" offers an optional save-card checkbox. "SI" with recurringFlag "N"
        // shows a forced, pre-checked consent whose text describes the standing instruction. Any
        // other value, or missing settings, hides both views.
        if (this.viewModel.merchantSettings != null && this.viewModel.merchantSettings.getSettingVault().equals("Y")) {
            saveCardCheck.setVisibility(View.VISIBLE);
            saveCardNote.setVisibility(View.VISIBLE);
        } else if (this.viewModel.merchantSettings != null &&
                this.viewModel.merchantSettings.getSettingVault().equals("SI") &&
                getStandardInstructions().recurringFlag.equals("N")) {

                String msg = "I save my card with CCAvenue for";
                // FIXED describes the amount, the period unit and the cycle count, and ONDEMAND
                // describes an on-demand charge. Any other frequency keeps only the opening
                // phrase. A periodUnit other than days, month or year leaves the unit empty.
                if (getStandardInstructions().frequency.equals("FIXED")) {
                    String unit = "";
                    if (getStandardInstructions().periodUnit.equals("days")) {
                        unit = " daily";
                    } else if (getStandardInstructions().periodUnit.equals("month")) {
                        unit = " monthly";
                    } else if (getStandardInstructions().periodUnit.equals("year")) {
                        unit = " yearly";
                    }
                    StringBuilder stringBuilder = StringUtils.newBuilderWith(msg, " a recurring payment of <b> INR ");
                    HtmlText.appendAmount(stringBuilder, getStandardInstructions().amount, "</b> to be charged", unit, " as a payment to ");
                    msg = StringHelper.concat(stringBuilder
                                    .append(this.viewModel.merchantSettings.getOrderUrl())
                                    .append(" for "),
                            getStandardInstructions().cycles,
                            " cycles.");
                } else if (getStandardInstructions().frequency.equals("ONDEMAND")) {
                    msg = StringUtils.newBuilderWith(msg, " an on-demand recurring payment to be charged to ")
                                    .append(this.viewModel.merchantSettings.getOrderUrl())
                                    .append(" as per standing instructions.")
                                    .toString();
                }
                String note = HtmlText.withNote(msg, "<br/>(<b>Note:</b> We do not save or store your CVV/CVC number.)");
                saveCardCheck.setText(Html.fromHtml(note));
                saveCardCheck.setVisibility(View.VISIBLE);
                saveCardNote.setVisibility(View.VISIBLE);
                // The box is checked and unclickable, so on this path every successful validate
                // sends saveCard "Y".
                saveCardCheck.setChecked(true);
                saveCardCheck.setClickable(false);
        } else {
            this.saveCardCheck.setVisibility(View.GONE);
            this.saveCardNote.setVisibility(View.GONE);
        }

        // Hiding uses INVISIBLE rather than GONE, so the expiry and CVV fields keep their space in
        // the layout.
        this.maestroCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if(isChecked){
                // Clearing the text fires the expiry and CVV watchers, and the CVV watcher sets
                // "Enter CVV" on empty text. The error resets below must therefore come after
                // setText.
                this.expiryInput.setText("");
                this.expiryInput.clearFocus();
                this.cvvInput.setText("");
                this.cvvInput.clearFocus();
                this.expiryLayout.setEnabled(false);
                this.expiryLayout.setError("");
                this.expiryLayout.setErrorEnabled(false);
                this.cvvLayout.setEnabled(false);
                this.cvvLayout.setError("");
                this.cvvLayout.setErrorEnabled(false);
                this.cvvLayout.setVisibility(View.INVISIBLE);
                this.expiryLayout.setVisibility(View.INVISIBLE);
            }else{
                this.expiryLayout.setEnabled(true);
                this.expiryLayout.setError("");
                this.expiryLayout.setErrorEnabled(false);
                this.cvvLayout.setEnabled(true);
                this.cvvLayout.setError("");
                this.cvvLayout.setErrorEnabled(false);
                this.cvvLayout.setVisibility(View.VISIBLE);
                this.expiryLayout.setVisibility(View.VISIBLE);
            }
        });

        showPayDetail();

        return view;
    }
}
