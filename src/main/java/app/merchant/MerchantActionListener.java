package app.merchant;

/**
 * Callback given a selected action's index and its transaction id.
 */
public interface MerchantActionListener {
    void onActionSelected(int index, String txnId);
}
