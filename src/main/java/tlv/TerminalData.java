/*
 * Builds the value bytes for a tag spec, sized to the spec's length. Only one tag gets content,
 * taken from a new TerminalTransactionQualifiers object whose first byte is passed twice through
 * ViewBinder.rotate. Every other tag gets the array back with nothing copied in.
 */
package tlv;

import com.lorrerex.card_reader_lib.xutils.EmvTags;
import com.lorrerex.card_reader_lib.xutils.TerminalTransactionQualifiers;

import binding.ViewBinder;

import java.security.SecureRandom;
import java.util.Arrays;

public final class TerminalData {
    static {
        new SecureRandom();
    }

    public static byte[] build(TagSpec tagSpec) {
        int length = tagSpec.length;
        byte[] result = new byte[length];
        byte[] value = null;
        if (tagSpec.tag == EmvTags.i) {
            TerminalTransactionQualifiers vendorTtq = new TerminalTransactionQualifiers();
            byte[] firstBytes = vendorTtq.a;
            firstBytes[0] = ViewBinder.rotate(firstBytes[0], 5, true);
            byte[] secondBytes = vendorTtq.a;
            secondBytes[0] = ViewBinder.rotate(secondBytes[0], 3, true);
            byte[] qualifierBytes = vendorTtq.a;
            // Copying hands on an array separate from the one inside the qualifier object.
            value = Arrays.copyOf(qualifierBytes, qualifierBytes.length);
        }
        ViewBinder.wipe(value);
        if (value != null) {
            // The copy is cut to the shorter length: with length 4 and 3 value bytes, bytes 0 to 2
            // are filled and byte 3 is left as created.
            System.arraycopy(value, 0, result, 0, Math.min(value.length, length));
        }
        return result;
    }
}
