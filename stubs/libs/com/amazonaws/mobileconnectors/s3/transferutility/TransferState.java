package com.amazonaws.mobileconnectors.s3.transferutility;

/** The states of an upload. */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
