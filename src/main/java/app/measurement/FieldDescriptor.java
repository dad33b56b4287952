/*
 * Generic type with a containing message type parameter and a value type parameter, and no
 * members.
 */
package app.measurement;

public final class FieldDescriptor<ContainingType extends MessageLite, Type> {
}
