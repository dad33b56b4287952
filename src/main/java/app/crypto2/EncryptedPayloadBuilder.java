/*
 * Encrypts a string with a fresh AES-256 key in GCM mode, then encrypts that key with an RSA
 * public key chosen by client id. The result is a map of URL-safe Base64 strings for the
 * ciphertext, the IV and the wrapped key, plus the client id, so the receiver can unwrap the key
 * with its RSA private key and then decrypt the data.
 */
package app.crypto2;

import android.util.Base64;

import com.amazon.apay.instrumentation.constants.InstrumentationKeys;

import kotlin.text.Charsets;

import kotlin.Pair;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.MapsKt;

public class EncryptedPayloadBuilder {
    public String clientId;

    public EncryptedPayloadBuilder(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Any failure, including one from the RSA step, is rethrown wrapped in the AES-stage
     * exception, so the RSA message appears as the cause.
     */
    public Map<String, String> encrypt(String data) throws Exception {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance("AES");
            keyGen.init(256);
            SecretKey secretKey = keyGen.generateKey();
            Cipher aesCipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");
            // For AES the block size is 16, so the IV is 16 random bytes.
            byte[] iv = new byte[aesCipher.getBlockSize()];
            new SecureRandom().nextBytes(iv);
            // Mode 1 is Cipher.ENCRYPT_MODE; a new key and IV are made on every call, so no key
            // and IV pair is reused.
            aesCipher.init(1, secretKeySpec, new IvParameterSpec(iv));
            // With GCM, the returned bytes are the ciphertext with the authentication tag
            // appended.
            byte[] encryptedData = aesCipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] src = secretKey.getEncoded();
            InstrumentationKeys constants = InstrumentationKeys.INSTANCE;
            // Flag 2 is Base64.NO_WRAP. If the client id has no entry in publicKeys, get returns
            // null and getBytes throws, which surfaces as the wrapped AES-stage exception.
            byte[] publicKeyBytes = Base64.decode(InstrumentationKeys.publicKeys.get(this.clientId).getBytes(StandardCharsets.UTF_8), 2);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = factory.generatePublic(keySpec);
            byte[] encryptedKey = null;
            try {
                // OAEP with SHA-1 must match the padding the key holder uses to unwrap the session
                // key.
                Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
                rsaCipher.init(1, publicKey);
                encryptedKey = rsaCipher.doFinal(src);
            } catch (Exception e) {
                throw new Exception("Exception occured while encrypting session key using RSA encryption algorithm.", e);
            }
            return buildPayload(encryptedKey, encryptedData, iv);
        } catch (Exception e) {
            throw new Exception("Exception occured while encrypting data using AES encryption algorithm.", e);
        }
    }

    public Map<String, String> buildPayload(byte[] sessionKey, byte[] encryptedData, byte[] iv) {
        // The output has no '=' padding or line breaks and uses '-' and '_'.
        String encodedData = new String(Base64.encode(encryptedData, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charsets.UTF_8);
        // A 16-byte IV encodes to 22 characters here, since 128 bits need 21.33 six-bit symbols
        // and no padding is added.
        String encodedIV = new String(Base64.encode(iv, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charsets.UTF_8);
        String encodedSessionKey = new String(Base64.encode(sessionKey, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), Charsets.UTF_8);
        Pair<String, String> pair1 = new Pair<>("encryptedData", encodedData);
        Pair<String, String> pair2 = new Pair<>("iv", encodedIV);
        Pair<String, String> pair3 = new Pair<>("encryptedSessionKey", encodedSessionKey);
        Pair<String, String> pair4 = new Pair<>("clientId", this.clientId);
        return MapsKt.mapOf(new Pair[]{pair1, pair2, pair3, pair4});
    }

    public EncryptedPayloadBuilder() {
    }
}
