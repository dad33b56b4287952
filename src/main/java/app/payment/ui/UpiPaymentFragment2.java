package app.payment.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.zenrovex.indiasdk.model.CCUpiIntentList;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.drawables.ColorRes;
import com.pelnonor.R;
import app.listeners.UpiAdapter;
import app.comparators.OptionOrderComparators;

public class UpiPaymentFragment2 extends BasePayFragment
        implements View.OnClickListener {

    /**
     * Position used to auto-select a lone "Other UPI" option.
     */
    public static final int DEFAULT_INDEX = 0;
    public EditText vpaInput;
    public TextInputLayout vpaLayout;
    public LinearLayout vpaContainer;
    public TextView noteText, howToLink;
    public RecyclerView optionsList;
    /**
     * Set by onOptionSelected; null until the user, or the single-option auto-select, picks an
     * entry, and validate treats null as no choice made.
     */
    public CCPayOptionDetail selectedOption;
    public ArrayList<CCPayOptionDetail> options;
    /**
     * Set to "Q" only on the QR fallback path in onCreateView; validate copies it into the payment
     * when the options list is empty.
     */
    public String accountUpiQr = null;
    public TextWatcher vpaTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-checks the text after every edit. validateVpa itself turns the error on for bad
            // input, so under "Other UPI" the error appears and clears as the user types.
            if (validateVpa(s.toString()))
                vpaLayout.setErrorEnabled(false);
        }
    };

    /**
     * Returns false when nothing is selected, and true without looking at the text when an app
     * rather than "Other UPI" is selected.
     */
    public final boolean validateVpa(String s) {

        /** Check selected option not null **/
        if (selectedOption == null) return false;

        if (selectedOption.getCardName().equalsIgnoreCase("Other UPI")) {

            // Leading and trailing spaces are dropped before matching, so " user@bank " counts as
            // valid.
            String vpa = s.trim();
            // The whole string must match: one or more letters, digits or dots, an @, then one or
            // more letters or digits. "jane.doe@bank" passes; "jane_doe@bank" (underscore) and
            // "jane@my-bank" (hyphen) fail.
            Matcher matcher = Pattern.compile("^([A-Za-z0-9.])+@[A-Za-z0-9]+$").matcher(vpa);

            if (!matcher.matches()) {
                vpaLayout.setErrorEnabled(true);
                vpaLayout.setError("Enter valid vpa 'eg: username@bank'");
                return false;
            } else {
                vpaLayout.setErrorEnabled(false);
            }

        }
        return true;
    }

    /**
     * Returns false on the first failed check. Card type, card name and payment option are written
     * only when every check passes.
     */
    @Override
    public boolean validate(CCPayDataModel _payment) {

        /** when upi options found **/
        if (options.size() > 0 ) {

            /** check app selected or not **/
            if (selectedOption == null) {
                // With options shown but none chosen, a toast asks for one and the payment is
                // blocked.
                Toast.makeText(getActivity(), "Select UPI Option", Toast.LENGTH_SHORT).show();
                return false;
            }

            /** if 'Other UPI' selected **/
            if (selectedOption.getCardName().equals("Other UPI")) {

                String vpa = vpaInput.getText().toString().trim();
                if (validateVpa(vpa)) {
                    // "Other UPI" carries the typed VPA; no package name is set on this path.
                    _payment.setVirtualAddress(vpa);
                } else {
                    return false;
                }

            } else {

                // The app path clears the VPA and passes the chosen app's package name instead.
                _payment.setVirtualAddress("");
                _payment.setUpiPkgName(selectedOption.getPackageName());

            }

        } else {
            // Empty list: only the QR fallback sets accountUpiQr, so this either marks the payment
            // as UPI QR or clears the package name.
            if(accountUpiQr != null &&  accountUpiQr.equals("Q")){
                _payment.setAccountUpi(accountUpiQr);
            }else{
                _payment.setUpiPkgName("");
            }
        }

        _payment.setCardType("UPI");
        _payment.setCardName("UPI");
        _payment.setPaymentOption("OPTUPI");

        return true;
    }

    @Override
    public void onClick(View v) {
        // Opens the help sheet in its guide mode (help_type 2), which needs no other arguments.
        if (v.getId() == R.id.txtHowTo1) {

            UpiHelpBottomSheet bottomSheet = new UpiHelpBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putInt("help_type", 2);
            bottomSheet.setArguments(bundle);
            bottomSheet.show(getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** keep fragment data even rotation **/
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.cc_avenues_fragment_upi1, container, false);
        vpaLayout = view.findViewById(R.id.tilVPA);
        vpaInput = view.findViewById(R.id.edtVpa);
        vpaContainer = view.findViewById(R.id.llVpa);
        howToLink = view.findViewById(R.id.txtHowTo1);
        noteText = view.findViewById(R.id.txtNote);
        optionsList = view.findViewById(R.id.recyclerView);
        vpaInput.addTextChangedListener(vpaTextWatcher);
        howToLink.setOnClickListener(this);
        howToLink.setTextColor(ColorRes.primaryTextColor);

        showPayDetail();
        PackageManager pm = getActivity().getPackageManager();
        // apps that can handle upi://pay links
        Intent upiIntent = new Intent(Intent.ACTION_MAIN, null);
        upiIntent.addCategory(Intent.CATEGORY_DEFAULT);
        upiIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        upiIntent.setAction(Intent.ACTION_VIEW);

        upiIntent.setData(new Uri.Builder().scheme("upi").authority("pay").build());

        // With flags 0, every matching activity is returned, one ResolveInfo per activity.
        List<ResolveInfo> dorveFen = getActivity().getPackageManager().queryIntentActivities(upiIntent, 0);

        optionsList.setHasFixedSize(true);
        // Three options per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        optionsList.setLayoutManager(layoutManager);


        optionsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams params =
                        (RecyclerView.LayoutParams) view.getLayoutParams();

                params.getViewLayoutPosition();

                outRect.set(0, 0, 0, 0);
                int offset = getResources()
                        .getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                // Each item gets the same offset on all four sides from the
                // cc_avenues_item_bank_decor dimension, so neighbouring items end up twice that
                // distance apart.
                outRect.set(offset, offset, offset, offset);

            }
        });

        options = new ArrayList<>();

        // With a merchant intent list, only installed apps whose package appears in it are
        // offered, each carrying the list's priority as its display order; without one, every
        // resolved app is offered.
        if(viewModel.merchantSettings.getUpiIntentList() != null && viewModel.merchantSettings.getUpiIntentList().size() > 0 ) {

            ArrayList<CCUpiIntentList> intentsList = viewModel.merchantSettings.getUpiIntentList();

            for (int i = 0; i < dorveFen.size(); i++) {

                ResolveInfo ri = dorveFen.get(i);

                for (CCUpiIntentList intentsList1 : intentsList) {

                    // One option is added per matching entry, so a package listed twice by the
                    // merchant appears twice.
                    if(intentsList1.getPackagE().equals(ri.activityInfo.packageName)){

                        CCPayOptionDetail o = new CCPayOptionDetail();
                        o.setCardName(ri.loadLabel(pm).toString());
                        o.setPackageName(ri.activityInfo.packageName);
                        o.setPayOptDispOrder(intentsList1.getPriority());
                        o.setPayOptType("OPTUPI");
                        options.add(o);

                    }

                }

            }

            // Sorting happens before "Other UPI" is appended, so that entry stays last whatever
            // the comparator does.
            Collections.sort(options, CCPayOptionDetail.payOptDispOrderComparator);

        } else {

            for (int i = 0; i < dorveFen.size(); i++) {
                ResolveInfo ri = dorveFen.get(i);
                CCPayOptionDetail o = new CCPayOptionDetail();
                o.setCardName(ri.loadLabel(pm).toString());
                o.setPackageName(ri.activityInfo.packageName);
                o.setPayOptType("OPTUPI");
                options.add(o);
            }

            Collections.sort(options, OptionOrderComparators.defaultOrder);

        }

        /** add the last option **/
        if(!viewModel.merchantSettings.getSettingAllowVpa().equalsIgnoreCase("N") ) {

            // Appended unless the merchant's allow-VPA setting equals "N", ignoring case.
            CCPayOptionDetail o = new CCPayOptionDetail();
            o.setCardName("Other UPI");
            o.setPackageName("");
            o.setPayOptType("OPTUPI");
            options.add(o);

        }

        if (options.size() <= 0 ) {

            // QR fallback runs only when there are no options, the account_upiqr argument contains
            // Q or B, and allow-VPA is exactly "N". It records "Q" and submits a UPI payment
            // immediately, without user input.
            if (getArguments().containsKey("account_upiqr") && (getArguments().getString("account_upiqr").contains("Q") || getArguments().getString("account_upiqr").contains("B") ) && viewModel.merchantSettings.getSettingAllowVpa().equals("N")) {
                noteText.setText(Html.fromHtml("<b>NOTE:</b> Proceed to pay using UPI QR."));
                accountUpiQr = "Q";

                CCPayDataModel pay = new CCPayDataModel();
                pay.setPaymentOption("OPTUPI");

                pay.setCardName("UPI");
                pay.setCardType("UPI");

                submitPayment(pay,null);

            }else{

                // In every other empty case the user only sees this note and the grid stays empty.
                noteText.setText(Html.fromHtml("<b>NOTE: </b> No supported UPI application found to complete this transaction."));

            }
        }

        UpiAdapter adapter = new UpiAdapter(options, this);
        optionsList.setAdapter(adapter);

        /** if we have only one option that is custom vpa add **/
        if (options.size() == 1 && options.get(0).getCardName().equalsIgnoreCase("Other UPI")) {
            // A lone "Other UPI" entry is marked selected for the adapter and passed to
            // onOptionSelected, so the VPA field shows and a payment model is submitted without a
            // tap.
            options.get(0).setSelected(true);
            onOptionSelected(DEFAULT_INDEX);
        }

        return view;
    }

    @Override
    public void onOptionSelected(int position) {

        // position indexes options directly, so the adapter must report positions in the same
        // order as this list.
        selectedOption = options.get(position);

        // Exact, case-sensitive match against the name set in onCreateView.
        if (selectedOption.getCardName().equals("Other UPI")) {
            vpaContainer.setVisibility(View.VISIBLE);
            vpaLayout.requestFocus();
        } else {
            vpaContainer.setVisibility(View.GONE);
        }

        CCPayDataModel pay = new CCPayDataModel();
        pay.setPaymentOption(selectedOption.getPayOptType());

        pay.setCardName("UPI");
        pay.setCardType("UPI");

        // Every selection, including a switch between apps, submits a new UPI payment model; the
        // VPA or package name is added later in validate.
        submitPayment(pay,null);

    }
}
