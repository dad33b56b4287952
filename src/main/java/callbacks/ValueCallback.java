package callbacks;

/**
 * Receives the answers of the feedback rows from FeedbackAdapter: a chosen radio option or star
 * rating (onOptionSelected) and the typed comment (onOptionSet), with the row's position and view
 * type.
 */
public interface ValueCallback {
    void onOptionSelected(int position, String viewType, String value);

    void onOptionSet(int position, String viewType, String value);
}
