package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentialsProvider;

/** Plain stand-in for the S3 client: it only carries the credentials to TransferUtility. */
public class AmazonS3Client {
    private final AWSCredentialsProvider credentialsProvider;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public AWSCredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }
}
