package app.listeners;

/**
 * Told when the card pager moves to another card type or card form.
 */
public interface SelectionListener {
    void onPageChanged(int position, int flag);
}
