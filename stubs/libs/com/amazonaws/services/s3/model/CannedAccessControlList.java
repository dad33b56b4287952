package com.amazonaws.services.s3.model;

/** Who may read an uploaded object. */
public enum CannedAccessControlList {
    Private,
    PublicRead,
    PublicReadWrite
}
