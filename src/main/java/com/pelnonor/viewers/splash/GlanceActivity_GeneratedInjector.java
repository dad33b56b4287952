package com.pelnonor.viewers.splash;

/**
 * Generated entry point through which Hilt_GlanceActivity injects GlanceActivity.
 */
public interface GlanceActivity_GeneratedInjector {
    void injectGlanceActivity(GlanceActivity glanceActivity);
}
