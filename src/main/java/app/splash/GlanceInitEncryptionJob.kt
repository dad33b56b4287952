package app.splash

import com.pelnonor.viewers.splash.GlanceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a child coroutine that stores the encryption values and waits for it to finish.
 */
suspend fun GlanceActivity.initializeEncryption(scope: CoroutineScope) {
    val job = scope.launch {
        saveEncryptionKeys()
    }
    // Suspends the caller until the writes finish, so later steps see the stored values.
    job.join()
}
