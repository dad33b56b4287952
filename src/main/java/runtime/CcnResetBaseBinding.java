package runtime;

/**
 * Something that holds resources until it is disposed of.
 */
public interface CcnResetBaseBinding {
    void dispose();
}
