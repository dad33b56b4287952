/*
 * Describes a message: whether it is the default, a type code, and a MessageLite.
 */
package app.measurement;

public interface MessageInfo {
    boolean isDefault();

    int getType();

    MessageLite getMessageInfo();
}
