package com.amazonaws.mobileconnectors.s3.transferutility;

/** Told of an upload's state, progress and error. */
public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
