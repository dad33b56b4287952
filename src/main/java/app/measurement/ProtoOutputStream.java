/*
 * Abstract protobuf writer: subclasses supply the field and raw writes, and static helpers size
 * data before it is written. The size helpers count varint bytes, 7 bits of value per byte.
 * Strings, byte sequences and messages are counted as their varint length prefix plus their
 * payload. Message sizes come from the message when it reports one. Otherwise schema.computeSize
 * works them out and the result is handed back to the message with h.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzin;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class ProtoOutputStream extends zzin {
    public static final Logger logger = Logger.getLogger(ProtoOutputStream.class.getName());
    /**
     * Copied once from UnsafeAccess.enabled when the class loads.
     */
    public static final boolean isUnsafeAvailable = UnsafeAccess.enabled;
    public ProtoBuffer output;

    /**
     * A 200-byte sequence needs a 2-byte length prefix, giving 202.
     */
    public static int computeBytesSizeNoTag(ByteSequence bytes) {
        int size = bytes.size();
        return computeUInt32SizeNoTag(size) + size;
    }

    @Deprecated
    public static int computeGroupSize(int fieldNumber, ProtoMessage message, ProtoSchema schema) {
        // The tag is counted twice, once for the start-group tag and once for the end-group tag,
        // and a group has no length prefix. For field 1, tag 8 takes 1 byte, so 2 bytes go to
        // tags.
        int computeUInt32SizeNoTag = computeUInt32SizeNoTag(fieldNumber << 3);
        int i = computeUInt32SizeNoTag + computeUInt32SizeNoTag;
        zzih impl = (zzih) message;
        int f = impl.f();
        // A value of -1 from f means the message has no size ready, so the schema computes it and
        // h passes it back to the message.
        if (f == -1) {
            f = schema.computeSize(impl);
            impl.h(f);
        }
        return i + f;
    }

    public static int computeMessageSizeNoTag(ProtoMessage message, ProtoSchema schema) {
        zzih impl = (zzih) message;
        int f = impl.f();
        if (f == -1) {
            f = schema.computeSize(impl);
            impl.h(f);
        }
        return computeUInt32SizeNoTag(f) + f;
    }

    /**
     * "abc" encodes to 3 bytes, plus a 1-byte length, giving 4.
     */
    public static int computeStringSizeNoTag(String str) {
        int i;
        try {
            i = Utf8Length.encodedLength(str);
        } catch (InvalidUtf16Exception unused) {
            // If the UTF-16 input is invalid, the size falls back to the byte count of
            // str.getBytes in UTF-8. This keeps the size in step with a writer that encodes the
            // same way.
            i = str.getBytes(TextEncoding.UTF_8).length;
        }
        return computeUInt32SizeNoTag(i) + i;
    }

    public abstract void writeBool(int i, boolean z2) throws IOException;

    public abstract void writeBytes(int i, ByteSequence byteString) throws IOException;

    public abstract void writeEnum(int i, int i2) throws IOException;

    public abstract void writeFixed32(int i, int i2) throws IOException;

    public abstract void writeFixed32NoTag(int i) throws IOException;

    public abstract void writeFixed64(int i, long j) throws IOException;

    public abstract void writeFixed64NoTag(long j) throws IOException;

    public abstract void writeInt32(int i, int i2) throws IOException;

    public abstract void writeInt32NoTag(int i) throws IOException;

    public abstract void writeRawByte(byte b) throws IOException;

    public abstract void writeString(int i, String str) throws IOException;

    public abstract void writeUInt32(int i, int i2) throws IOException;

    public abstract void writeUInt32NoTag(int i) throws IOException;

    public abstract void writeUInt64(int i, long j) throws IOException;

    public abstract void writeUInt64NoTag(long j) throws IOException;

    public ProtoOutputStream() {
    }

    public ProtoOutputStream(ConstructorTag tag) {
    }

    /**
     * Each test checks whether any bit above 7, 14, 21 or 28 bits is set. For example, 127 takes 1
     * byte, 128 takes 2 and 16384 takes 3. Any negative int has its top bits set, so it takes 5
     * bytes.
     */
    public static int computeUInt32SizeNoTag(int i) {
        if ((i & (-128)) == 0) {
            return 1;
        }
        if ((i & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & (-268435456)) == 0 ? 4 : 5;
    }

    public static int computeUInt64SizeNoTag(long j) {
        int i;
        // Values from 0 to 127 fit in one byte. A negative long uses all 64 bits and needs 10
        // bytes.
        if ((j & (-128)) == 0) {
            return 1;
        }
        if (j < 0) {
            return 10;
        }
        // Bits at 35 and above mean at least 6 bytes, and the shift by 28 lets the later tests
        // count the rest. For example, 2^35 starts at 6, shifts to 128 and stays at 6, which is
        // right for 36 bits.
        if ((-34359738368L & j) != 0) {
            i = 6;
            j >>>= 28;
        } else {
            i = 2;
        }
        if ((j & (-2097152)) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & (-16384)) != 0 ? i + 1 : i;
    }

    /**
     * A negative int32 is sign-extended to 64 bits on the wire, so it takes 10 bytes, not 5.
     */
    public static int computeInt32SizeNoTag(int i) {
        if (i >= 0) {
            return computeUInt32SizeNoTag(i);
        }
        return 10;
    }

    /**
     * The field number is shifted left 3 to leave room for the wire type, so field 16 becomes 128
     * and takes 2 bytes.
     */
    public static int computeTagSize(int i) {
        return computeUInt32SizeNoTag(i << 3);
    }
}
