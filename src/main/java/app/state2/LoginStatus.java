/*
 * Pairs each login state with an integer code returned by getValue, for example LOGGED_IN with
 * 200.
 */
package app.state2;

public enum LoginStatus {
    LOGGED_IN(200),
    LOGGED_OUT(0),
    FORCE_LOGGED_OUT(1);

    private final int value;

    LoginStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
