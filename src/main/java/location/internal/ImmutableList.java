/*
 * Read-only, random-access List base whose query methods rest only on size() and get(), which
 * subclasses supply. The index-based mutators here throw UnsupportedOperationException. copyOf
 * snapshots a collection into a RegularImmutableList and rejects null elements. It reuses an
 * existing immutable list unless that list is partial, and hands out the shared EMPTY for zero
 * elements.
 */
package location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import common.ErrorUtils;
import util.EmptyChecks;
import util.StringConcat;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
	
	public static ImmutableList copyOf(Collection collection) {
		
		if (collection instanceof ImmutableCollection) {
			ImmutableList list = ((ImmutableCollection) collection).asImmutableList();
			// A partial list is rebuilt from toArray() into a new RegularImmutableList, while a
			// non-partial one is returned as it is.
			if (list.isPartial()) {
				Object[] elements = list.toArray();
				int length = elements.length;
				list = length == 0 ? RegularImmutableList.EMPTY : 
					new RegularImmutableList(elements, length);
			}
			return list;
		} else {
			Object[] elements = collection.toArray();
			int length = elements.length;
			
			for (int index = 0; index < length; ++index) {
				Object o = elements[index];
				// Nulls are refused up front; for example, [a, null] fails with "at index 1". This
				// matters because get() and hashCode() assume non-null elements.
				if (o == null) {
					throw new NullPointerException(StringConcat.join(20, "at index ", index));
				}
			}
			return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(elements, length);
		}
	}
	
	/**
	 * Shared iterator at position 0 over EMPTY, which listIterator returns for any empty list.
	 */
	public static final ImmutableListIterator EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);
	
	@Deprecated
	public final void add(int i, Object obj) {
		throw new UnsupportedOperationException();
	}
	
	@Deprecated
	public final boolean addAll(int i, Collection collection) {
		throw new UnsupportedOperationException();
	}
	
	public final boolean contains(Object obj) {
		return indexOf(obj) >= 0;
	}
	
	/**
	 * Elements are written from index i of the target array; returns the index after the last one.
	 */
	public int copyIntoArray(Object[] obj, int i) {
		// Example: with size 3 and i = 2, slots 2, 3 and 4 are filled and 5 is returned. The
		// target must have room, or ArrayIndexOutOfBoundsException follows.
		int size = this.size();
		
		for (int index = 0; index < size; ++index) {
			obj[i + index] = this.get(index);
		}
		return i + size;
	}
	
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof List) {
			List list = (List) o;
			int size = this.size();
			if (size == list.size()) {
				// When the other list has random access, elements are compared by index. Otherwise
				// both iterators advance together, and since the sizes already match, the loop
				// ends at the first unequal pair or when this list runs out.
				if (list instanceof RandomAccess) {
					for (int index = 0; index < size; ++index) {
						if (!ErrorUtils.areEqual(this.get(index), list.get(index))) {
							return false;
						}
					}
					return true;
				} else {
					Iterator i = this.iterator();
					Iterator iter = list.iterator();
					do {
						if (!i.hasNext()) {
							return !iter.hasNext();
						}
					} while (iter.hasNext() && ErrorUtils.areEqual(i.next(), iter.next()));
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public final int hashCode() {
		int size = this.size();
		int i = 1;

		for (int index = 0; index < size; ++index) {
			// This is the List.hashCode formula, so equal lists of any List type hash alike; for
			// [a, b] the result is (31 + a.hashCode()) * 31 + b.hashCode().
			i = i * 31 + this.get(index).hashCode();
		}
		return i;
	}
	
	public final int indexOf(Object obj) {
		if (obj == null) {
			return -1;
		} else {
			
			int s = this.size();
			
			int i = 0;
			while (i < s) {
				if (obj.equals(this.get(i))) {
					return i;
				} else {
					i++;
				}
			}
			return -1;
		}	
	}

	public final Iterator iterator() {
		return listIterator(0);
	}
	
	public final int lastIndexOf(Object obj) {
		if (obj == null) {
			return -1;
		} else {
			int s = this.size();
			while (true) {
				// s is decremented before each check, so the scan runs from the last index
				// backward and a size-0 list returns -1 at once.
				--s;
				if (s < 0) {
					return -1;
				} else {
					if (obj.equals(this.get(s))) {
						return s;
					}
				}
			}
		}
	}
	
	public final ListIterator listIterator() {
		return listIterator(0);
	}
	
	public final ImmutableListIterator typedIterator() {
		return this.listIterator(0);
	}
	
	public ImmutableList subList(int start, int to) {
		EmptyChecks.checkRange(start, to, size());
		int length = to - start;
		// Example on a size-6 list: subList(1, 4) gives a 3-element view from index 1, subList(0,
		// 6) returns this, and subList(2, 2) returns EMPTY.
		return (ImmutableList) (length == size() ? this : (length == 0 ? RegularImmutableList.EMPTY : new ViewUtils(this, start, length)));
	}
	
	@Deprecated
	public final Object remove(int i) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public final Object set(int i, Object obj) {
		throw new UnsupportedOperationException();
	}

	public final ImmutableListIterator listIterator(int i) {
		int s = this.size();
		// Positions 0 through size inclusive are valid, where size places the cursor after the
		// last element.
		if (i >= 0 && i <= s) {
			return (ImmutableListIterator) (this.isEmpty() ? EMPTY_ITERATOR :
					new IndexedListIterator(this, i));
		} else {
			
			String message = EmptyChecks.outOfBoundsMessage(i, s, "index");
			throw new IndexOutOfBoundsException(message);
		}
	}
	
	@Deprecated
	public final ImmutableList asImmutableList() {
		return this;
	}
}
