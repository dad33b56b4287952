package app.common;

/** Messages made of a text and a number. */
public final class Messages {

    private Messages() {
    }

    /** The text, then the number: ("index=", 9) gives "index=9". */
    public static String concat(String text, int value) {
        return text + value;
    }
}
