package in.juspay.services;

/**
 * Stand-in for the Juspay payment SDK (not served by Maven): its service object, whose posted
 * tasks have nothing to run without the SDK.
 */
public class HyperServices {
    public static void f(HyperServices services) {
    }

    public static void g(HyperServices services) {
    }
}
