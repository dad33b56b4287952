package selection;

/**
 * Told when a row's check box is ticked or cleared (the fuel redemption list).
 */
public interface SelectionListener {
    void onSelectionChanged(int position, boolean selected);
}
