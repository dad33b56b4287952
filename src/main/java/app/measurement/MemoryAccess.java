package app.measurement;

import libcore.io.Memory;

public final class MemoryAccess {
    /**
     * Always 0.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // Resolves the Memory class when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class<?> getMemoryClass() {
        return Memory.class;
    }
}
