package app.text;

/** Joins of the texts the card form shows (HTML fragments among them). */
public final class HtmlText {

    private HtmlText() {
    }

    /** Appends the amount, then the three texts after it, to the builder. */
    public static void appendAmount(StringBuilder builder, String amount, String afterAmount, String unit, String tail) {
        builder.append(amount);
        builder.append(afterAmount);
        builder.append(unit);
        builder.append(tail);
    }

    /** The message with the note after it. */
    public static String withNote(String message, String note) {
        return message + note;
    }

    /** The padding, then the text: "0" and "5" give "05". */
    public static String padLeft(String padding, String text) {
        return padding + text;
    }

    /** The two texts, one after the other. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
