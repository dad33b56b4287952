package com.pelnonor.intro;

/**
 * Generated entry point through which Hilt_IntroActivity injects IntroActivity.
 */
public interface IntroActivity_GeneratedInjector {
    void injectIntroActivity(IntroActivity introActivity);
}
