package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

/** One upload: its listener hears how it ended, on the main thread, as soon as it is set. */
public class TransferObserver {
    private final int id;
    private final long bytes;
    private final Exception error;

    TransferObserver(int id, long bytes, Exception error) {
        this.id = id;
        this.bytes = bytes;
        this.error = error;
    }

    public int getId() {
        return id;
    }

    public void setTransferListener(final TransferListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onStateChanged(id, TransferState.FAILED);
                listener.onError(id, error);
            } else {
                listener.onProgressChanged(id, bytes, bytes);
                listener.onStateChanged(id, TransferState.COMPLETED);
            }
        });
    }
}
