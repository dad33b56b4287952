package app.types;

/**
 * Defines two constants, PRIMITIVE and CONSTRUCTED, with no fields or behavior.
 */
public enum TypeKind {
    PRIMITIVE,

    CONSTRUCTED
}
