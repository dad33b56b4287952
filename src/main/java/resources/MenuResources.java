/*
 * Names one fixed int value as a compile-time constant.
 */
package resources;

public final class MenuResources {
    public static final int payu_checkout_menu = 2131623939;
}
