/*
 * Three logging event kinds, with ordinals 0 to 2 in declaration order.
 */
package app.logging2;

public enum LoggingEventType {
    LOGGING_EVENT,
    LOGGING_EVENT_PROPERTY,
    LOGGING_EVENT_EXCEPTION,
}
