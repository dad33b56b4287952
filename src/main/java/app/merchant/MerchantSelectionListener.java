package app.merchant;

/**
 * Callback given a selected item's index and a string naming its source.
 */
public interface MerchantSelectionListener {
    void onItemSelected(int index,String fromWhich);
}
