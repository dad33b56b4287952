/*
 * Drives the adapter's two stages by hand. onLayout runs with the stored attributes, and only
 * inside its finish callback is the target file opened and onWrite started for all pages. Each
 * outcome ends in one callback call: onSuccess with the file's absolute path after a finished
 * write, or onFailure when the layout fails or is cancelled, the directory or file cannot be made,
 * or the write fails or is cancelled.
 */
package printing;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;

/**
 * Runs a PrintDocumentAdapter (a WebView's) straight into a PDF file, without the system print
 * dialog: layout with the given attributes, then write all pages.
 */
public class PdfPrinter {

    public interface PrintCallback {
        void onSuccess(String filePath);

        void onFailure();
    }

    /**
     * Passed as the new attributes of every layout that this printer starts.
     */
    private final PrintAttributes printAttributes;

    public PdfPrinter(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    public void printToFile(final PrintDocumentAdapter adapter, final File directory, final String fileName,
                            final PrintCallback callback) {
        // No old attributes, cancellation signal or extras are passed, so the stored attributes
        // are the only input to the layout.
        adapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                // MODE_TRUNCATE below empties an existing file of this name instead of appending
                // to it.
                final File file = new File(directory, fileName);
                final ParcelFileDescriptor descriptor;
                try {
                    // If the directory is missing and mkdirs cannot create it, the write never
                    // starts.
                    if (!directory.exists() && !directory.mkdirs()) {
                        callback.onFailure();
                        return;
                    }
                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (Exception e) {
                    callback.onFailure();
                    return;
                }
                // The fresh CancellationSignal is held nowhere else, so nothing here can cancel
                // the write. The descriptor opened above is closed in each of the three write
                // outcomes.
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                // The descriptor is closed before onSuccess, so the handle is
                                // released before the caller uses the path.
                                close(descriptor);
                                callback.onSuccess(file.getAbsolutePath());
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(descriptor);
                                callback.onFailure();
                            }

                            @Override
                            public void onWriteCancelled() {
                                // The created file is not deleted here; only onFailure is
                                // reported.
                                close(descriptor);
                                callback.onFailure();
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                callback.onFailure();
            }

            @Override
            public void onLayoutCancelled() {
                callback.onFailure();
            }
        }, null);
    }

    /**
     * A failed close is ignored, so the callback that follows in each write outcome still runs.
     */
    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (Exception ignored) {
            // the file is complete or already failed
        }
    }
}
