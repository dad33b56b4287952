/*
 * Decides whether an installed package is signed by one expected certificate. isSignatureValid
 * rejects any package without exactly one signature, then checkSignatureFingerprint compares a
 * SHA-256 digest of that certificate, written as lowercase hex, with a fixed constant.
 * isTrustedActivity applies the same check to whatever package an intent resolves to. Any failure
 * while computing the fingerprint yields null, which never matches, so the check answers false.
 */
package com.amazon.android.apay.upi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureValidator {
    public static final SignatureValidator INSTANCE = new SignatureValidator();

    public final boolean isSignatureValid(Context context, PackageInfo packageInfo) {
        // Zero signers and several signers both fail here, so the index 0 read later is the only
        // signature.
        if (packageInfo.signatures.length != 1) {
            return false;
        }
        return checkSignatureFingerprint(context, packageInfo);
    }

    private final String getFingerprint(Context context, PackageInfo packageInfo) {
        Signature signature = packageInfo.signatures[0];
        try {
            byte[] signatureBytes = signature.toByteArray();
            InputStream stream = new ByteArrayInputStream(signatureBytes);
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream);
            stream.close();
            // The digest is taken over the certificate's encoded form, not the raw signature
            // bytes. SHA-256 gives 32 bytes, which become 64 hex characters.
            byte[] encoded = certificate.getEncoded();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] digestBytes = digest.digest(encoded);
            return bytesToHex(digestBytes);
        } catch (CertificateException exception) {
            AnalyticsLogger.INSTANCE.sendMetric("CertificateException getting Fingerprint.", "SignatureValidation", context, null, null, kotlin.ExceptionsKt.stackTraceToString(exception));
            return null;
        } catch (NoSuchAlgorithmException e) {
            AnalyticsLogger.INSTANCE.sendMetric("NoSuchAlgorithmException getting Fingerprint.", "SignatureValidation", context, null, null, kotlin.ExceptionsKt.stackTraceToString(e));
            return null;
        } catch (IOException e2) {
            AnalyticsLogger.INSTANCE.sendMetric("IOException getting Fingerprint.", "SignatureValidation", context, null, null, kotlin.ExceptionsKt.stackTraceToString(e2));
            return null;
        }
    }

    // Lowercase hex, two digits per byte.
    private static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (byte value : bytes) {
            // Masking with 0xff turns a negative byte into 0..255. Byte -1 becomes 255, giving ff,
            // while 5 gives a single 5 that the next line pads to 05.
            String hex = Integer.toHexString(value & 0xff);
            if (hex.length() == 1) {
                buffer.append("0");
            }
            buffer.append(hex);
        }
        return buffer.toString();
    }

    private final boolean checkSignatureFingerprint(Context context, PackageInfo packageInfo) {
        // Intrinsics.areEqual handles a null fingerprint without throwing, and null simply
        // compares unequal.
        if (!Intrinsics.areEqual("2f19adeb284eb36f7f07786152b9a1d14b21653203ad0b04ebbf9c73ab6d7625", getFingerprint(context, packageInfo))) {
            return false;
        }
        return true;
    }

    public final boolean isTrustedActivity(Intent intent, Context context) {
        try {
            // Returns false when no activity resolves. Otherwise the flag 64, the value of
            // PackageManager.GET_SIGNATURES, loads the signatures checked above.
            return intent.resolveActivityInfo(context.getPackageManager(), 0) == null ? false : isSignatureValid(context, context.getPackageManager().getPackageInfo(intent.resolveActivityInfo(context.getPackageManager(), 0).packageName, 64));
        } catch (PackageManager.NameNotFoundException e) {
            // A package that resolves but then cannot be found is rethrown unchecked through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
