/*
 * Stateless MediaScannerConnection completion callback, shared through INSTANCE, that ignores the
 * scanned path and the resulting Uri.
 */
package app.dialogs;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener INSTANCE = new MediaScanListener();
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan completes.
    }
}
