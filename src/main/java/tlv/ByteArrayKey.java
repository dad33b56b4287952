/*
 * The hash is taken once in the constructor, so the wrapped array must not change while the key
 * sits in a hash map or set, or lookups will miss it.
 */
package tlv;

import java.util.Arrays;

// Wraps a byte array so it compares and hashes by content.
public final class ByteArrayKey {
    public final byte[] bytes;
    public final int hash;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
        this.hash = Arrays.hashCode(bytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        // Two keys wrapping null are equal, since Arrays.equals treats two nulls as equal.
        return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
