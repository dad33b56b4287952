package com.amazon.android.apay.upi.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.amazon.android.apay.common.exception.APayException;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Amazon Pay's UPI payment: the payment manager hands the Amazon shopping app's
 * rendering screen the payment URL, but only an app signed by Amazon is trusted with it. No such
 * app runs here: without it, or with an app that only takes its name, the payment cannot start;
 * a payment URL that is not a UPI one is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmazonPayIntentTest {
    private static final String AMAZON = "in.amazon.mShop.android.shopping";
    private Thread.UncaughtExceptionHandler handler;
    private Activity activity;

    @Before
    public void setUp() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreHandler() {
        // the payment manager installs Amazon Pay's crash handler for the process
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    private AmazonPaymentRequest request(String url) {
        return new AmazonPaymentRequest(PaymentInstrumentType.UPI, url);
    }

    private static final String UPI_URL = "upi://pay?pa=fleet@apl&pn=PelnoNor&am=500.00&cu=INR&tr=PNO100001";

    /** Without the Amazon app the payment cannot start: Amazon Pay says the app is not found. */
    @Test
    public void amazonAppMissing() {
        try {
            new PaymentManager().getAmazonPayIntent(request(UPI_URL), activity);
            fail("no intent should be made without the Amazon app");
        } catch (Exception e) {
            assertTrue(e instanceof APayException);
            assertEquals(APayException.ExceptionType.APP_NOT_FOUND, ((APayException) e).getErrorType());
        }
    }

    /** An app that takes the Amazon app's name and screen but not its signature is not trusted. */
    @Test
    public void impostorAppNotTrusted() {
        ActivityInfo screen = new ActivityInfo();
        screen.name = "com.amazon.mShop.kuber.rendering.activity.KuberRenderingActivity";
        screen.packageName = AMAZON;
        screen.exported = true;
        screen.applicationInfo = new ApplicationInfo();
        screen.applicationInfo.packageName = AMAZON;
        PackageInfo impostor = new PackageInfo();
        impostor.packageName = AMAZON;
        impostor.applicationInfo = screen.applicationInfo;
        impostor.activities = new ActivityInfo[] {screen};
        impostor.signatures = new Signature[] {new Signature("0102030405060708")};
        shadowOf(activity.getPackageManager()).installPackage(impostor);

        try {
            new PaymentManager().getAmazonPayIntent(request(UPI_URL), activity);
            fail("an app without Amazon's signature should get no payment");
        } catch (Exception e) {
            assertTrue(e instanceof APayException);
            assertEquals(APayException.ExceptionType.APP_NOT_FOUND, ((APayException) e).getErrorType());
        }
    }

    /** A harmless mistake: a payment URL that is not a UPI one is refused. */
    @Test
    public void webUrlRefused() {
        try {
            new PaymentManager().getAmazonPayIntent(request("https://pay.example/upi?am=500"), activity);
            fail("a non-UPI payment URL should be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("The supplied paymentUrl is invalid", expected.getMessage());
        }
    }
}
