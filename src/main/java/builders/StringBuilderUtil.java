package builders;

/** Starts a builder with five texts, one after the other. */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static StringBuilder buildParams(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
