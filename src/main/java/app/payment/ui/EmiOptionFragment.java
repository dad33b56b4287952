/*
 * Collects a bank, card type, card number, expiry, CVV and EMI plan, and turns them into a
 * CCPayDataModel. Three TextWatchers check the card, expiry and CVV fields as the user types, and
 * move focus forward once a field is valid. isValidCardNumber also updates shared state that the
 * CVV watcher and validate read later: cardType, cvvLength, the card logo and the maestro
 * checkbox. Element 0 of emiOptions' data supplies the card type, the allowed bins, the per-issuer
 * flags and the plan id. validate re-runs every check and fills the model only if all pass, which
 * needs onOptionSelected to have set selectedPlan first.
 */
package app.payment.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCEmiData;
import com.zenrovex.indiasdk.model.CCEmiOptionsList;
import com.zenrovex.indiasdk.model.CCEmiPlanDetails;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;

import app.listeners.DropDownAdapter;
import app.listeners.EmiPlanAdapter;
import app.drawables.ColorRes;
import com.pelnonor.R;
import app.emi.ui.BankSelectedListener;
import app.emi.ui.CardSelectedListener;
import app.emi.ui.MaestroCheckListener;
import app.util.ErrorUtils;

public class EmiOptionFragment extends BasePayFragment {

    /**
     * Set as a side effect each time isValidCardNumber gets a non-empty number, and null before
     * that. The card watcher and validate read its issuer name.
     */
    public CCCardType cardType;
    public RecyclerView.Adapter planAdapter;
    public EditText cardNumberInput;
    public TextInputLayout cardNumberLayout;
    public TextInputLayout cvvLayout;
    public EditText cvvInput;
    public EditText expiryInput;
    public TextInputLayout expiryLayout;
    public ImageView headerImage;
    public CheckBox saveCardCheck;
    public CheckBox maestroCheck;
    public ImageView cardLogo;
    public Spinner bankSpinner;
    public Group detailsGroup;
    public Spinner cardSpinner;
    public RecyclerView planRecycler;
    /**
     * Created empty in onCreateView and passed to EmiPlanAdapter, so the adapter and
     * onOptionSelected index the same list.
     */
    public ArrayList<CCEmiPlanDetails> planList;
    /**
     * Every read in this class takes element 0 of getData(), so the data list must hold at least
     * one entry before a card number is checked or validate runs.
     */
    public CCEmiOptionsList emiOptions = new CCEmiOptionsList();
    public CCEmiPlanDetails selectedPlan;
    /**
     * validate treats card spinner position cardCount - 1 as the "nothing selected" entry.
     */
    public int cardCount = 0;
    /**
     * Limits the raw text, dashes included, that the card watcher keeps.
     */
    public int maxCardLength=20;
    /**
     * Starts at 3 and becomes 4 after an AMEX number is detected. The CVV watcher trims to it and
     * validate compares against it.
     */
    public int cvvLength=3;

    public TextWatcher cardNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting inside afterTextChanged fires this watcher again with the shortened text,
            // e.g. 21 characters are cut to 20 and the check then runs on those 20.
            if (s.length() > maxCardLength)
            {
                s.delete(maxCardLength, s.length());
            }

            // Dashes are removed so the length pattern and the checksum see digits only, e.g.
            // "4111-1111" becomes "41111111".
            String cardNumber = s.toString().replace("-","");

            if (!isValidCardNumber(cardNumber)) {
                cardNumberLayout.setErrorEnabled(true);
                cardNumberLayout.setError("Enter valid card number");

            } else {
                cardNumberLayout.setErrorEnabled(false);
                // On a valid number, focus moves to expiry and a partial model is submitted right
                // away. It holds the number, the issuer, the card type and "OPTEMI", but no expiry
                // or CVV.
                expiryInput.requestFocus();
                CCPayDataModel model = new CCPayDataModel();

                model.setCardNumber(cardNumberInput.getText().toString().replace("-", ""));
                model.setCardName(cardType.getIssuerName());
                model.setCardType(emiOptions.getData().get(0).getEmiCardType());
                model.setPaymentOption("OPTEMI");

                submitPayment(model,null);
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
            if (s.length() > cvvLength)
            {
                s.delete(cvvLength, s.length());
            }

            // The error shows whenever the length differs from cvvLength, so a 3-digit CVV is
            // flagged after an AMEX number raises the limit to 4.
            if (s.length()!=cvvLength)
            {
                cvvLayout.setErrorEnabled(true);
                cvvLayout.setError("Enter cvv");
            } else {
                cvvLayout.setErrorEnabled(false);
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

            // A single month digit from 2 to 9 is padded, e.g. "5" becomes "05". "0" and "1" are
            // left alone because a second digit can still follow them.
            if (s.length() == 1 && Integer.parseInt(s.toString()) > 1 && Integer.parseInt(s.toString()) < 10) {
                s.replace(0, s.length(), String.format("%02d", Integer.parseInt(s.toString())));
            }

            // When ErrorUtils reports the separator is not in place, the whole text is replaced by
            // its first four characters with '/' inserted at offset 2. That replace fires the
            // watcher again.
            if (!ErrorUtils.hasSeparatorAt(s, 5, 3, '/')) {
                s.replace(0, s.length(), ErrorUtils.insertSeparator(ErrorUtils.firstChars(s, 4), 2, '/'));
            }

            if (!isValidExpiry(s.toString())) {
                expiryLayout.setErrorEnabled(true);
                expiryLayout.setError("Enter valid date");
            } else {
                expiryLayout.setErrorEnabled(false);
                // A valid expiry moves focus on to the CVV field.
                cvvInput.requestFocus();
            }

        }
    };

    /**
     * Accepts only a five-character "MM/yy" string. The non-lenient parse rejects months such as
     * "00" or "13". The 2000 year start maps "yy" into 2000–2099, and the date is then moved to
     * the last day of its month before it is compared with now. Example: "05/26" parses to 1 May
     * 2026, becomes 31 May 2026, and is valid while that is after the current time. A
     * ParseException counts as invalid.
     */
    public boolean isValidExpiry(String input)
    {
        if (input.length()!=5)
        {
            return false;
        }

        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
            sdf.setLenient(false);
            c.set(2000, 0, 1);
            sdf.set2DigitYearStart(c.getTime());
            Date inputDate = sdf.parse(input);
            c.setTime(inputDate);
            int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            c.set(Calendar.DAY_OF_MONTH, lastDay);
            Date date2 = c.getTime();

            if (date2.before(new Date()))
            {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only for a detected, non-UNKNOWN type whose length pattern matches and whose
     * Luhn sum is a multiple of 10. It also updates the UI and cvvLength as it goes.
     */
    public final boolean isValidCardNumber(String cardNumber) {


        if (cardNumber == null || cardNumber.equals("")) {
            return false;
        }

        // Detection comes before the UNKNOWN check, so the logo, cvvLength and maestro box update
        // even for numbers that then fail.
        cardType = CCCardType.detect(cardNumber);

        cardLogo.setImageResource(cardType.getDrawable());


        if (cardType.equals(CCCardType.AMEX)) {
            cvvLength = 4;
        } else {
            cvvLength = 3;
        }

        // A non-MAESTRO number unchecks the box as well as hiding it. Since validate calls this
        // method first, its expiry/CVV skip can only apply while the number is detected as
        // MAESTRO.
        if (cardType.equals(CCCardType.MAESTRO)) {
            maestroCheck.setVisibility(View.VISIBLE);
        } else {
            maestroCheck.setChecked(false);
            maestroCheck.setVisibility(View.GONE);
        }



        if (cardType == null || cardType.equals(CCCardType.UNKNOWN))
        {
            return false;
        }



        final Matcher matcher = cardType.getLengthPattern().matcher(cardNumber);
        if (!matcher.find()) {
            return false;
        }

        // Luhn checksum: every second digit from the right is doubled
        boolean isOdd = true;
        int sum = 0;

        // Trace for "79927398713": from the right, 3, 1→2, 7, 8→16→7, 9, 3→6, 7, 2→4, 9, 9→18→9
        // and 7 sum to 70, so the number passes. The rightmost digit is never doubled because
        // isOdd flips to false before it is used.
        for (int index = cardNumber.length() - 1; index >= 0; index--) {
            int digit = Integer.parseInt(cardNumber.substring(index, index + 1));
            isOdd = !isOdd;
            if (isOdd) {
                digit *= 2;
                if (digit > 9) {
                    // For doubled values 10 to 18, digit % 10 + 1 equals the sum of the two
                    // digits, e.g. 16 becomes 7.
                    digit = digit % 10 + 1;
                }
            }
            sum += digit;
        }

        return sum % 10 == 0;
    }

    /**
     * Every check runs even after one fails, so all field errors appear at once. The model is
     * written only when all checks pass, and the return value reports the result.
     */
    @Override
    public boolean validate(CCPayDataModel model) {
        boolean valid = true;
        String cardNumber = cardNumberInput.getText().toString();
        cardNumber = cardNumber.replace("-", "");

        // The last bank spinner position counts as no bank selected.
        if (bankSpinner.getSelectedItemPosition() == getBankNames().size() - 1) {
            ErrorUtils.showError(bankSpinner, "Select Bank");
            valid = false;
        }

        if (cardSpinner.getSelectedItemPosition() == cardCount - 1) {
            ErrorUtils.showError(cardSpinner, "Select Card");
            valid = false;
        }

        if (!isValidCardNumber(cardNumber)) {
            cardNumberLayout.setErrorEnabled(true);
            cardNumberLayout.setError("Enter valid card number");
            valid = false;
        }

        // Numbers longer than six digits must have their first six digits appear in the
        // comma-separated bins string. A null, empty or "allcards" string allows every card.
        // Example: with bins "411111,512345", a number starting 411111 is allowed. Matching is
        // exact, so a space after a comma stops that entry from matching.
        if(cardNumber.length()>6)
        {
            String bin = cardNumber.substring(0,6);
            boolean allow = true;
            String bins = emiOptions.getData().get(0).getEmiBins();
            if (bins == null)
                bins = "";

            if (bins.equals("") || bins.equals("allcards"))
            {
                // every card is allowed
            } else {
                allow = false;
                String val[] = bins.split(",");
                for (int j = 0; j < val.length; j++) {
                    if (val[j].equals(bin)) {
                        allow = true;
                        break;
                    }
                }
            }

            if(!allow)
            {
                cardNumberLayout.setErrorEnabled(true);
                cardNumberLayout.setError("Card not allowed for the selected EMI option");
                valid = false;
            }
        }

        // The card is rejected when the plan flag for its issuer name is "N". Issuer names are
        // compared as exact strings.
        if(cardType!=null)
        {
            CCEmiData emiData = emiOptions.getData().get(0);

            boolean allowed = !(emiData.getEmiPlanVisa().equals("N") && cardType.getIssuerName().equals("Visa")
                    || emiData.getEmiPlanMastercard().equals("N") && cardType.getIssuerName().equals("MasterCard")
                    || emiData.getEmiPlanAmex().equals("N") && cardType.getIssuerName().equals("Amex")
                    || emiData.getEmiPlanJcb().equals("N") && cardType.getIssuerName().equals("JCB")
                    || emiData.getEmiPlanDiners().equals("N") && cardType.getIssuerName().equals("Diners"));

            if(!allowed)
            {
                cardNumberLayout.setErrorEnabled(true);
               cardNumberLayout.setError(cardType.getIssuerName()+" Card not allowed for the selected EMI option");
                valid = false;
            }
        }







        // With the maestro box unchecked, expiry and CVV are required. With it checked, both
        // checks are skipped and month and year stay empty below.
        if(!maestroCheck.isChecked())
        {
            if (!isValidExpiry(expiryInput.getText().toString())) {
                expiryLayout.setErrorEnabled(true);
                expiryLayout.setError("Enter valid expiry date");
                valid = false;
            }

            if (cvvInput.getText().toString().length()!=cvvLength) {
                cvvLayout.setErrorEnabled(true);
                cvvLayout.setError("Enter valid CVV");
                valid = false;
            }
        }


        // selectedPlan stays null until a plan row reaches onOptionSelected.
        if (selectedPlan == null) {
            Toast.makeText(getActivity(), "Select EMI plan", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        if (valid) {
            model.setCardNumber(cardNumberInput.getText().toString().replace("-", ""));

            String month ="";
            String year="";
            if(!maestroCheck.isChecked()) {
                // The "MM/yy" text is split on '/', and the year gets a "20" prefix, e.g. "05/26"
                // gives month "05" and year "2026".
                month = expiryInput.getText().toString().split("/")[0];
                year = expiryInput.getText().toString().split("/")[1];
            }

            model.setExpiryMonth(month);
            model.setExpiryYear("20" + year);
            model.setCvv(cvvInput.getText().toString().trim());

            model.setCardName(cardType.getIssuerName());
            model.setCardType(emiOptions.getData().get(0).getEmiCardType());
            model.setIssuingBank(emiOptions.getData().get(0).getEmiPlanBank());
            model.setPaymentOption("OPTEMI");

            // The plan id comes from the first CCEmiData, while the tenure comes from the tapped
            // plan row.
            model.setEmiPlanId(emiOptions.getData().get(0).getEmiPlanId());
            // selectedPlan is set only in onOptionSelected(). If no plan row was tapped, validation
            // has already failed above, so it is not null here.
            model.setEmiTenureId(selectedPlan.getTenureId());

            // The save flag is set only when the box is checked. Otherwise the model keeps
            // whatever value it already had.
            if (saveCardCheck.isChecked()) {
                model.setSaveCard("Y");
            }

            return true;

        } else {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and all its fields, across configuration changes. Its views are
        // still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_emi_option, container, false);
        detailsGroup = (Group) view.findViewById(R.id.group);
        ConstraintLayout spinnerLayout = view.findViewById(R.id.spinner);
        ConstraintLayout spinnerLayout2 = view.findViewById(R.id.spinner2);

        // Both containers include the same spinner layout, so the same id is looked up inside each
        // container to get two separate Spinners.
        bankSpinner = spinnerLayout.findViewById(R.id.cc_avenues_spinner);
        cardSpinner = spinnerLayout2.findViewById(R.id.cc_avenues_spinner);

        planRecycler = view.findViewById(R.id.cc_avenues_recyclerview);

        DropDownAdapter bankAdapter = new DropDownAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item);
        bankAdapter.addAll(getBankNames());
        bankSpinner.setAdapter(bankAdapter);
        // The selection is moved only when more than one bank exists. With a single bank the first
        // position stays selected.
        if(getBankNames().size()>1)
            bankSpinner.setSelection(bankAdapter.getCount());

        DropDownAdapter cardAdapter = new DropDownAdapter(getActivity(),android.R.layout.simple_spinner_dropdown_item);
        cardAdapter.addAll(getCardTypes(""));
        cardSpinner.setAdapter(cardAdapter);

        planRecycler.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        planRecycler.setLayoutManager(layoutManager);

        planList = new ArrayList<>();
        // The adapter gets the order amount, the shared planList and this fragment, which is what
        // lets row taps reach onOptionSelected.
        planAdapter = new EmiPlanAdapter(getActivity(), viewModel.order.amount, planList, this);
        planRecycler.setAdapter(planAdapter);

        bankSpinner.setOnItemSelectedListener(new BankSelectedListener(this,cardAdapter));

        cardSpinner.setOnItemSelectedListener(new CardSelectedListener(this));

        showPayDetail();

        // The watchers and isValidCardNumber use cardLogo, maestroCheck and the layouts. All of
        // them are found before any watcher is attached, so no text change can reach an unassigned
        // field.
        cardLogo = view.findViewById(R.id.imgCardLogo);
        cardNumberLayout = view.findViewById(R.id.tilCardNumber);
        expiryLayout = view.findViewById(R.id.tilExpiryDate);
        cvvLayout = view.findViewById(R.id.tilCvv);

        cardNumberInput = view.findViewById(R.id.edtCardNumber);
        cvvInput = view.findViewById(R.id.edtCVV);
        expiryInput = view.findViewById(R.id.edtDate);
        saveCardCheck = view.findViewById(R.id.cbSaveCard);
        maestroCheck = view.findViewById(R.id.cbMaestro);
        headerImage = view.findViewById(R.id.imageView9);



        //Listeners
        cardNumberInput.addTextChangedListener(cardNumberWatcher);
        expiryInput.addTextChangedListener(expiryWatcher);
        cvvInput.addTextChangedListener(cvvWatcher);
        cardNumberInput.requestFocus();

        maestroCheck.setOnCheckedChangeListener(new MaestroCheckListener(this));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stores the tapped plan without a range check, so position must be a valid index into
     * planList.
     */
    @Override
    public void onOptionSelected(int position) {
        selectedPlan = planList.get(position);
    }
}
