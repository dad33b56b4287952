/*
 * Opens a private SharedPreferences file named by the caller and reads its "UserId" string,
 * returning an empty string when none is stored.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserPrefs {
    public SharedPreferences prefs;

    public UserPrefs(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public final String getUserId() {
        String value = prefs.getString("UserId", "");
        return value != null ? value : "";
    }

}
