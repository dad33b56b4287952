package app.listeners;

/**
 * Told when the card form's gateway (or its error) changes.
 */
public interface ValidationListener {
    void onGatewayChanged(int position, String message);
}
