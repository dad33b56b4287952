/*
 * Copies the elements of a collection into an object array even when its iterator yields fewer or
 * more elements than its size reported. Both copy methods run the same loop: store an element, and
 * when the array is full either return it or grow it by half; if the iterator runs out early,
 * shrink the result. toArray always starts from a fresh array. toArrayInto fills the caller's
 * array when it is big enough. The object also returns a boxed Long for its Evaluable and
 * FlagSource roles.
 */
package app.collections

import app.analytics.FlagHolder
import app.analytics.FlagKeys
import app.analytics.FlagSource
import com.google.android.gms.internal.measurement.zzpi

object ObjectArrays : Evaluable, FlagSource {
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<out Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iterator = collection.iterator()
        // A collection that reports a nonzero size but yields nothing is treated as empty.
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            // next is the number of elements stored once this step is done, so it is also the
            // length to trim to.
            val next = i + 1
            result[i] = iterator.next()
            if (next >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grow by half, capped near the maximum array size.
                var newSize = (next * 3 + 1) ushr 1
                // For next = 10, newSize = 31 ushr 1 = 15. If next * 3 + 1 wraps so far that the
                // shifted value is no larger than next, the size is clamped to 2147483645, or
                // OutOfMemoryError is thrown if already there.
                if (newSize <= next) {
                    if (next >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // Fewer elements than size: for size 5 and 3 elements, a 3-element copy is
                // returned.
                return result.copyOf(next)
            }
            i = next
        }
    }

    @JvmStatic
    fun toArrayInto(collection: Collection<*>, os: Array<Any?>): Array<out Any?> {
        val size = collection.size
        if (size == 0) {
            // An empty input marks os as empty by nulling its first slot, then returns os.
            if (os.size > 0) {
                os.set(0, null)
            }
        } else {
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (os.size > 0) {
                    os.set(0, null)
                }
            } else {
                // Reuse the given array when it is large enough, else allocate one of the same component type.
                @Suppress("UNCHECKED_CAST")
                var result: Array<Any?> = if (size <= os.size) {
                    os
                } else {
                    java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
                }
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // Grow by half, capped near the maximum array size.
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        // After growing, result is no longer os, so later elements never reach the
                        // caller's array; copyOf keeps the component type.
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // When filling os in place, os keeps its length and gets a null just after
                        // the last element: with os of length 5 and 3 elements, os[3] becomes
                        // null.
                        if (result === os) {
                            os.set(next, null)
                            return os
                        }
                        // An allocated or grown array is trimmed to the element count.
                        return result.copyOf(next)
                    }
                    i = next
                }
            }
        }
        return os
    }

    /**
     * Returns the long read through zzpi.b, boxed as a java.lang.Long.
     */
    override fun value(): Any {
        val longFlag: FlagHolder<Long> = FlagKeys.longFlag
        return java.lang.Long.valueOf(zzpi.b.zza().d())
    }
}
