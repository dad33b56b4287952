/*
 * Presents a MapBuilder's entries as a set view that reads and writes through to the builder.
 * Size, emptiness, clearing, iteration and containment go to the builder. Removing an entry looks
 * up its key and deletes that slot only when the stored value matches too. Bulk removal and
 * retention call builder.d() and then use the inherited logic, and adding entries always throws.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.AbstractMapBuilderEntrySet;
import kotlin.collections.builders.MapBuilder;

import util.StringUtils;

public final class MapBuilderEntries<K, V> extends AbstractMapBuilderEntrySet {

    public final MapBuilder<K, V> builder;

    public MapBuilderEntries(
        final MapBuilder<K, V> builder
    ) {
        this.builder = builder;
    }

    @Override
    public int d() {
        return builder.G1;
    }

    @Override
    public boolean h(final Map.Entry element) {
        return builder.f(element);
    }

    @Override
    public boolean k(final Map.Entry element) {
        builder.d();
        final int index = builder.h((K) element.getKey());
        // A negative index means the key is absent, so nothing is removed and the result is false.
        if (index < 0) return false;
        // A matching key with a different value, such as removing (k, 3) while k maps to 2, leaves
        // the map unchanged.
        if (!StringUtils.areEqual(builder.b[index], element.getValue())) return false;
        builder.q(index);
        return true;
    }

    @Override
    public void clear() {
        builder.clear();
    }

    @Override
    public boolean isEmpty() {
        return builder.isEmpty();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new MapBuilder.a_2<>(builder);
    }

    @Override
    public boolean containsAll(final Collection elements) {
        return builder.e(elements);
    }

    @Override
    public boolean removeAll(final Collection elements) {
        // builder.d() runs before the inherited loop, which removes matching entries one at a
        // time.
        builder.d();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(final Collection elements) {
        builder.d();
        return super.retainAll(elements);
    }

    @Override
    public boolean add(final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(final Collection elements) {
        throw new UnsupportedOperationException();
    }

}
