package com.amazonaws.mobile.config;

/** Plain stand-in for the AWS configuration (awsconfiguration.json): the default configuration. */
public class AWSConfiguration {
    private final String configuration;

    public AWSConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public String getConfiguration() {
        return configuration;
    }
}
