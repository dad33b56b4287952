package app.analytics;

import com.google.android.gms.internal.measurement.zzob;

import java.security.AlgorithmParameters;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import org.bouncycastle.crypto.digests.CSHAKEDigest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.engines.Salsa20Engine;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.util.Pack;

import crypto.CryptoSupport;
import crypto.ExtendableOutputHash;
import crypto.HashAlgorithm;
import digests.DigestIds;
import ident.DigestId;
import params.KeyMaterial;
import params.KeyWithNonce;
import strings.StringConcat;
import table.LookupTable;

public class Scrypt implements FlagSource, CryptoSupport {
    public static final Scrypt INSTANCE = new Scrypt();

    /**
     * Clear int array content.
     *
     * @param intArray input int array
     */
    public static void clearInts(int[] intArray) {
        if (intArray == null) return;
        Arrays.fill(intArray, 0);
    }

    /**
     * Clear int[][] content.
     *
     * @param intArrayArray input int[][]
     */
    public static void clearIntArrays(int[][] intArrayArray) {
        for (int i = 0; i < intArrayArray.length; ++i) {
            clearInts(intArrayArray[i]);
        }
    }

    /**
     * Encode a 32 bit integer into 4 bytes using Little-Endian byte order.
     *
     * @param value 32 bit integer to encode
     * @param output buffer to write the 4 bytes
     * @param outOff offset of the buffer area to write the 4 bytes
     */
    public static void writeIntLE(int value, byte[] output, int outOff) {
        output[outOff] = (byte) (value);
        output[outOff + 1] = (byte) (value >>> 8);
        output[outOff + 2] = (byte) (value >>> 16);
        output[outOff + 3] = (byte) (value >>> 24);
    }

    /**
     * Get integer leElements in little endian.
     *
     * @param input data
     * @param inOff offset in data
     * @return integer leElements in little endian.
     */
    public static int readIntLE(byte[] input, int inOff) {
        // The 0xff masks stop sign extension, and + works like | because the byte fields never
        // overlap. Example: bytes {0x78, 0x56, 0x34, 0x12} give 0x12345678.
        return ((input[inOff] & 0xff))
            + ((input[inOff + 1] & 0xff) << 8)
            + ((input[inOff + 2] & 0xff) << 16)
            + ((input[inOff + 3] & 0xff) << 24);
    }

    /**
     * 将bytes中的一部分转换为无符号型整数。
     *
     * @param input 输入byte数组。
     * @param inOff 输入偏移量。
     * @param len 要转换的长度。
     * @return bytes中指定长度合并而来的无符号型整数。
     */
    public static int readIntBE(byte[] input, int inOff, int len) {
        int n = 0;

        // Byte inOff + i lands at bit i * 8, so the first byte is the lowest: {0x01, 0x02} with
        // len 2 gives 0x0201. len must be at most 4 for the result to fit in an int.
        for (int i = len - 1; i >= 0; --i) {
            int b = (input[inOff + i] & 0xff);
            n |= (b << (i * 8));
        }

        return n;
    }

    /**
     * XOR b1 with b2 (starting at b2Off) into output.
     * @param b1 first input int array
     * @param b2 second input int array
     * @param b2Off offset applied in second input int array
     * @param output xored int array
     */
    public static void xorInts(int[] b1, int[] b2, int b2Off, int[] output) {
        // The length of output sets the count. b1 needs at least that many words and b2 at least
        // b2Off plus that many. output may be b1 itself, since each word is read before it is
        // written.
        int i = output.length;
        while (--i >= 0) {
            output[i] = b1[i] ^ b2[b2Off + i];
        }
    }

    public static void salsaBlockMix(int[] blockWords, int[] xn, int[] t, int[] y, int r) {
        // xn is seeded from the last 16-word chunk of the input block.
        System.arraycopy(blockWords, blockWords.length - 16, xn, 0, 16);

        int half = blockWords.length >>> 1;
        int start1 = 0;
        int start2 = 0;

        // Runs 2r times, one 16-word chunk per pass. For r = 2 (64 words, half 32) the chunks land
        // in y at 0, 32, 16, 48, so even chunks fill the lower half in order and odd chunks the
        // upper half.
        for (int i = r << 1; i > 0; i--) {
            xorInts(xn, blockWords, start1, t);
            Salsa20Engine.i(8, t, xn);
            System.arraycopy(xn, 0, y, start2, 16);

            // alternate between the lower and upper half of y
            start2 = half + start1 - start2;
            start1 += 16;
        }
    }

    /**
     * Fills 1024 shorts from the SHAKE128 output of the seed, keeping only values below 0xF005.
     */
    public static void fillShortsFromShake(short[] shorts, byte[] salt) {
        int i = 0;
        SHAKEDigest shakeDigest = new SHAKEDigest(128);
        shakeDigest.j(salt, 0, salt.length);
        while (true) {
            // Each pass takes 256 bytes, which is 128 little-endian 16-bit candidates, into a
            // fresh array.
            int elementCount = 256;
            byte[] data = new byte[elementCount];
            shakeDigest.o(data, 0, data.length);
            for (int j = 0; j < data.length; j += 2) {
                int v = ((data[j] & 0xFF) | ((data[j + 1] & 0xFF) << 8));
                // values from 0xF005 upward are rejected
                if (v < 0xF005) {
                    shorts[i] = (short) v;
                    i++;

                    // shorts needs room for 1024 values, and the loop ends only once that many
                    // have been accepted.
                    if (i == 1024) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * scrypt 密钥派生。
     *
     * @param password
     *            用户密码 passphrase
     * @param salt
     *            盐
     * @param N
     *            成本参数，须为大于1的2的幂
     * @param r
     *            块大小
     * @param p
     *            并行化参数
     * @param dkLen
     *            期望的结果密钥长度
     * @return 密钥
     */
    public static byte[] scrypt(byte[] password, byte[] salt, int N, int r, int p, int dkLen) {
        // The checks run in order. (N - 1 & N) parses as ((N - 1) & N) and is zero only for powers
        // of two: 16 passes, while 12 gives 8 and fails. The 65536 limit applies only when r is 1.
        final int SCRYPT_MAX_N_THRESHOLD = 65536;

        // 校验输入参数
        if (password == null) {
            throw new IllegalArgumentException("Passphrase P must be provided.");
        } else if (salt == null) {
            throw new IllegalArgumentException("Salt S must be provided.");
        } else if (N <= 1 || (N - 1 & N) != 0) {
            throw new IllegalArgumentException("Cost parameter N must be > 1 and a power of 2");
        } else if (r == 1 && N >= SCRYPT_MAX_N_THRESHOLD) {
            throw new IllegalArgumentException("Cost parameter N must be > 1 and < 65536.");
        } else if (r < 1) {
            throw new IllegalArgumentException("Block size r must be >= 1.");
        }

        int r128 = r * 128;
        // Keeps p * r128 * 8 within int, since pbkdf2Sha256 multiplies the length by 8. With r =
        // 8, r128 is 1024 and the cap is 262143.
        final int SCRYPT_MAX_P = Integer.MAX_VALUE / (r128 * 8);
        if (p < 1 || p > SCRYPT_MAX_P) {
            throw new IllegalArgumentException("Parallelisation parameter p must be >= 1 and <= " + SCRYPT_MAX_P
                        + " (based on block size r of " + r + ")");
        } else if (dkLen < 1) {
            throw new IllegalArgumentException("Generated key length dkLen must be >= 1.");
        }

        // A one-iteration PBKDF2 expands into p lanes of 128r bytes each.
        byte[] bytes = pbkdf2Sha256(password, salt, p * r128);

        // int数组的长度
        int bytesLen = bytes.length >>> 2;

        int[] b = null;
        try {
            int off = 0;

            b = new int[bytesLen];

            for (int i = 0; i < bytesLen; ++i) {
                b[i] = Pack.g(bytes, off);
                off += 4;
            }

            // 按内存用量把 V 表拆成 2^iterations 段
            int words = N * r;
            int iterations;
            // Halves the words count until it reaches 1024. For N = 16384 and r = 8, words starts
            // at 131072 and iterations ends at 7.
            for (iterations = 0; N - iterations > 2 && words > 1024; iterations++, words >>>= 1) {
            }

            int blockWordCount = r128 >>> 2;
            // Each lane of 32r words is mixed on its own, in place.
            for (int pOff = 0; pOff < bytesLen; pOff += blockWordCount) {
                roMix(b, pOff, N, iterations, r);
            }

            Pack.f(b, bytes, 0);

            // The mixed lanes become the salt of the final PBKDF2, which yields dkLen bytes.
            return pbkdf2Sha256(password, bytes, dkLen);
        } finally {
            // Wipes on every exit, including failures. clearInts tolerates b still being null.
            if (bytes != null) {
                Arrays.fill(bytes, (byte) 0);
            }
            clearInts(b);
        }
    }

    public static byte[] pbkdf2Sha256(byte[] password, byte[] salt, int outputLength) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());
        generator.a = password;
        generator.b = salt;
        generator.c = 1;
        // outputLength * 8 must stay within int.
        KeyMaterial key = (KeyMaterial) generator.e(outputLength * 8);
        return key.keyBytes;
    }

    public static void roMix(int[] blockWords, int start, int N, int iterations, int r) {
        // For N = 16384 and iterations 7: powerN 14, tN 128, v 128, power 7, tNm 127. The table
        // holds N blocks split into v arrays of tN blocks each.
        int powerN = Integer.numberOfTrailingZeros(N);
        int tN = N >>> iterations;
        int v = 1 << iterations;
        int tNm = tN - 1;
        int power = powerN - iterations;

        int blockWordCount = r * 32;

        int[] xn = new int[16];
        int[] xt = new int[16];
        int[] t = new int[blockWordCount];
        int[] y = new int[blockWordCount];

        int[][] vs = new int[v][];

        try {
            // copy from blockWords[start] into y
            System.arraycopy(blockWords, start, y, 0, blockWordCount);

            for (int i = 0; i < v; ++i) {
                int[] stepI = new int[tN * blockWordCount];
                vs[i] = stepI;
                int indexNum = 0;
                // Two blocks are stored per pass, so tN must be at least 2. y carries over between
                // segments, so the segments together form one chain of N blocks.
                for (int j = 0; j < tN; j += 2) {
                    System.arraycopy(y, 0, stepI, indexNum, blockWordCount);
                    indexNum += blockWordCount;
                    salsaBlockMix(y, xn, xt, t, r);
                    System.arraycopy(t, 0, stepI, indexNum, blockWordCount);
                    indexNum += blockWordCount;
                    salsaBlockMix(t, xn, xt, y, r);
                }
            }

            int mask = N - 1;
            for (int i = 0; i < N; ++i) {
                // The index comes from the first word of the last 16-word chunk, masked into
                // 0..N-1.
                int idx = (y[blockWordCount - 16] & mask);
                // The high bits (idx >>> power) pick the segment and the low bits (idx & tNm) pick
                // the block within it.
                int[] vj = vs[idx >>> power];
                int tmp = (idx & tNm) * blockWordCount;
                System.arraycopy(vj, tmp, t, 0, blockWordCount);
                // t is both input and output, which works because the XOR goes element by element.
                xorInts(t, y, 0, t);
                salsaBlockMix(t, xn, xt, y, r);
            }

            // copy output in y to blockWords[start].
            System.arraycopy(y, 0, blockWords, start, blockWordCount);
        } finally {
            // Wipes on every exit. Segments left null by a failed allocation are skipped by
            // clearInts.
            clearIntArrays(vs);
            clearIntArrays(new int[][]{y, xn, xt, t});
        }
    }

    /*
     * Replaces the first 32 bytes of msg with their SHA3-256 hash.
     */
    public static void sha3Hash256(byte[] msg)
    {
        SHA3Digest mfDigest = new SHA3Digest(256);
        mfDigest.j(msg, 0, 32);
        mfDigest.c(msg, 0);
    }

    /**
     * Binary search for key + 1 in the sorted keys; returns its index, or the insertion point if absent.
     */
    public static final int findIndex(LookupTable intMap, int key) {
        // key Integer.MAX_VALUE wraps to Integer.MIN_VALUE here, so the search returns 0.
        int key2 = key + 1;
        int[] keys = intMap.sortedKeys;

        int low = 0;
        // Assumes entries and sortedKeys have the same length.
        int high = intMap.entries.length - 1;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midVal = keys[mid];

            if (midVal < key2) {
                low = mid + 1;
            } else if (midVal > key2) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // result is always negative, so ~result equals low. A miss therefore returns the insertion
        // point, e.g. keys {2, 5, 9} with key 3 give 1, the same as key 4.
        int result = -(low + 1);
        return result < 0 ? ~result : result;
    }

    /**
     * Produces the digest output; extendable-output digests yield twice their nominal size.
     */
    public static byte[] readFully(HashAlgorithm source) {
        int totalLength = source.getOutputSize();
        if (source instanceof ExtendableOutputHash) {
            totalLength *= 2;
        }
        byte[] allData = new byte[totalLength];

        if (source instanceof ExtendableOutputHash) {
            ((ExtendableOutputHash) source).finishWithLength(allData, 0, totalLength);
        } else {
            source.finish(allData, 0);
        }
        return allData;
    }

    public static void shake128(byte[] outBuff, int outOff, int outLen, byte[] inBuff, int inOff, int inLength) {
        SHAKEDigest digest = new SHAKEDigest(128);
        digest.j(inBuff, inOff, inLength);
        digest.o(outBuff, outOff, outLen);
        digest.reset();
    }

    public static void shake256(byte[] outBuff, int outOff, int outLen, byte[] inBuff, int inOff, int inLength) {
        SHAKEDigest digest = new SHAKEDigest(256);
        digest.j(inBuff, inOff, inLength);
        digest.o(outBuff, outOff, outLen);
        digest.reset();
    }

    /*
     * ChaCha20 applied in place to buf[off, off + i).
     */
    public static void chaCha20Crypt(byte[] key, byte[] nonce, byte[] buf, int off, int i) {
        // Uses 20 rounds. A new engine per call means no keystream position carries over between
        // calls.
        Salsa20Engine chacha = new ChaChaEngine(20);
        KeyWithNonce params = new KeyWithNonce(new KeyMaterial(key), nonce);
        chacha.a(true, params);
        chacha.d(buf, off, i, buf, off);
    }

    /**
     * keyedDigest128 is a cSHAKE128 hash whose customization string is the two bytes of key.
     * @param outBuff where output will be written
     * @param outOff offset to output buffer
     * @param outLen length of the output
     * @param key customization value
     * @param inBuff input
     * @param inOff offset to input buffer
     * @param inLength length of the input
     */
    public static void keyedDigest128(byte[] outBuff, int outOff, int outLen, short key, byte[] inBuff, int inOff, int inLength) {
        // Low byte first: key 0x0102 gives {0x02, 0x01}.
        byte[] personalization = new byte[2];
        personalization[0] = (byte) key;
        personalization[1] = (byte) (key >> 8);
        CSHAKEDigest hashCshake = new CSHAKEDigest(128, null, personalization);
        hashCshake.j(inBuff, inOff, inLength);
        hashCshake.o(outBuff, outOff, outLen);
        hashCshake.reset();
    }

    /**
     * keyedDigest256 is a cSHAKE256 hash whose customization string is the two bytes of key.
     * @param outBuff where output will be written
     * @param outOff offset to output buffer
     * @param outLen length of the output
     * @param key customization value
     * @param inBuff input
     * @param inOff offset to input buffer
     * @param inLength length of the input
     */
    public static void keyedDigest256(byte[] outBuff, int outOff, int outLen, short key, byte[] inBuff, int inOff, int inLength) {
        byte[] personalization = new byte[2];
        personalization[0] = (byte) key;
        personalization[1] = (byte) (key >> 8);
        CSHAKEDigest hashCshake = new CSHAKEDigest(256, null, personalization);
        hashCshake.j(inBuff, inOff, inLength);
        hashCshake.o(outBuff, outOff, outLen);
        hashCshake.reset();
    }

    /**
     * Maps a digest name to its identifier.
     * @param name "SHA-256", "SHA-512", "SHAKE128" or "SHAKE256"
     * @return the digest identifier
     */
    public static DigestId digestByName(String name) {
        // Matching is exact and case-sensitive. A null name throws NullPointerException.
        if (name.equals("SHA-256")) {
            return DigestIds.SHA256;
        } else if (name.equals("SHA-512")) {
            return DigestIds.SHA512;
        } else if (name.equals("SHAKE128")) {
            return DigestIds.SHAKE128;
        } else if (name.equals("SHAKE256")) {
            return DigestIds.SHAKE256;
        } else {
            throw new IllegalArgumentException(StringConcat.concat("unrecognized digest: ", name));
        }
    }

    /**
     * Returns the parameter spec of params, trying AlgorithmParameterSpec first and then each of
     * extraSpecs; null if none can be obtained.
     */
    public static AlgorithmParameterSpec loadParameterSpec(
            AlgorithmParameters params, Class[] extraSpecs) {
        try {
            // extraSpecs is consulted only if this call fails. Null entries are skipped, every
            // failure is swallowed, and null is returned when all attempts fail.
            return params.getParameterSpec(AlgorithmParameterSpec.class);
        } catch (Exception e) {
            // fall back to the given spec classes
            for (int i = 0; i != extraSpecs.length; i++) {
                if (extraSpecs[i] != null) {
                    try {
                        return params.getParameterSpec(extraSpecs[i]);
                    } catch (Exception ex) {
                    }
                }
            }

            return null;
        }
    }

    @Override
    public Object get() {
        FlagHolder<Long> flagHolder = FlagKeys.longFlag;
        return zzob.b.zza().b();
    }
}
