/*
 * Kotlin-style one-argument function that upper-cases the first character of a string when it is
 * lower case and leaves the rest untouched; the shared instance can be reused anywhere.
 */
package app.location;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CapitalizeFirstLetter extends Lambda implements Function1 {
    public static final CapitalizeFirstLetter instance = new CapitalizeFirstLetter();

    public CapitalizeFirstLetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        // An empty string comes back unchanged, and a non-String argument fails at the cast above.
        if (text.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char firstChar = text.charAt(0);
            String firstPart = String.valueOf(firstChar);
            if (Character.isLowerCase(firstChar)) {
                Locale locale = Locale.getDefault();
                firstPart = firstPart.toUpperCase(locale);
                // Some characters upper-case to several, such as 'ß' to "SS", which ends up as
                // "Ss" here.
                if (firstPart.length() > 1) {
                    // U+0149 keeps its whole multi-character upper case form
                    if (firstChar != 329) {
                        firstPart = firstPart.charAt(0) + firstPart.substring(1).toLowerCase(Locale.ROOT);
                    }
                } else if (Intrinsics.areEqual(firstPart, String.valueOf(firstChar).toUpperCase(Locale.ROOT))) {
                    firstPart = String.valueOf(Character.toTitleCase(firstChar));
                }
            }
            sb.append(firstPart);
            sb.append(text.substring(1));
            text = sb.toString();
        }
        return text;
    }
}
