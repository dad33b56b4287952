package app.prefs

import android.content.SharedPreferences

/**
 * Stores one string value and applies the change at once.
 */
fun SharedPreferences.writeString(key: String, value: String?) {
    edit().putString(key, value).apply()
}
