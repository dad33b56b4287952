package com.amazonaws.mobile.client;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

/**
 * Plain stand-in for the AWS sign-in client: no account is signed in, the configuration is the
 * default one and the credentials are empty. The uploads it would authorise stay on the device.
 */
public final class AWSMobileClient implements AWSCredentialsProvider {

    private static final AWSMobileClient INSTANCE = new AWSMobileClient();
    private final AWSConfiguration configuration = new AWSConfiguration("Default");

    private AWSMobileClient() {
    }

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    public AWSConfiguration getConfiguration() {
        return configuration;
    }

    public AWSCredentialsProvider getCredentialsProvider() {
        return this;
    }

    @Override
    public void refresh() {
    }
}
