package logs;

/** A log that StringHelper writes a tagged message to before it builds on. */
public interface Logger {
    void log(String tag, String message);
}
