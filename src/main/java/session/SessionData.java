package session;

/**
 * Values of the running session that the network layer reads: the device's address (filled in by
 * network.FetchIpAddressTask) and the token of the current login.
 */
public final class SessionData {
    public static String ipAddress = "";
    public static String authToken = "";

    private SessionData() {
    }
}
