package app.listeners;

/**
 * Told which row of a payment option list (banks, wallets, saved cards, EMI plans) was chosen.
 */
public interface LayoutListener {
    void onOptionSelected(int position);
}
