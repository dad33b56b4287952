package app.log;

/**
 * Takes the text logged for one endpoint.
 */
public interface Logger {
    void log(String endPoint, String message);
}
