/*
 * Lists saved cards for EMI payment as a single-choice list, with the cards taken from the view
 * model's collectVaultSettings at construction. Each row shows its card and a full-pay button
 * labelled with the card's amount. Selecting a usable card reveals the EMI group, plus the
 * full-pay group when the card has EMI plans. Buttons are tinted from ColorRes when the holder is
 * built. Row, full-pay and EMI clicks go to ClickHandler, ActionClickListener and ClickDispatcher
 * with kind 1, each given the holder. The CVV watcher keeps the card's stored CVV in step with the
 * field, and only a complete CVV is kept.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.drawables.ColorRes;
import app.drawables.DrawableIds;
import com.pelnonor.R;
import com.pelnonor.R;
import app.payment.PaymentOptionsViewModel;

import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;



public class SavedCardEmiAdapter extends RecyclerView.Adapter<SavedCardEmiAdapter.EmiCardViewHolder> {

    /**
     * Selection flags and CVVs are written into these card objects.
     */
    public List<CCVaultSettingList> cards;
    public LayoutListener listener;
    public PaymentOptionsViewModel owner;
    /**
     * ClickDispatcher kind 1 casts this to PayOptionsListViewActivity to run its fragment
     * transaction, so it must be that activity.
     */
    public Context context;

    public SavedCardEmiAdapter(PaymentOptionsViewModel owner, Context context, LayoutListener listener) {
        this.owner = owner;
        this.cards = owner.collectVaultSettings();
        this.listener = listener;
        this.context = context;
    }

    @Override
    public EmiCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.cc_avenues_item_list_saved_card, parent, false);
        return new EmiCardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EmiCardViewHolder holder, int position) {

        CCVaultSettingList card = cards.get(position);
        // Same name-to-type rule as the plain saved-card list, so a name with no matching constant
        // throws here too.
        CCCardType type = CCCardType.valueOf(card.getCustomerCardName().toUpperCase().replace("DEBIT CARD", "").trim());
        holder.logoView.setImageResource(type.getDrawable());
        holder.detailView.setText(card.getCustomerCardNo());

        // The label is "Pay", a tab, then the amount text; it replaces the plain "Pay" set in the
        // constructor.
        holder.payFullButton.setText(StringUtils.newBuilder("Pay \t").append(card.getTxtVwAmount()).toString());

        if (type.equals(CCCardType.AMEX)) {
            holder.cvvMaxLength = 4;
        } else {
            holder.cvvMaxLength = 3;
        }

        if (card.isSelected()) {
            holder.itemView.setSelected(true);
            holder.selectRadio.setChecked(true);
            // Clearing the field fires the watcher, so every bind of the selected row resets its
            // stored CVV to null.
            holder.cvvInput.setText("");

            // A selected card with a null expiry is treated as not expired.
            if ("Expired".equals(card.getCustomerCardExpiry())) {
                holder.emiGroup.setVisibility(View.GONE);
                holder.detailView.setTypeface(null);
            } else {
                holder.emiGroup.setVisibility(View.VISIBLE);
                holder.detailView.setTypeface(Typeface.DEFAULT_BOLD);
                // The full-pay group shows only when the card has at least one EMI plan; a null
                // plan list counts as none.
                if (card.getCustomerCardEmiPlan() != null && card.getCustomerCardEmiPlan().size() > 0) {
                    holder.fullGroup.setVisibility(View.VISIBLE);
                } else {
                    holder.fullGroup.setVisibility(View.GONE);
                }

            }
        } else {
            holder.itemView.setSelected(false);
            holder.detailView.setTypeface(null);
            holder.selectRadio.setChecked(false);
            holder.emiGroup.setVisibility(View.GONE);
            // Both groups are hidden on unselected rows, so only the selected card shows payment
            // buttons.
            holder.fullGroup.setVisibility(View.GONE);
        }

        // Same expiry rule as the plain list: only an expiry of exactly "" leaves the row usable
        // and fully opaque.
        if (card.getCustomerCardExpiry() != null && card.getCustomerCardExpiry().equals("")) {
            holder.expiryView.setVisibility(View.GONE);
            holder.selectRadio.setVisibility(View.VISIBLE);
            holder.logoView.setImageAlpha(255);
            holder.detailView.setAlpha(1);
        } else {
            holder.expiryView.setVisibility(View.VISIBLE);
            holder.selectRadio.setVisibility(View.INVISIBLE);
            holder.logoView.setImageAlpha(150);
            holder.detailView.setAlpha(0.5f);
        }

    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class EmiCardViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public TextView detailView;
        public TextView expiryView;
        public AppCompatRadioButton selectRadio;
        public EditText cvvInput;
        public TextInputLayout cvvLayout;
        public Button payFullButton;
        public Button payEmiButton;
        public Group emiGroup, fullGroup;
        public static final int TYPE_DEFAULT = 0;

        public int cvvMaxLength = 3;
        public long lastAmountTime = 0;
        public CCVaultSettingList selectedCard;

        public EmiCardViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.imgCardLogo);
            detailView = itemView.findViewById(R.id.txtCardDetail);
            expiryView = itemView.findViewById(R.id.txtExpiry);
            selectRadio = itemView.findViewById(R.id.radioButton);
            cvvInput = itemView.findViewById(R.id.edtCVV);
            cvvLayout = itemView.findViewById(R.id.tilCVV);
            payFullButton = itemView.findViewById(R.id.btnPayFull);
            payEmiButton = itemView.findViewById(R.id.btnPayEmi);
            emiGroup = itemView.findViewById(R.id.group);
            fullGroup = itemView.findViewById(R.id.group1);

            cvvInput.addTextChangedListener(cvvWatcher);

            // A placeholder label until onBindViewHolder sets the amount.
            payFullButton.setText("Pay");
            payFullButton.setTextColor(ColorRes.buttonTextColor);
            // Both buttons use the same background resource tinted with ColorRes.buttonColor, and
            // their text uses ColorRes.buttonTextColor.
            Drawable fullBackground = AppCompatResources.getDrawable(itemView.getContext(), DrawableIds.cc_avenues_button_background);
            DrawableCompat.setTint(fullBackground, ColorRes.buttonColor);
            payFullButton.setBackground(fullBackground);
            payEmiButton.setTextColor(ColorRes.buttonTextColor);
            Drawable emiBackground = AppCompatResources.getDrawable(itemView.getContext(), DrawableIds.cc_avenues_button_background);
            DrawableCompat.setTint(emiBackground, ColorRes.buttonColor);
            payEmiButton.setBackground(emiBackground);

            itemView.setOnClickListener(new ClickHandler(this, 1));

            payFullButton.setOnClickListener(new ActionClickListener(this, 1));

            // ClickDispatcher kind 1 reads the card at this holder's position when the button is
            // clicked and opens EmiFragment with it.
            payEmiButton.setOnClickListener(new ClickDispatcher(this, 1));
        }

        final SavedCardEmiAdapter adapter() {
            return SavedCardEmiAdapter.this;
        }

        public TextWatcher cvvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                int length = s.length();

                // Same trimming as the plain list. With a four-digit limit, "12345" is cut to
                // "1234", and that value is stored because its length now matches.
                if (length > cvvMaxLength) {
                    s.delete(cvvMaxLength, s.length());
                }

                if (s.length() != cvvMaxLength) {
                    cvvLayout.setErrorEnabled(true);
                    cvvLayout.setError(" ");
                    adapter().cards.get(getAdapterPosition()).setCVV(null);
                } else {
                    cvvLayout.setError(null);
                    adapter().cards.get(getAdapterPosition()).setCVV(cvvInput.getText().toString());
                }
            }
        };

    }
}
