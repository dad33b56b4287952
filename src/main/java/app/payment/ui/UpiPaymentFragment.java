/*
 * Shows the UPI payment form: a three-column grid of UPI apps parsed from an embedded JSON list, a
 * spinner of the chosen app's handles, and a text field for the payer's ID. When the arguments and
 * merchant setting call for QR only, it hides the form and submits a QR payment at once.
 * onCreateView wires the views and listeners, and onOptionSelected takes an index into payOptions,
 * refills the spinner and submits that option. validateVpa and validate both join the typed name
 * with the selected handle and test the result against one pattern, so they depend on the views
 * and spinner that onCreateView and onOptionSelected set up.
 */
package app.payment.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.drawables.ColorRes;
import com.pelnonor.R;
import app.drawables.StringRes;
import app.listeners.BankListAdapter;
import app.listeners.StringUtils;

public class UpiPaymentFragment extends BasePayFragment implements View.OnClickListener{
    public RecyclerView.Adapter bankAdapter;
    public EditText vpaInput;
    public TextInputLayout vpaLayout;
    public RecyclerView bankList;
    /**
     * Not read anywhere in this class.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Stays null until onOptionSelected first runs; onClick reads its card name and help text for
     * the first help sheet.
     */
    public CCPayOptionDetail selectedOption;
    public ConstraintLayout handlerLayout;
    public Spinner handlerSpinner;
    public TextView howToUpiText;
    public TextView howToQrText, noteText;
    public Group vpaGroup;

    /**
     * Filled only by the non-QR branch of onCreateView and rebuilt on each call there; in QR-only
     * mode it stays null.
     */
    public ArrayList<CCPayOptionDetail> payOptions = null;

    /**
     * Re-validates on every edit. validateVpa itself raises the error on a bad value, so errors
     * appear while typing, and a valid value clears them.
     */
    public TextWatcher vpaWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (validateVpa(s.toString())) {
                vpaLayout.setErrorEnabled(false);
            }
        }
    };

    public final boolean validateVpa(String vpa) {
        String vpaFull = handlerSpinner.getSelectedItem().toString().equals("Other UPI") ? vpa.trim() : vpa.trim() + handlerSpinner.getSelectedItem().toString();
        // The part before @ needs one or more letters, digits or dots. After the single @ only
        // letters and digits may follow, so a domain such as "bank.in" fails.
        final String pattern = "^([A-Za-z0-9.])+@[A-Za-z0-9]+$";
        final String msg = "Enter valid vpa 'eg: username@bank'";
        if (!vpaFull.matches(pattern)) {
            vpaLayout.setErrorEnabled(true);
            vpaLayout.setError(msg);
            return false;
        }
        vpaLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Returns false and leaves payData without an address only when the pattern check fails; both
     * successful paths fill the common UPI fields below.
     */
    @Override
    public boolean validate(CCPayDataModel payData) {
        // A non-empty setting other than Y (any case) turns off address entry. The payment is then
        // marked with account UPI "Q" and no address is checked. An empty setting counts as
        // allowed.
        if(!viewModel.merchantSettings.getSettingAllowVpa().equals("") && !viewModel.merchantSettings.getSettingAllowVpa().equalsIgnoreCase("Y"))
            payData.setAccountUpi("Q");
        else {
            // Uses the same join-and-match rule as validateVpa, but reads the field directly. The
            // joined address, not the raw text, becomes the virtual address.
            String vpa = handlerSpinner.getSelectedItem().toString().equals("Other UPI") ? vpaInput.getText().toString().trim() : vpaInput.getText().toString().trim() + handlerSpinner.getSelectedItem().toString();
            final String pattern = "^([A-Za-z0-9.])+@[A-Za-z0-9]+$";
            final String msg = "Enter valid vpa 'eg:username@bank'";
            if (!vpa.matches(pattern)) {
                vpaLayout.setErrorEnabled(true);
                vpaLayout.setError(msg);
                return false;
            }
            payData.setVirtualAddress(vpa);
        }
        payData.setCardType("UPI");
        payData.setCardName("UPI");
        payData.setPaymentOption("OPTUPI");
        return true;
    }

    /**
     * Both links open the same bottom sheet and tell it apart by help_type: 1 carries the selected
     * app's name and HTML steps, and 2 carries no extra data.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.txtHowTo){
            UpiHelpBottomSheet howToBottomSheet = new UpiHelpBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putInt("help_type",1);
            bundle.putString("card_name",selectedOption.getCardName());
            bundle.putString("data",selectedOption.getWhereToFindUPI());
            howToBottomSheet.setArguments(bundle);
            howToBottomSheet.show(getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");
        }else if(v.getId() == R.id.txtHowTo1){
            UpiHelpBottomSheet qrBottomSheet = new UpiHelpBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putInt("help_type",2);
            qrBottomSheet.setArguments(bundle);
            qrBottomSheet.show(getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is kept across configuration changes, so its fields outlive the
        // view. onCreateView reassigns every view field each time it runs.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_upi, container, false);
        vpaLayout = view.findViewById(R.id.tilVPA);
        vpaInput = view.findViewById(R.id.edtVpa);
        howToUpiText = view.findViewById(R.id.txtHowTo);
        howToQrText = view.findViewById(R.id.txtHowTo1);
        noteText = view.findViewById(R.id.txtNote);
        bankList = view.findViewById(R.id.recyclerView);
        handlerLayout = (ConstraintLayout) view.findViewById(R.id.spinner);
        handlerSpinner = handlerLayout.findViewById(R.id.cc_avenues_spinner);
        vpaGroup = view.findViewById(R.id.groupVpa);

        vpaInput.addTextChangedListener(vpaWatcher);
        howToUpiText.setOnClickListener(this);
        howToQrText.setOnClickListener(this);
        howToUpiText.setTextColor(ColorRes.linkTextColor);
        howToQrText.setTextColor(ColorRes.linkTextColor);

        // Runs before the branch below, so it acts on the freshly bound views in both modes.
        showPayDetail();

        // QR-only mode needs both an "account_upiqr" argument containing Q and a merchant setting
        // of exactly "N". In that mode the entry fields are hidden and a UPI payment is submitted
        // right away with no address.
        if(getArguments().containsKey("account_upiqr") && getArguments().getString("account_upiqr").contains("Q")
                && viewModel.merchantSettings.getSettingAllowVpa().equals("N")) {
            vpaGroup.setVisibility(View.GONE);
            noteText.setText(Html.fromHtml("<b>NOTE: </b> Proceed to pay using UPI QR."));
            CCPayDataModel payData = new CCPayDataModel();
            payData.setPaymentOption("OPTUPI");
            payData.setCardName("UPI");
            payData.setCardType("UPI");
            submitPayment(payData, null);
        }else {
            try {
                // A new list on each view creation, so tiles never duplicate after the view is
                // recreated.
                payOptions = new ArrayList<>();
                // Built-in list of UPI apps with their handles and help texts
                JSONArray array = new JSONArray("[{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"BHIM\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"N\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"BHIM\",\n" +
                        "\"upiHandler\":[\"@upi\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>BHIM</b> app.<br>" +
                        "2. Tap on <b>\\\"Profile\\\"</b> tab below my information.<br>" +
                        "3. Your <b>\\\"UPI ID\\\"</b> is below QR Code\"\n" +
                        "},\n" +
                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"PhonePe\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"N\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"PhonePe\",\n" +
                        "\"upiHandler\":[\"@ybl\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>PhonePe</b> app.<br>" +
                        "2. Tap on <b>\\\"My Accounut\\\"</b> in navigation bar.<br>" +
                        "3. Then tap on <b>\\\"BHIM UPI ID\\\"</b>\"\n" +
                        "},\n" +
                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"GPay\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"Y\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"GooglePay\",\n" +
                        "\"upiHandler\":[\"@okhdfcbank\",\"@oksbi\",\"@okaxis\",\"@okicici\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>\\\"Google Pay\\\" (Tez)</b> app.<br>" +
                        "2. Tap on your name on the top left.<br>" +
                        "3. Your <b>\\\"UPI ID\\\"</b> is below your email ID or mobile number.\"\n" +
                        "},\n" +
                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"Paytm\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"Y\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"Paytm\",\n" +
                        "\"upiHandler\":[\"@paytm\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>\\\"Paytm\\\"</b> app.<br>" +
                        "2. Tap on <b>\\\"BHIM UPI\\\"</b> in top navigation bar.<br>" +
                        "3. Your <b>\\\"UPI ID\\\"</b> is next to the QR Code.\"\n" +
                        "},\n" +
                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"WhatsApp\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"Y\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"WhatsApp\",\n" +
                        "\"upiHandler\":[\"@icici\",\"@waaxis\",\"@wahdfcbank\",\"@wasbi\"],\n" +
                        "\"whereToFindUPI\": \"1. Open <b>\\\"WhatsApp\\\"</b> app.<br>" +
                        "2. Tap on <b>\\\"Payments\\\"</b> in your menu/settings.<br>" +
                        "3. Tap on your <b>\\\"Bank Account\\\"</b>.<br>" +
                        "4. Your <b>\\\"UPI ID\\\"</b> is below your bank account.\"\n" +
                        "},\n" +
                        "{\n" +
                        "\"pay_opt_type\": \"OPTUPI\",\n" +
                        "\"pay_opt_desc\": \"Unified Payments\",\n" +
                        "\"card_type\": \"UPI\",\n" +
                        "\"card_name\": \"Other UPI\",\n" +
                        "\"account_data_at\": \"CCAvenue\",\n" +
                        "\"account_status\": \"ACTI\",\n" +
                        "\"pay_opt_disp_order\": \"15\",\n" +
                        "\"card_status_message\": \"\",\n" +
                        "\"card_disp_order\": \"20\",\n" +
                        "\"account_si\": \"N\",\n" +
                        "\"gtw_integration\": \"\",\n" +
                        "\"account_upiqr\": \"Y\",\n" +
                        "\"account_otp\": \"N\",\n" +
                        "\"optim_flag\": \"N\",\n" +
                        "\"gtw_id\": \"other\",\n" +
                        "\"upiHandler\":[\"\"],\n" +
                        "\"whereToFindUPI\": \"\"\n" +
                        "}\n" +
                        "]");

                // Copies every JSON field into a CCPayOptionDetail. getString throws on a missing
                // key, which the catch below absorbs, so the list ends at the first bad entry.
                for (int i = 0; i < array.length(); i++) {
                    CCPayOptionDetail payOptionDetail = new CCPayOptionDetail();
                    JSONObject o = array.getJSONObject(i);
                    payOptionDetail.setPayOptType(o.getString("pay_opt_type"));
                    payOptionDetail.setPayOptDesc(o.getString("pay_opt_desc"));
                    payOptionDetail.setCardType(o.getString("card_type"));
                    payOptionDetail.setCardName(o.getString("card_name"));
                    payOptionDetail.setAccountDataAt(o.getString("account_data_at"));
                    payOptionDetail.setAccountStatus(o.getString("account_status"));
                    payOptionDetail.setPayOptDispOrder(o.getString("pay_opt_disp_order"));
                    payOptionDetail.setCardStatusMessage(o.getString("card_status_message"));
                    payOptionDetail.setCardDispOrder(o.getString("card_disp_order"));
                    payOptionDetail.setAccountSi(o.getString("account_si"));
                    payOptionDetail.setGtwIntegration(o.getString("gtw_integration"));
                    payOptionDetail.setAccountUpiqr(o.getString("account_upiqr"));
                    payOptionDetail.setAccountOtp(o.getString("account_otp"));
                    payOptionDetail.setOptimFlag(o.getString("optim_flag"));
                    payOptionDetail.setGtwId(o.getString("gtw_id"));

                    // The handles become the spinner entries in onOptionSelected. The "Other UPI"
                    // entry has a single empty handle, which makes its first spinner entry "".
                    JSONArray arr = o.getJSONArray("upiHandler");
                    ArrayList<String> upiList= new ArrayList<>();
                    for (int j = 0; j < arr.length(); j++) {
                        upiList.add(arr.getString(j));
                    }
                    payOptionDetail.setUpiHandler(upiList);

                    payOptionDetail.setWhereToFindUPI(o.getString("whereToFindUPI"));
                    payOptions.add(payOptionDetail);
                }
            } catch (JSONException e) {
                // the options parsed so far are kept
            }

            vpaGroup.setVisibility(View.VISIBLE);
            noteText.setText(Html.fromHtml(getString(StringRes.cc_avenues_upi_msg)));
            // Item size does not depend on the adapter's contents, so RecyclerView can skip
            // re-measuring itself when items change.
            bankList.setHasFixedSize(true);

            // Three columns, so the six built-in options fill two rows.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            bankList.setLayoutManager(layoutManager);
            bankList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                    outRect.set(0,0,0,0);
                    int insetOffset = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                    outRect.set(insetOffset, insetOffset, insetOffset, insetOffset);
                }
            });

            // Starts with only the "Other UPI" tile flagged as selected. This sets flags only and
            // does not call onOptionSelected, so selectedOption stays null until a tile is picked.
            for(int i = 0; i < payOptions.size(); i++) {
                payOptions.get(i).setSelected(false);
                if(payOptions.get(i).getCardName().equalsIgnoreCase("Other UPI"))
                    payOptions.get(i).setSelected(true);
            }

            // The fragment is passed in as the adapter's second argument.
            bankAdapter = new BankListAdapter(payOptions, this);
            bankList.setAdapter(bankAdapter);

            handlerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    // The handler row is shown only for a concrete handle such as "@paytm". For ""
                    // or "Other UPI" it is hidden, and because the spinner sits inside that row,
                    // it stays hidden until onOptionSelected shows it again.
                    if (!parent.getSelectedItem().toString().equals("") && !parent.getSelectedItem().toString().equals("Other UPI"))
                        handlerLayout.setVisibility(View.VISIBLE);
                    else
                        handlerLayout.setVisibility(View.GONE);

                    // Picking "Other UPI" from any app's handles moves the selected flag back to
                    // the "Other UPI" tile. notifyDataSetChanged then redraws the grid to match.
                    if(parent.getSelectedItem().toString().equalsIgnoreCase("Other UPI")){

                        for(CCPayOptionDetail opt : payOptions){
                            opt.setSelected(false);
                            if(opt.getCardName().equalsIgnoreCase("Other UPI")){
                                opt.setSelected(true);
                            }
                        }

                        bankAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        return view;
    }

    /**
     * Does nothing when the same option object is chosen again; the check compares references, not
     * card names.
     */
    @Override
    public void onOptionSelected(int index) {
        if (selectedOption != payOptions.get(index)) {
            selectedOption = payOptions.get(index);
            // Example: the GPay option gives "How to find GPay UPI ID?". The link is hidden for
            // "Other UPI", whose help text is empty.
            howToUpiText.setText(StringUtils.newBuilder("How to find ").append(selectedOption.getCardName()).append(" UPI ID?").toString());
            if(selectedOption.getCardName().equalsIgnoreCase("Other UPI"))
                howToUpiText.setVisibility(View.GONE);
            else
                howToUpiText.setVisibility(View.VISIBLE);

            // The spinner is rebuilt with the app's handles followed by "Other UPI". GPay yields
            // five entries: its four "@ok..." handles and then "Other UPI". The "Other UPI" option
            // yields "" and "Other UPI".
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item);
            adapter.addAll(selectedOption.getUpiHandler());
            adapter.add("Other UPI");
            handlerSpinner.setAdapter(adapter);

            vpaInput.setEnabled(true);
            // Re-checks the current text against the rebuilt spinner so the error state matches
            // the new app. Empty text with a selected handle of "@ybl" joins to "@ybl", which
            // fails the pattern and shows the error at once.
            validateVpa(vpaInput.getText().toString());
            // Shown here unconditionally; the spinner listener hides it again when the selected
            // entry is empty or "Other UPI".
            handlerLayout.setVisibility(View.VISIBLE);

            // Each newly chosen option is handed to submitPayment with its payment option type and
            // UPI card fields but without an address, which only validate adds.
            CCPayDataModel payData = new CCPayDataModel();
            payData.setPaymentOption(selectedOption.getPayOptType());
            payData.setCardName("UPI");
            payData.setCardType("UPI");
            submitPayment(payData, null);
        }
    }
}
