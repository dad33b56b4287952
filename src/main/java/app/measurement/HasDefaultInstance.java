/*
 * Gives access to a type's default MessageLite instance.
 */
package app.measurement;

public interface HasDefaultInstance {
    MessageLite getDefaultInstance();
}
