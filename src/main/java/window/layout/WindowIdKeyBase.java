package window.layout;

/**
 * A key that tells the window a view is attached to; two keys are equal when the window is.
 */
public interface WindowIdKeyBase {
}
