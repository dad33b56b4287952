package com.mirafen.sdk.dtplus.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;
import java.util.Map;

/**
 * Small helpers that the SDK's screens share: toasts, showing and hiding views, the keyboard,
 * the back stack and the system configuration values.
 */
public class EssentialMethods {

    private EssentialMethods() {
    }

    public static void showShortToast(Context context, String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showView(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    /** A watcher that runs onEmptied each time the field's text is erased. */
    public static TextWatcher whenEmptied(Runnable onEmptied) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) onEmptied.run();
            }
        };
    }

    public static void enableView(View view) {
        if (view != null) view.setEnabled(true);
    }

    public static void disableView(View view) {
        if (view != null) view.setEnabled(false);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Pops every entry of the activity's back stack, leaving its first screen. */
    public static void clearFragmentBackStack(AppCompatActivity activity) {
        if (activity == null) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** The value of a system configuration key, or 0 when the configuration does not name it. */
    public static int getDefaultValueForConfiguration(Map<String, Integer> configurations, String key) {
        if (configurations == null) return 0;
        Integer value = configurations.get(key);
        return value == null ? 0 : value;
    }

    /** "RAM kumar" becomes "Ram Kumar". */
    public static String convertToTitleCase(String text) {
        if (text == null || text.isEmpty()) return text;
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }
}
