package com.amazonaws.auth;

/**
 * Plain stand-in for the AWS sign-in's credentials: this program keeps its uploads on the device
 * (see TransferUtility), so there are no credentials to hand out.
 */
public interface AWSCredentialsProvider {
    void refresh();
}
