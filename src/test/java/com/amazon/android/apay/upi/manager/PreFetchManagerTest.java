package com.amazon.android.apay.upi.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.amazon.android.apay.common.model.PrefetchRequest;
import com.amazon.android.apay.common.model.PrefetchResponse;
import com.amazon.android.apay.upi.constants.PrefetchConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Amazon Pay's UPI prefetch: it asks the Amazon shopping app's prefetch service for the
 * customer's instruments. No such app runs here, so the prefetch answers as the manager does when
 * the app is missing or too old to have the service; a context of the wrong kind is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreFetchManagerTest {
    private Thread.UncaughtExceptionHandler handler;
    private final PrefetchRequest request = new PrefetchRequest("UPI_INTENT", "PREFETCH");

    @Before
    public void keepHandler() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void restoreHandler() {
        // preFetch installs Amazon Pay's crash handler for the process
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** Without the Amazon app the prefetch answers "app not found" at once. */
    @Test
    public void amazonAppMissing() {
        Context app = RuntimeEnvironment.getApplication();
        PrefetchResponse response = new PreFetchManager().preFetch(request, app);
        assertSame(PrefetchConstants.appNotFoundResponse, response);
        assertFalse(response.getResponseValue());
        assertEquals(404, response.getResponseCode());
    }

    /** The Amazon app without the prefetch service: "app not updated", asked off the main thread. */
    @Test
    public void amazonAppWithoutService() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo amazon = new PackageInfo();
        amazon.packageName = "in.amazon.mShop.android.shopping";
        shadowOf(app.getPackageManager()).installPackage(amazon);

        AtomicReference<PrefetchResponse> answer = new AtomicReference<>();
        Thread worker = new Thread(() -> answer.set(new PreFetchManager().preFetch(request, app)));
        worker.start();
        worker.join(20_000);

        PrefetchResponse response = answer.get();
        assertFalse(response.getResponseValue());
        assertEquals(426, response.getResponseCode());
        assertEquals("Amazon app not updated", response.getResponseDetails());
    }

    /** A harmless mistake: a service's context is neither an activity nor the application. */
    @Test
    public void serviceContextRefused() {
        Service service = Robolectric.setupService(PlainService.class);
        try {
            new PreFetchManager().preFetch(request, service);
            throw new AssertionError("a service context should be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity or application context"));
        }
    }

    public static class PlainService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
