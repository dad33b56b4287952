/*
 * Pairs a tag with its value bytes, accepting them only when the stated length matches.
 */
package tlv;

public class Tlv {
    public Tag tag;
    public byte[] value;

    /**
     * A length that differs from value.length throws IllegalArgumentException, and a null value
     * throws NullPointerException at this check.
     */
    public Tlv(Tag tag, int length, byte[] raw, byte[] value) {
        if (length == value.length) {
            this.tag = tag;
            this.value = value;
        } else {
            throw new IllegalArgumentException("length != bytes.length");
        }
    }
}
