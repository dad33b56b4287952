package app.listeners;

/**
 * Told when the card pager moves to another card type or card form, and when the charge or
 * gateway status (or its error) changes.
 */
public interface SelectionListener {
    void onPageChanged(int position, int flag);

    void onGatewayChanged(int position, String message);
}
