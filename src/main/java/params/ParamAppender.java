package params;

/** Appends four texts, one after the other, to a builder. */
public final class ParamAppender {

    private ParamAppender() {
    }

    public static void appendParam(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
