/*
 * ImmutableList backed by an array whose first length slots hold the elements. It reports offset 0
 * and is never partial, so ImmutableList.copyOf returns it without copying.
 */
package location.internal;

import java.util.Objects;

import util.EmptyChecks;

public final class RegularImmutableList extends ImmutableList {

  /**
   * Shared empty instance that copyOf and subList return for zero elements.
   */
  public static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

  public final transient Object[] elements;

  public final transient int length;

  public RegularImmutableList(Object[] array, int size) {
    this.elements = array;
    this.length = size;
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    // Copies into dst starting at offset and returns the position after the last copied element.
    System.arraycopy(elements, 0, dst, offset, length);
    return offset + length;
  }

  @Override
  public final Object get(int index) {
    // Bounds are checked against length, not elements.length, so slots past length are never read;
    // requireNonNull then guards each returned element.
    EmptyChecks.checkIndex(index, length, "index");
    Object element = elements[index];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int length() {
    return length;
  }

  @Override
  public final int offset() {
    return 0;
  }

  @Override
  public final boolean isPartial() {
    return false;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int size() {
    return length;
  }
}
