/*
 * Single-method predicate over an untyped item, answering true or false.
 */
package app.net.model;

public interface ItemFilter {
    boolean test(Object item);
}
