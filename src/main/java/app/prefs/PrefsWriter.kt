@file:JvmName("PrefsWriter")

package app.prefs

import android.content.SharedPreferences

/**
 * Stores one text value in the user's preferences (applied in the background).
 */
fun SharedPreferences.writeString(key: String, value: String?) {
    edit().putString(key, value).apply()
}
