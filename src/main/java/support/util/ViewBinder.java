/*
 * Groups independent static helpers for byte and bit manipulation, view lookup, code-to-name
 * mapping, Bundle access, string formatting and dispatching calls within a small expression scope.
 * The helpers keep no shared state and can be called in any order. lenientFormat is the only one
 * that builds on another helper: it renders every argument through lenientToString before
 * substituting it.
 */
package support.util;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.measurement.Scope;

import app.config.ServiceConfig;

import app.common.Messages;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;

import app.format.StringFormatter;

import app.text.HtmlText;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ViewBinder {

    public static final ViewBinder INSTANCE = new ViewBinder();

    /**
     * Encodes each byte as two uppercase hex digits, high nibble first, so the output is twice the
     * input length. A null array yields a marker string instead of throwing, and an empty array
     * yields an empty string.
     */
    public static String toHexString(byte[] bytes) {

        if (bytes == null) {
            return "!!!EMPTY BYTES!!!";
        } else {

            char[] hexArray = "0123456789ABCDEF".toCharArray();

            char[] hexChars = new char[bytes.length * 2];

            for (int index = 0; index < bytes.length; index++) {

                // Masking turns a negative byte into 0..255, so -1 becomes 255 and encodes as FF.
                // Without the mask, the unsigned shift of a negative int would index far past the
                // table.
                int currentByte = bytes[index] & 0xff;

                hexChars[index * 2] = hexArray[currentByte >>> 4];

                hexChars[index * 2 + 1] = hexArray[currentByte & 0x0f];

            }
            return new String(hexChars);
        }
    }

    /**
     * Searches only the children of a ViewGroup, using findViewById on each, which matches the
     * child itself or its descendants, so the given view itself never matches. Returns the first
     * hit in child order, or null for a non-group view or no match.
     */
    public static View findViewByIdRecursive(View view, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0, count = viewGroup.getChildCount(); index < count; index++) {
                View childView = viewGroup.getChildAt(index);
                View findView = childView.findViewById(id);
                if (findView != null) {
                    return findView;
                }
            }
        }
        return null;
    }

    /**
     * Reverses toHexString after removing spaces, so "0A FF" decodes to {10, -1} and either letter
     * case parses. An odd length after removing spaces throws IllegalArgumentException, and a
     * non-hex pair throws NumberFormatException from parseInt.
     */
    public static byte[] hexToBytes(String pHexBinary) {

        if (pHexBinary == null) {
            throw new IllegalArgumentException("Argument can't be null");
        } else {

            String wNormalized = pHexBinary.replace(" ", "");
            if (wNormalized.length() % 2 != 0) {
                throw new IllegalArgumentException(HtmlText.concat("Hex binary needs to be even-length :", pHexBinary));
            } else {
                // The length is even at this point, so the rounding divides exactly; for example,
                // 8 characters give 4 bytes.
                byte[] wResult = new byte[Math.round((float)wNormalized.length() / 2.0f)];
                int wByteIndex = 0;

                for(int wNdx = 0; wNdx < wNormalized.length(); wNdx += 2) {
                    // byteValue keeps the low 8 bits, so "FF" parses to 255 and is stored as -1.
                    wResult[wByteIndex] = Integer.valueOf(Integer.parseInt(wNormalized.substring(wNdx, wNdx + 2), 16)).byteValue();
                    ++wByteIndex;
                }

                return wResult;

            }
        }
    }

    /**
     * Codes without a case, such as 1, 9, 11 and 12, fall through to "unknown status code: "
     * followed by the number.
     */
    public static String statusCodeToString(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
        }
        return StringFormatter.concat(32, "unknown status code: ", statusCode);
    }

    /**
     * Bit 0 is the least significant. For example, pValue 5 (binary 101) with index 2 selects 4
     * and gives true, while index 1 gives false. Indexes outside 0..31 are rejected because Java
     * shifts of an int by them would silently wrap.
     */
    public static boolean isBitSet(int pValue, int pBitIndex) {
        if (pBitIndex < 0 || pBitIndex > 31) {
            throw new IllegalArgumentException(Messages.concat("parameter 'pBitIndex' must be between 0 and 31. pBitIndex=", pBitIndex));
        } else {

            int wBitSelector = 1 << pBitIndex;

            return (pValue & wBitSelector) != 0;
        }
    }

    /**
     * Only indexes 0..7 address a byte. Setting bit 7 of 0 gives 0x80, which is -128 as a byte,
     * and clearing bit 0 of 3 gives 2.
     */
    public static byte setBit(byte pValue, int pBitIndex, boolean pBitState) {
        if (pBitIndex < 0 || pBitIndex > 7) {
            throw new IllegalArgumentException(Messages.concat("parameter 'pBitIndex' must be between 0 and 7. pBitIndex=", pBitIndex));
        }

        int wBitSelector = 1 << pBitIndex;

        if (pBitState) {
            return (byte) (pValue | wBitSelector);
        } else {
            // The complement has every bit set except the chosen one, so the AND clears just that
            // bit and keeps the rest.
            return (byte) (pValue & ~wBitSelector);
        }
    }


    public static ServiceConfig config;

    /**
     * Returns defaultValue for an absent key or a stored null, and returns the value itself when
     * it is an instance of expectedType. Any other type throws IllegalStateException naming the
     * key and both types. Stored primitives come back boxed, so expectedType must be a wrapper
     * class such as Long.class; long.class would always throw.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class<?> expectedType, Object defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        } else if (expectedType.isAssignableFrom(value.getClass())) {
            return value;
        } else {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, expectedType.getCanonicalName(), value.getClass().getCanonicalName()));
        }
    }

    /**
     * Substitutes only %s placeholders, in order, and copies other % sequences literally. For
     * example, "a %s b" with arguments 1, 2, 3 gives "a 1 b [2, 3]", and with no arguments the
     * template is returned unchanged.
     */
    public static String lenientFormat(
            String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // The args array is overwritten in place with string forms, so an array passed
            // explicitly by the caller is modified.
            args[i] = lenientToString(args[i]);
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int templateStart = 0;
        int i;
        for (i = 0; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                // Breaking early leaves i at the first unused argument, which the bracketed tail
                // below picks up.
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }
        // Copies whatever follows the last substituted placeholder, including any %s left without
        // an argument.
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Keeps a throwing toString from aborting the format. The failure is logged at WARNING and
     * replaced with "<ClassName@hash threw ExceptionClass>".
     */
    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Default toString() behavior - see Object.toString()
            String objectToString =
                    o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
            String exceptionToString = e.getClass().getName();
            // The extra 9 in the capacity covers the fixed characters: both angle brackets plus "
            // threw ".
            return new StringBuilder(exceptionToString.length() + 9 + objectToString.length())
                    .append('<')
                    .append(objectToString)
                    .append(" threw ")
                    .append(exceptionToString)
                    .append(">")
                    .toString();
        }
    }

    /**
     * The object must be a string value (zzat) or the cast throws ClassCastException. Scope variables
     * are checked first, so a variable named hasOwnProperty hides the built-in.
     */
    public static zzap callObjectMethod(
            Scope scope,
            zzap object,
            zzg callContext,
            List<zzap> arguments) {

        zzat objectId = (zzat) object;

        // Functions are looked up by name in the scope.
        if (scope.hasVariable(objectId.zzi())) {
            zzap objectFunction = scope.getVariable(objectId.zzi());
            if (!(objectFunction instanceof zzai)) {
                throw new IllegalArgumentException(String.format("%s is not a function", objectId.zzi()));
            }
            // A scope variable must be a zzai or the call is rejected, and its zza result is
            // returned unchanged.
            return ((zzai) objectFunction).zza(callContext, arguments);
        } else if ("hasOwnProperty".equals(objectId.zzi())) {
            zzh.zzh("hasOwnProperty", 1, arguments);
            // The first argument goes through callContext.zzb, and the resulting name is looked up
            // in the scope, so the answer reflects scope variables.
            boolean hasOwnProperty =
                    scope.hasVariable(callContext.zzb(arguments.get(0)).zzi());
            // Answers with one of two shared constants: zzk when the variable exists, zzl
            // otherwise.
            return hasOwnProperty ? zzap.zzk : zzap.zzl;
        } else {
            // The name is neither a defined function nor a supported method
            throw new IllegalArgumentException(String.format("Object has no function %s", objectId.zzi()));
        }
    }

    /**
     * Accepts only 0, 1 and 2, and any other value throws IllegalArgumentException without a
     * message.
     */
    public static String granularityToString(int granularity) {
        switch (granularity) {
            case 2:
                return "GRANULARITY_FINE";
            case 1:
                return "GRANULARITY_COARSE";
            case 0:
                return "GRANULARITY_PERMISSION_LEVEL";
        }

        throw new IllegalArgumentException();
    }

    /**
     * Stores under the fixed key "value". Long and Double keep their types, while anything else,
     * such as Integer or Boolean, is stored as its toString text. A null value throws
     * NullPointerException at toString.
     */
    public static void putValue(Bundle outBundle, Object value) {
        if (value instanceof Long)
            outBundle.putLong("value", (Long) value);
        else if (value instanceof Double)
            outBundle.putDouble("value", (Double) value);
        else
            outBundle.putString("value", value.toString());
    }
}
