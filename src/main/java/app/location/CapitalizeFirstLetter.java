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
        String str = (String) obj;
        // An empty string is returned unchanged. A null input throws.
        if (str.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = str.charAt(0);
            String valueOf = String.valueOf(charAt);
            if (Character.isLowerCase(charAt)) {
                Locale locale = Locale.getDefault();
                valueOf = valueOf.toUpperCase(locale);
                // A lowercase letter whose upper case form is longer than one character keeps its
                // first char and lowercases the rest, giving a title-case form.
                if (valueOf.length() > 1) {
                    // U+0149 keeps its whole multi-character upper case form
                    if (charAt != 329) {
                        valueOf = valueOf.charAt(0) + valueOf.substring(1).toLowerCase(Locale.ROOT);
                    }
                } else if (Intrinsics.areEqual(valueOf, String.valueOf(charAt).toUpperCase(Locale.ROOT))) {
                    valueOf = String.valueOf(Character.toTitleCase(charAt));
                }
            }
            sb.append(valueOf);
            String substring = str.substring(1);
            sb.append(substring);
            str = sb.toString();
        }
        return str;
    }
}
