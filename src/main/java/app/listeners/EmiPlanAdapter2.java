package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.LayoutListener;
import app.drawables.ColorRes;
import app.drawables.DrawableIds;
import com.pelnonor.R;
import app.drawables.StringRes;
import app.payment.PaymentOptionsViewModel;

import com.zenrovex.indiasdk.WebViewActivity;
import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCEmiPlanDetails;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class EmiPlanAdapter2 extends RecyclerView.Adapter {
    public static String currencySymbol;
    public ArrayList<CCEmiPlanDetails> emiPlans;
    public Context context;
    public LayoutListener listener;
    public CCVaultSettingList vaultSettings;
    public String amount;
    public PaymentOptionsViewModel viewModel;

    public EmiPlanAdapter2(Context context, String amount, CCVaultSettingList vaultSettings, LayoutListener listener) {
        this.context = context;
        this.listener = listener;
        emiPlans = vaultSettings.getCustomerCardEmiPlan();
        this.vaultSettings = vaultSettings;
        this.amount = amount;
        currencySymbol = context.getResources().getString(StringRes.cc_avenues_rs);
    }

    @Override
    public int getItemCount() {
        return this.emiPlans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmiViewHolder emiViewHolder = (EmiViewHolder) viewHolder;
        CCEmiPlanDetails cCEmiPlanDetails = this.emiPlans.get(position);
        double emiAmount = Math.round(Double.parseDouble(cCEmiPlanDetails.getEmiAmount()) * 100.0d) / 100.0d;
        double total = Math.round(Double.parseDouble(cCEmiPlanDetails.getTotal()) * 100.0d) / 100.0d;

        String fee = "";
        String processingFeePercent = cCEmiPlanDetails.getProcessingFeePercent() == null ? fee : cCEmiPlanDetails.getProcessingFeePercent();
        if (!processingFeePercent.equals(fee)) {
            StringBuilder sb2 = new StringBuilder("@");
            sb2.append(Math.round(Double.parseDouble(cCEmiPlanDetails.getProcessingFeePercent()) * 100.0d) / 100.0d);
            sb2.append("% p.a.");
            fee = sb2.toString();
        } else {
            StringBuilder flatFeeBuilder = new StringBuilder("@");
            flatFeeBuilder.append(Math.round(Double.parseDouble(cCEmiPlanDetails.getEmiProcessingFee()) * 100.0d) / 100.0d);
            flatFeeBuilder.append(" flat p.a.");
            fee = flatFeeBuilder.toString();
        }
        emiViewHolder.tenureText.setText(emiAmount + " X " + cCEmiPlanDetails.getTenureDuration() + " months");
        emiViewHolder.feeText.setText(fee);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(currencySymbol);
        sb3.append(" ");
        sb3.append(emiAmount);
        emiViewHolder.emiText.setText(sb3.toString());
        double interest = Math.round((total - Double.parseDouble(amount)) * 100.0d) / 100.0d;
        StringBuilder sb4 = new StringBuilder();
        sb4.append(currencySymbol);
        sb4.append(" ");
        sb4.append(interest);
        emiViewHolder.interestText.setText(sb4.toString());
        StringBuilder sb5 = new StringBuilder();
        sb5.append(currencySymbol);
        sb5.append(" ");
        sb5.append(total);
        emiViewHolder.totalText.setText(sb5.toString());
        if (vaultSettings.getCustomerCardName().equals(CCCardType.AMEX)) {
            emiViewHolder.maxCvvLength = 4;
        } else {
            emiViewHolder.maxCvvLength = 3;
        }
        if (cCEmiPlanDetails.isSelected()) {
            Drawable drawable = emiViewHolder.itemView.getContext().getResources().getDrawable(DrawableIds.cc_avenues_active);
            drawable.mutate().setColorFilter(ColorRes.selectedColor, PorterDuff.Mode.SRC_ATOP);
            emiViewHolder.radioButton.setBackgroundDrawable(drawable);
            emiViewHolder.radioButton.setChecked(true);
            emiViewHolder.detailsLayout.setVisibility(View.VISIBLE);
            emiViewHolder.cvvInput.setText("");
            return;
        }
        emiViewHolder.radioButton.setBackgroundResource(DrawableIds.cc_avenues_inactive);
        emiViewHolder.radioButton.setChecked(false);
        emiViewHolder.detailsLayout.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new EmiViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_emi_details1, viewGroup, false));
    }
    public class EmiViewHolder extends RecyclerView.ViewHolder {
        public AppCompatRadioButton radioButton;
        public TextView tenureText, feeText, emiText, interestText, totalText;
        public LinearLayout detailsLayout;
        public CCEmiPlanDetails selectedPlan;
        public Button payButton;
        public EditText cvvInput;
        public TextInputLayout cvvLayout;
        public int maxCvvLength = 3;
        public TextWatcher cvvWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trim input beyond the card's CVV length
                if (editable.length() > EmiViewHolder.this.maxCvvLength) {
                    editable.delete(EmiViewHolder.this.maxCvvLength, editable.length());
                }
                if (editable.length() != EmiViewHolder.this.maxCvvLength) {
                    EmiViewHolder.this.cvvLayout.setErrorEnabled(true);
                    EmiViewHolder.this.cvvLayout.setError("Enter CVV");
                    vaultSettings.setCVV(null);
                    return;
                }
                EmiViewHolder.this.cvvLayout.setError(null);
                vaultSettings.setCVV(EmiViewHolder.this.cvvInput.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };

        public EmiViewHolder(View view) {
            super(view);
            radioButton = (AppCompatRadioButton) view.findViewById(R.id.cc_avenues_rb_emi_detail);
            tenureText = (TextView) view.findViewById(R.id.cc_avenues_txtView);
            feeText = (TextView) view.findViewById(R.id.cc_avenues_txtView1);
            detailsLayout = (LinearLayout) view.findViewById(R.id.llEmiDetails);
            emiText = (TextView) view.findViewById(R.id.cc_avenues_txtEmi);
            interestText = (TextView) view.findViewById(R.id.cc_avenues_txtInterest);
            totalText = (TextView) view.findViewById(R.id.cc_avenues_txtTotal);
            payButton = (Button) view.findViewById(R.id.btnPay);
            cvvInput = (EditText) view.findViewById(R.id.edtCVV);
            cvvLayout = (TextInputLayout) view.findViewById(R.id.tilCVV);
            cvvInput.addTextChangedListener(cvvWatcher);
            cvvInput.requestFocus();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (EmiViewHolder.this.getAdapterPosition() == -1) return;
                    for (CCEmiPlanDetails plan : emiPlans) {
                        plan.setSelected(false);
                    }
                    emiPlans.get(EmiViewHolder.this.getAdapterPosition()).setSelected(true);
                    if (EmiPlanAdapter2.this.listener != null) {
                        EmiPlanAdapter2.this.listener.onOptionSelected(EmiViewHolder.this.getAdapterPosition());
                    }
                    notifyDataSetChanged();
                }
            });
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (CCEmiPlanDetails cCEmiPlanDetails : emiPlans) {
                        if (cCEmiPlanDetails.isSelected()) {
                            selectedPlan = cCEmiPlanDetails;
                        }
                    }
                    if ((selectedPlan != null && vaultSettings.getCVV() != null ? '\u0001' : 0) != 0) {
                        viewModel = new ViewModelProvider((FragmentActivity) context).get(PaymentOptionsViewModel.class);
                        CCPayDataModel cCPayDataModel = new CCPayDataModel(viewModel.order);
                        cCPayDataModel.setCardName(vaultSettings.getCustomerCardName());
                        cCPayDataModel.setCardType(vaultSettings.getCustomerCardType());
                        cCPayDataModel.setCardNumber(vaultSettings.getCustomerCardNo().substring(vaultSettings.getCustomerCardNo().length() - 4));
                        cCPayDataModel.setCustomerCardId(vaultSettings.getCustomerCardId());
                        cCPayDataModel.setIssuingBank("");
                        cCPayDataModel.setPaymentOption("OPTEMI");
                        cCPayDataModel.setExpiryMonth("");
                        cCPayDataModel.setExpiryYear("");
                        cCPayDataModel.setCvv(vaultSettings.getCVV());
                        cCPayDataModel.setCustomerToken(vaultSettings.getCustomerToken());
                        cCPayDataModel.setEmiPlanId(selectedPlan.getEmiPlanId());
                        cCPayDataModel.setEmiTenureId(selectedPlan.getTenureId());
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("payData", cCPayDataModel);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        ((AppCompatActivity) context).finish();
                    }
                }
            });
        }
    }

}
