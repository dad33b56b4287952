/*
 * Collects changes in a working message instance and hands it out finished, copying it before any
 * later change so a message already returned stays as it was. The constructor gets the working
 * instance from the default through r(4, ...). mergeFrom and mergeFromBytes fold another message,
 * or encoded bytes, into it through the schema that a0_2.c.a returns for the instance's class. f
 * runs the schema's b step once and sets isBuilt, after which callers hold that same object, so
 * every mutator first calls copyOnWrite and clears the flag. build adds a pass/fail check on top
 * of f.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.zzig;
import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzjz;

import java.io.IOException;

import tlv.MissingFieldException;

public class AbstractMessageBuilder<MessageType extends zzjz<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends zzig {
    /**
     * Read by clone and getDefaultInstance and passed to r(4) and r(5), but never changed by this
     * class.
     */
    public final MessageType defaultInstance;
    public MessageType instance;
    /**
     * True once f has handed out the current instance; while it is set, any change must copy the
     * instance first.
     */
    public boolean isBuilt;

    public AbstractMessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        this.instance = (MessageType) messagetype.r(4, null, null);
        this.isBuilt = false;
    }

    @Override
    public final zzig h(zzih zzih) {
        mergeFrom((MessageType) (zzjz) zzih);
        return this;
    }

    @Override
    public final zzig i(byte[] bArr, int i, int i2) throws ProtoParseException {
        mergeFromBytes(bArr, 0, i2, ExtensionRegistry.getInstance());
        return this;
    }

    /**
     * Gets a new instance, merges the current one into it with the schema's g, and swaps it in, so
     * the object handed out earlier is left alone. Callers clear isBuilt themselves.
     */
    public void copyOnWrite() {
        zzjz messageType = (zzjz) this.instance.r(4, null, null);
        MessageType messageType2 = this.instance;
        a0_2.c.a(messageType.getClass()).g(messageType, messageType2);
        this.instance = (MessageType) messageType;
    }

    @Override
    public final BuilderType clone() {
        // Gets a new builder from the default through r(5, ...) and merges the finished message
        // into it. Calling f() here also marks this builder built, so its next change copies
        // first.
        AbstractMessageBuilder abstractMessageBuilder = (AbstractMessageBuilder) this.defaultInstance.r(5, null, null);
        abstractMessageBuilder.mergeFrom(f());
        return (BuilderType) abstractMessageBuilder;
    }

    public final BuilderType mergeFrom(MessageType messageType) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessageType messageType2 = this.instance;
        // g merges its second argument into its first, here the argument into the working
        // instance.
        a0_2.c.a(messageType2.getClass()).g(messageType2, messageType);
        return (BuilderType) this;
    }

    public final BuilderType mergeFromBytes(byte[] bArr, int i, int i2, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        try {
            a0_2.c.a(this.instance.getClass()).i(this.instance, bArr, 0, i2, new ExtensionReader(extensionRegistry));
            return (BuilderType) this;
        } catch (ProtoParseException e) {
            throw e;
        } catch (IndexOutOfBoundsException unused) {
            throw ProtoParseException.truncatedMessage();
        } catch (IOException e2) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e2);
        }
    }

    @Override
    public final MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    /**
     * r(1) gives a cached byte. A value of 1 passes at once and 0 fails at once. Any other value
     * runs the schema's d check and stores the outcome through r(2): it passes f when d is true
     * and null otherwise. A failed check throws MissingFieldException.
     */
    public final MessageType build() {
        MessageType f = f();
        byte byteValue = ((Byte) f.r(1, null, null)).byteValue();
        boolean z = false;
        if (byteValue != 1) {
            Object valueOf;
            if (byteValue == 0) {
                valueOf = null;
            } else {
                boolean isInitialized = a0_2.c.a(f.getClass()).d(f);
                if (true != isInitialized) {
                    valueOf = null;
                } else {
                    valueOf = f;
                }
                f.r(2, valueOf, null);
                z = isInitialized;
            }
        } else {
            z = true;
        }
        if (z) {
            return f;
        }
        throw new MissingFieldException();
    }

    @Override
    public MessageType f() {
        // Repeated calls return the same object without running b again.
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType messageType = this.instance;
        a0_2.c.a(messageType.getClass()).b(messageType);
        this.isBuilt = true;
        return this.instance;
    }
}
