/*
 * Presents a MapBuilder's keys as a mutable set view backed by the builder. Size, emptiness,
 * clearing, lookup, removal and iteration all go to the builder. Bulk removal and retention call
 * builder.d() before the inherited implementations. add and addAll always throw
 * UnsupportedOperationException.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

import sets.BaseMutableSet;

public final class MapBuilderKeys<E> extends BaseMutableSet<E> {

    public final MapBuilder<E, ?> builder;

    public MapBuilderKeys(
        final MapBuilder<E, ?> builder
    ) {
        this.builder = builder;
    }

    @Override
    public int getSize() {
        return builder.G1;
    }

    @Override
    public boolean isEmpty() {
        return builder.isEmpty();
    }

    @Override
    public boolean contains(final Object element) {
        // An index of zero or more counts as present; a negative result means absent.
        return builder.h((E) element) >= 0;
    }

    @Override
    public void clear() {
        builder.clear();
    }

    @Override
    public Iterator<E> iterator() {
        return new MapBuilder.d_2<>(builder);
    }

    @Override
    public boolean remove(final Object element) {
        // The result is true only when builder.p returns a non-negative index, so a result of -1
        // gives false.
        return builder.p((E) element) >= 0;
    }

    @Override
    public boolean removeAll(final Collection<? extends Object> elements) {
        builder.d();
        // The inherited removeAll runs only after builder.d().
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(final Collection<? extends Object> elements) {
        builder.d();
        return super.retainAll(elements);
    }

    @Override
    public boolean add(final E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(final Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

}
