/*
 * Decides whether a class is supported and supplies its MessageInfo.
 */
package app.measurement;

public interface SchemaFactory {
    public boolean isSupported(Class<?> cls);

    public MessageInfo messageInfoFor(Class<?> cls);
}
