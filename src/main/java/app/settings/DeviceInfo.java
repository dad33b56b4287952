package app.settings;

public final class DeviceInfo {

    /**
     * Process-wide mutable fields; their initial values hold until some code assigns them.
     */
    public static String token = "";
    public static String deviceId = "";
    /** The device IMEI when one could be read; empty otherwise. */
    public static String imei = "";
    public static boolean debugEnabled = true;
    public static String latitude = "0";
    public static String longitude = "0";

    /**
     * Carries no state of its own, since every field is static.
     */
    public static final DeviceInfo INSTANCE;

    static {
        INSTANCE = new DeviceInfo();
    }

}
