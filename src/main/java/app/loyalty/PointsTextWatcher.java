package app.loyalty;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonor.viewers.loyalty.LoyaltyFragment;

import java.text.DecimalFormat;

/**
 * Keeps the redeem amount within the available points and shows the balance that remains.
 */
public final class PointsTextWatcher implements TextWatcher {
    public final LoyaltyFragment fragment;

    public PointsTextWatcher(LoyaltyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String textPoints = this.fragment.binding.congratulationText.getText().toString();
        double totalPoints;
        // An empty or non-numeric balance counts as 0, so any positive entry is then capped to 0.
        if (textPoints != null) {
            try {
                if (textPoints.length() != 0) {
                    totalPoints = Double.parseDouble(textPoints);
                } else {
                    totalPoints = 0.0D;
                }
            } catch (NumberFormatException e) {
                totalPoints = 0.0D;
            }
        } else {
            totalPoints = 0.0D;
        }

        String redeemPoints = String.valueOf(this.fragment.binding.pointsValueEditText.getText());
        double redePts = 0.0D;
        try {
            if (redeemPoints.length() != 0) {
                redePts = Double.parseDouble(redeemPoints);
            }
        } catch (NumberFormatException e) {
            // not a number: treated as zero
        }

        // Cap the redeemed amount at the available points, otherwise show the remaining balance.
        if (redePts > totalPoints) {
            // Setting the text fires this watcher again; on that pass the amount is the total
            // rounded down, so the else branch runs and stops the loop. For example, with a total
            // of 120.6 and an entry of 150, the field is set to "120" and the remaining balance
            // shows 1.
            this.fragment.binding.pointsValueEditText.setText(new DecimalFormat("0").format(Math.floor(totalPoints)));
        } else {
            // The "0" pattern rounds to a whole number, so a total of 100 minus an entry of 2.5
            // shows "98", because 97.5 rounds half-even.
            this.fragment.binding.congratulationPoints.setText(new DecimalFormat("0").format(totalPoints - redePts));
        }
    }
}
