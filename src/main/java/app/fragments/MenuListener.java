package app.fragments;

/**
 * Receives the menu id of the profile menu row that was tapped (MobileMenuAdapter).
 */
public interface MenuListener {
    void openSection(int section);
}
