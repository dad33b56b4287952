/*
 * Endpoint and speed-test image constants; the hosts switch on a debug flag read when the
 * interface initializes.
 */
package app.verify;

public interface SpeedTestConfig {
    public static final String PAYU_BASE_URL = com.payu.custombrowser.b.DEBUG ? "https://mobiletest.payu.in" : "https://secure.payu.in";
    public static final String[] SPEED_TEST_IMAGES = {"coffie_128.jpg", "dogs_128.jpg", "pasta_128.jpg"};
    public static final String SPEED_TEST_BASE_URL = com.payu.custombrowser.b.DEBUG ? "https://mobiletest.payu.in/images/speed_test/" : "https://static.payu.in/images/speed_test/";
    /**
     * Each ID is fixed once per process in 1000..9999: Math.random times 9000 truncates to
     * 0..8999, then 1000 is added.
     */
    public static final int RANDOM_ID_ONE = (int) (Math.random() * 9000.0d) + 1000;
    public static final int RANDOM_ID_TWO = (int) (Math.random() * 9000.0d) + 1000;
}
