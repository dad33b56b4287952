/*
 * Pairs each user role with its display text, for example ADMIN gives "Admin".
 */
package app.state2;

public enum UserRole {
    ADMIN("Admin"),
    MO("MO"),
    ;

    private final String value;

    UserRole(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
