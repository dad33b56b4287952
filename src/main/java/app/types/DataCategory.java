package app.types;

/**
 * Enumerates six named data categories; it carries no fields or behavior.
 */
public enum DataCategory {
    BINARY,
    NUMERIC,
    TEXT,
    MIXED,
    DOL,
    TEMPLATE
}
