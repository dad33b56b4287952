package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * Starts the SDK the way a host program does: SdkMainActivity with the signed-in user's id, its
 * backend being the stub server (the SDK's base URL setting, dtplus.base.url, points at it).
 */
public abstract class SdkScreenTest {

    public static final String USER_ID = "DT1001";

    protected StubServer server;
    protected ActivityController<SdkMainActivity> controller;
    protected SdkMainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(StubServer.SDK_URL_PROPERTY, server.sdkUrl());
        ApiClient.retrofit = null;
    }

    @After
    public void stopAll() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        ApiClient.retrofit = null;
    }

    /** Opens the SDK for the user, and waits until its menu is loaded. */
    protected SdkMainActivity openSdk() {
        return openSdk(USER_ID);
    }

    /** Opens the SDK for another user of the stub (data.json's sdk_users). */
    protected SdkMainActivity openSdk(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SdkMainActivity.class)
                .putExtra("mirafen_user_id", userId);
        controller = Robolectric.buildActivity(SdkMainActivity.class, intent).setup();
        activity = controller.get();
        waitUntil(() -> {
            RecyclerView menu = activity.findViewById(R.id.recyclerViewNavigationMenus);
            return menu != null && menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0;
        });
        // the system configurations come right after the menu
        waitUntil(() -> com.mirafen.sdk.dtplus.utils.DataCache.getInstance(activity)
                .getSystemConfigurations("system_configurations") != null);
        return activity;
    }

    /** Runs the main looper until the condition holds (the stub answers on other threads). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Waits for the calls in flight to come back. */
    protected void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment currentScreen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.layout_container);
    }

    /** Taps the SDK menu entry with this text. */
    protected void openMenu(String name) {
        RecyclerView menu = activity.findViewById(R.id.recyclerViewNavigationMenus);
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            menu.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 1080, 1920);
            for (int i = 0; i < menu.getChildCount(); i++) {
                View row = menu.getChildAt(i);
                TextView label = row.findViewById(R.id.textViewMenuItem);
                if (label != null && name.contentEquals(label.getText())) {
                    row.findViewById(R.id.cardViewNavMenu).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    /** Lays a list out on a tall screen, so that all its rows are there to look at and tap. */
    protected static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Scrolls the list, laid out shorter than its rows, to its end and waits for the next page's rows. */
    protected void scrollToItsEnd(RecyclerView list, int rows) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 10_000);
        waitUntil(() -> list.getAdapter().getItemCount() >= rows);
        settle();
    }

    /** A booking selection's search that matches nothing shows the no-data placeholder; cleared with the cross,
     *  the list is back and scrolls through all its pages. */
    protected void findsNothingThenAllPagesOnceCleared(RecyclerView bookings, String search, int rows) {
        ((TextView) currentScreen().getView().findViewById(R.id.editTextSearch)).setText(search);
        View placeholder = currentScreen().getView().findViewById(R.id.layoutPlaceholder);
        waitUntil(() -> placeholder.isShown());
        assertEquals(currentScreen().getString(R.string.no_data_found) + " | ", texts(placeholder));
        currentScreen().getView().findViewById(R.id.imageViewClearText).performClick();
        waitUntil(() -> bookings.isShown());
        scrollToItsEnd(bookings, rows);
        assertEquals(rows, bookings.getAdapter().getItemCount());
    }

    /** The row of a list whose texts contain this text. */
    protected View rowWith(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The page a web view of the screen loaded last, as the stub serves it (no browser engine runs here). */
    protected String loadedPage(int webViewId) throws java.io.IOException {
        android.webkit.WebView web = currentScreen().getView().findViewById(webViewId);
        String url = shadowOf(web).getLastLoadedUrl();
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        check(http.getResponseCode() == 200 && http.getContentType().startsWith("text/html"), "a page at " + url);
        try (java.io.InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of a row of a list, joined. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Types {@code text} into a field as a user does: key presses, then the keyboard's input connection
     * (a field that takes no typing gives none).
     */
    protected static void type(TextView field, String text) {
        field.requestFocus();
        for (android.view.KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
        android.view.inputmethod.InputConnection input = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
        if (input != null) input.commitText(text, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void check(boolean condition, String message) {
        assertTrue(message, condition);
    }
}
