package app.listeners;

/**
 * Told which row of a payment option list (banks, wallets, saved cards, EMI plans) was chosen.
 */
public interface LayoutListener {
    void onOptionSelected(int position);

    /** A saved card was chosen in the card pager (flag 0: position is its index in the vault). */
    void onPageChanged(int position, int flag);
}
