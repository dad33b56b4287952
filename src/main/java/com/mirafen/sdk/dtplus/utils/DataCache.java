/*
 * Wraps one private SharedPreferences file as a process-wide singleton. Strings are read and
 * written per key, configuration lists are stored as JSON text and read back with Gson, and clear
 * wipes every key. The instance is rebuilt when a caller's application context differs from the
 * one it holds.
 */
package com.mirafen.sdk.dtplus.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirafen.sdk.dtplus.models.responses.GetConfigurationsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's store of the signed-in user's values (franchise_id, url_prefix, role,
 * hyperTrackUserId, franchise_type, bucket) and of the system configurations, kept in the SDK's
 * own shared preferences.
 */
public class DataCache {

    private static final String PREFERENCES = "dtplus_sdk_cache";
    private static DataCache instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private DataCache(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized DataCache getInstance(Context context) {
        // Comparing application contexts means any Activity or Fragment context of the same app
        // reuses the instance.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new DataCache(context);
        }
        return instance;
    }

    /** The stored value, or "" when there is none. */
    public String getData(String key) {
        return preferences.getString(key, "");
    }

    public void setData(String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public List<GetConfigurationsResponse.Data> getSystemConfigurations(String key) {
        String json = preferences.getString(key, null);
        // Returns null, not an empty list, when the key was never set.
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<ArrayList<GetConfigurationsResponse.Data>>() {
        }.getType());
    }

    public void setSystemConfigurations(String key, List<GetConfigurationsResponse.Data> configurations) {
        preferences.edit().putString(key, new Gson().toJson(configurations)).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
