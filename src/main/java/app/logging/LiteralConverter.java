/*
 * Returns the same stored literal text for every event, whatever the event holds.
 */
package app.logging;

import ch.qos.logback.core.pattern.Converter;

public final class LiteralConverter<E> extends Converter<E> {

    public String literal;

    public LiteralConverter(final String literal) {
        this.literal = literal;
    }

    @Override
    public String convert(E event) {
        return literal;
    }

}
