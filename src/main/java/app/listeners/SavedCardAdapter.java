/*
 * Shows saved cards as a single-choice list in which the selected, usable card reveals a CVV
 * field. Selection lives in the card objects' selected flags. A row tap clears every flag, marks
 * the tapped card and rebinds the whole list, and onBindViewHolder then draws each row from those
 * flags and the card's expiry text. The CVV watcher writes the typed CVV into the card only when
 * its length equals the limit set at bind time and stores null otherwise, so a card holds a CVV
 * only when it is complete.
 */
package app.listeners;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;



public class SavedCardAdapter extends RecyclerView.Adapter<SavedCardAdapter.SavedCardViewHolder> {

    /**
     * Backing list; selection flags and CVVs are written straight into these card objects.
     */
    public ArrayList<CCVaultSettingList> cards;
    /**
     * May be null, in which case a row tap only updates the selection.
     */
    public LayoutListener listener;

    public SavedCardAdapter(ArrayList<CCVaultSettingList> cards, LayoutListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public SavedCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.cc_avenues_item_saved_card, parent, false);
        return new SavedCardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SavedCardViewHolder holder, int position) {

        CCVaultSettingList card = cards.get(position);
        // The type is the upper-cased card name with "DEBIT CARD" removed and trimmed, e.g. "Xyz
        // Debit Card" is looked up as XYZ; valueOf throws IllegalArgumentException when no
        // CCCardType constant matches.
        CCCardType type = CCCardType.valueOf(card.getCustomerCardName().toUpperCase().replace("DEBIT CARD", "").trim());
        holder.logoView.setImageResource(type.getDrawable());
        holder.detailView.setText(card.getCustomerCardNo());

        // One card type takes a four-digit CVV and every other type three; the watcher trims input
        // to this limit.
        if (type.equals(CCCardType.AMEX)) {
            holder.cvvMaxLength = 4;
        } else {
            holder.cvvMaxLength = 3;
        }

        if (card.isSelected()) {
            holder.itemView.setSelected(true);
            holder.detailView.setTypeface(Typeface.DEFAULT_BOLD);
            holder.selectRadio.setChecked(true);
            // setText fires the watcher, so binding the selected row empties the field and resets
            // that card's stored CVV to null.
            holder.cvvInput.setText("");

            // A null expiry is handled here like any expiry other than "Expired", matching the
            // check further down, which also allows null.
            if ("Expired".equals(card.getCustomerCardExpiry())) {
                // An expired card can still be selected, but it gets no CVV field.
                holder.cvvLayout.setVisibility(View.INVISIBLE);
                holder.detailView.setTypeface(null);
            } else {
                holder.cvvLayout.setVisibility(View.VISIBLE);
                holder.detailView.setTypeface(Typeface.DEFAULT_BOLD);
            }
        } else {
            holder.itemView.setSelected(false);
            holder.detailView.setTypeface(null);
            holder.selectRadio.setChecked(false);
            holder.cvvLayout.setVisibility(View.INVISIBLE);
        }

        // Only an expiry of exactly "" keeps the row usable, with the radio shown and full
        // opacity. Any other value, including null or "Expired", shows the expiry text, hides the
        // radio, dims the logo to 150 of 255 and halves the text alpha.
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

    public class SavedCardViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public TextView detailView;
        public TextView expiryView;
        public AppCompatRadioButton selectRadio;
        public EditText cvvInput;
        public TextInputLayout cvvLayout;
        /**
         * Stays at 3 until the first bind sets it from the card type.
         */
        public int cvvMaxLength = 3;

        public SavedCardViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.imgCardLogo);
            detailView = itemView.findViewById(R.id.txtCardDetail);
            expiryView = itemView.findViewById(R.id.txtExpiry);
            selectRadio = itemView.findViewById(R.id.radioButton);
            cvvInput = itemView.findViewById(R.id.edtCVV);
            cvvLayout = itemView.findViewById(R.id.tilCVV);

            // One watcher per holder; it writes to whichever card the holder is bound to at the
            // moment the text changes.
            cvvInput.addTextChangedListener(cvvWatcher);

            itemView.setOnClickListener(n -> {
                if (getAdapterPosition() == -1) return;

                for (CCVaultSettingList vault : cards) {
                    vault.setSelected(false);
                }

                cvvInput.requestFocus();

                if (listener != null) {
                    // Called while every flag is cleared, before the tapped card is marked.
                    listener.onOptionSelected(getAdapterPosition());
                }

                cards.get(getAdapterPosition()).setSelected(true);

                // A full rebind redraws both the previously selected row and the new one.
                notifyDataSetChanged();

            });

        }

        final SavedCardAdapter adapter() {
            return SavedCardAdapter.this;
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

                // Characters past the limit are deleted, e.g. a fourth digit on a three-digit card
                // leaves the first three; this edit runs the watcher again with the trimmed text.
                if (length > cvvMaxLength) {
                    s.delete(cvvMaxLength, s.length());
                }

                if (s.length() != cvvMaxLength) {
                    cvvLayout.setErrorEnabled(true);
                    // A single-space message turns on the error state without showing any words.
                    cvvLayout.setError(" ");
                    // An incomplete CVV is stored as null, so the card never keeps a partial
                    // value.
                    adapter().cards.get(getAdapterPosition()).setCVV(null);
                } else {
                    cvvLayout.setError(null);
                    adapter().cards.get(getAdapterPosition()).setCVV(cvvInput.getText().toString());
                }
            }
        };

    }
}
