/*
 * Contract for a tag that exposes its raw bytes and whether it is constructed, with the four tag
 * classes as an enum.
 */
package tlv;

public interface Tag {

    public enum TagClass {
        UNIVERSAL,
        APPLICATION,
        CONTEXT_SPECIFIC,
        PRIVATE
    }

    byte[] getBytes();

    boolean isConstructed();
}
