/*
 * Adds OAEP padding with MGF1 masks around an asymmetric block cipher. The constructor hashes the
 * optional label once. init sets the random source and the mode that processBlock reads, so init
 * must run before any block is processed. Encryption builds a block of masked seed, masked label
 * hash, zero padding, a 0x01 marker and the message, then sends it to the engine. Decryption
 * removes the masks, checks the hash, marker and length together, and returns the bytes after the
 * marker. The label hash length h also sets the seed length and the 1 + 2h overhead.
 */
package crypto;

import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.params.ParametersWithRandom;

/**
 * Encryption scheme combining the MGF1 mask-generation algorithm with the OAEP padding scheme.
 */
public class OaepEncoding implements AsymmetricBlockCipher {
    /**
     * processBlock passes padded blocks into this cipher when encrypting and strips the padding
     * from its output when decrypting.
     */
    public AsymmetricBlockCipher engine;
    /**
     * maskGenerate resets this digest on every call, so any partial input left in it is discarded.
     */
    public Digest mgfDigest;
    /**
     * Computed once in the constructor; its length h is also used as the seed length.
     */
    public byte[] labelHash;

    /**
     * Basic constructor.
     *
     * @param engine            the asymmetric cipher to use as the underlying algorithm.
     * @param oaepDigest        digest to use for the label hash.
     * @param mgfDigest         digest to use in the MFG1 step.
     * @param oaepLabel         optional label bytes for the message, null if none.
     */
    public OaepEncoding(AsymmetricBlockCipher engine, Digest oaepDigest, Digest mgfDigest, byte[] oaepLabel) {
        this.engine = engine;
        this.mgfDigest = mgfDigest;
        this.labelHash = new byte[oaepDigest.getDigestSize()];

        // The reset keeps earlier input in the caller's digest out of the label hash; a null label
        // hashes empty input.
        oaepDigest.reset();
        if (oaepLabel != null) {
            oaepDigest.update(oaepLabel, 0, oaepLabel.length);
        }

        oaepDigest.doFinal(labelHash, 0);
    }

    @Override
    public void init(boolean forEncryption, CipherParameters param) {
        // The random source comes from the parameters when one is given and from the registrar
        // default otherwise; it is used only to make the encryption seed.
        if (param instanceof ParametersWithRandom) {
            ParametersWithRandom pwr = (ParametersWithRandom)param;
            random = pwr.getRandom();
        } else {
            random = CryptoServicesRegistrar.getSecureRandom();
        }

        // param goes to the engine unchanged, including any ParametersWithRandom wrapper.
        engine.init(forEncryption, param);
        this.forEncryption = forEncryption;
    }

    @Override
    public int getInputBlockSize() {
        int baseBlockSize = engine.getInputBlockSize();

        if (forEncryption) {
            // Encryption reserves 1 + 2h bytes, so a 256-byte engine block with a 32-byte hash
            // leaves 256 - 1 - 64 = 191 message bytes.
            return baseBlockSize - 1 - 2 * labelHash.length;
        } else {
            return baseBlockSize;
        }
    }

    @Override
    public int getOutputBlockSize() {
        int baseBlockSize = engine.getOutputBlockSize();

        if (forEncryption) {
            return baseBlockSize;
        } else {
            // Decryption output shrinks by the same overhead as encryption input.
            return baseBlockSize - 1 - 2 * labelHash.length;
        }
    }

    @Override
    public byte[] processBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        if (forEncryption) {
            if (inLen > getInputBlockSize()) {
                throw new DataLengthException("input data too long");
            }

            // This equals the engine input block size, and fresh zeros fill the gap between the
            // label hash and the marker.
            byte[] block = new byte[getInputBlockSize() + 1 + 2 * labelHash.length];

            // The message is right-aligned, so 10 bytes in a 256-byte block fill indices 246 to
            // 255 and the marker goes at 245.
            System.arraycopy(in, inOff, block, block.length - inLen, inLen);

            block[block.length - inLen - 1] = 0x01;                     // mark the start of the padding
            // The label hash goes right after the seed area, at offset h.
            System.arraycopy(labelHash, 0, block, labelHash.length, labelHash.length);

            //
            // create the masking block.
            //
            byte[] seed = new byte[labelHash.length];

            // A fresh seed on every call means the same message encrypts to different blocks.
            random.nextBytes(seed);

            //
            // mask the message block.
            //
            byte[] dbMask = maskGenerate(seed, 0, seed.length, block.length - labelHash.length);

            // Everything after the seed area (label hash, padding, marker and message) is masked
            // with MGF1 of the seed.
            for (int i = labelHash.length; i != block.length; i++) {
                block[i] ^= dbMask[i - labelHash.length];
            }

            //
            // add in the seed block
            //
            System.arraycopy(seed, 0, block, 0, labelHash.length);

            //
            // mask the seed
            //
            byte[] seedMask = maskGenerate(block, labelHash.length, block.length - labelHash.length, labelHash.length);

            // The seed is masked with MGF1 of the already-masked data area; this order lets
            // decryption recover the seed first.
            for (int i = 0; i != labelHash.length; i++) {
                block[i] ^= seedMask[i];
            }
            return engine.processBlock(block, 0, block.length);
        }

        byte[] data = engine.processBlock(in, inOff, inLen);
        byte[] block = new byte[engine.getOutputBlockSize()];
        // A block with no room for the seed, hash and marker is flagged here but rejected only in
        // the combined check, after the unmasking.
        boolean shortData = (block.length < (1 + (2 * labelHash.length))) ? true : false;

        //
        // copy the data up so it's byte 0 of our buffer.
        //
        if (data.length <= block.length){
            // Shorter engine output is right-aligned, so the missing leading bytes become zeros.
            System.arraycopy(data, 0, block, block.length - data.length, data.length);
        }
        else {
            System.arraycopy(data, 0, block, 0, block.length);
            // Output longer than the block is cut off and marked invalid.
            shortData = true;
        }

        //
        // unmask the seed.
        //
        byte[] seedMask = maskGenerate(block, labelHash.length, block.length - labelHash.length, labelHash.length);

        // The seed is recovered first, reversing the encryption order.
        for (int i = 0; i != labelHash.length; i++) {
            block[i] ^= seedMask[i];
        }

        //
        // unmask the masked block.
        //
        byte[] dbMask = maskGenerate(block, 0, labelHash.length, block.length - labelHash.length);

        // With the seed restored, its MGF1 mask is removed from the data area.
        for (int i = labelHash.length; i != block.length; i++)
        {
            block[i] ^= dbMask[i - labelHash.length];
        }

        //
        // check the hash of the encoded data is a match to the label hash.
        //
        boolean labelHashWrong = false;

        // Every byte is compared without stopping early, and the flag is checked only in the
        // combined test below.
        for (int i = 0; i != labelHash.length; i++) {
            if (labelHash[i] != block[labelHash.length + i]) {
                labelHashWrong = true;
            }
        }

        //
        // find the data block
        //
        int start = block.length;

        // The scan starts at 2h, past the seed and label hash, and notes the first non-zero byte
        // without leaving the loop.
        for (int index = 2 * labelHash.length; index != block.length; index++)
        {
            if (block[index] != 0 & start == block.length) {
                start = index;
            }
        }

        boolean dataStartWrong = (start > (block.length - 1));
        // The first non-zero byte must be the 0x01 marker.
        boolean wrongMarker = (block[start] != 1);

        start++;

        // The non-short-circuit | evaluates all four flags, and any one of them rejects the block.
        if (dataStartWrong | wrongMarker | shortData | labelHashWrong) {

            // The decoded block is wiped before the exception is thrown.
            Arrays.fill(block, (byte)0);
            throw new InvalidCipherTextException("data wrong");
        }

        //
        // extract the data block
        //
        byte[] output = new byte[block.length - start];

        // The output is everything after the marker, so a marker at 245 in a 256-byte block gives
        // 10 bytes.
        System.arraycopy(block, start, output, 0, output.length);
        // The working buffer is zeroed before returning.
        Arrays.fill(block, (byte)0);
        return output;
    }

    /**
     * int to octet string.
     */
    public final void putInt(int value, byte[] out) {
        // Big-endian order, so 258 becomes 00 00 01 02.
        out[0] = (byte)(value >>> 24);
        out[1] = (byte)(value >>> 16);
        out[2] = (byte)(value >>> 8);
        out[3] = (byte)value;
    }

    /**
     * mask generator function, as described in PKCS1v2.
     */
    public final byte[] maskGenerate(byte[] seed, int off, int seedLen, int length) {
        byte[] out = new byte[length];
        int digestSize = mgfDigest.getDigestSize();
        byte[] currentOut = new byte[digestSize];
        byte[] counter = new byte[4];

        mgfDigest.reset();

        int pos;
        // Each full chunk hashes the seed range and then a 4-byte counter starting at 0.
        for (pos = 0; pos < length / digestSize; pos++) {
            putInt(pos, counter);

            mgfDigest.update(seed, off, seedLen);
            mgfDigest.update(counter, 0, 4);
            mgfDigest.doFinal(currentOut, 0);
            System.arraycopy(currentOut, 0, out, pos * digestSize, digestSize);
        }

        // For length 100 and a 32-byte digest, three chunks fill 96 bytes, then counter 3 supplies
        // the last 4 bytes.
        int outOff = digestSize * pos;
        if (outOff < length) {
            putInt(pos, counter);

            mgfDigest.update(seed, off, seedLen);
            mgfDigest.update(counter, 0, 4);
            mgfDigest.doFinal(currentOut, 0);

            System.arraycopy(currentOut, 0, out, outOff, length - outOff);
        }
        return out;
    }

    /**
     * Set by init; it chooses between padding and unpadding and decides which block sizes are
     * reported.
     */
    public boolean forEncryption;
    /**
     * Set by init and read only when drawing the encryption seed.
     */
    public SecureRandom random;

}
