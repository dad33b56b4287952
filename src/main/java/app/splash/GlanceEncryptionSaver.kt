package app.splash

import android.annotation.SuppressLint
import com.pelnonor.viewers.splash.GlanceActivity

/**
 * Stores the four encryption values in the user preferences, committing each write right away.
 */
@SuppressLint("ApplySharedPref")
internal fun GlanceActivity.saveEncryptionKeys() {
    // Each write uses its own editor and synchronous commit, so every value is on disk before the
    // next begins.
    viewModel.repository.userPrefs.prefs.edit().putString("DecryptedIV", "decryptedInitializationVector").commit()
    viewModel.repository.userPrefs.prefs.edit().putString("DecryptedKey", "decryptedKey").commit()
    viewModel.repository.userPrefs.prefs.edit().putString("EncryptedIV", "encryptedInitialization").commit()
    viewModel.repository.userPrefs.prefs.edit().putString("EncryptedKey", "encryptedKey").commit()
}
