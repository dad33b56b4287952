package app.logging2;

/**
 * Provides string names for enum values.
 */
public interface EnumNameProvider {

    /**
     * Accepts any enum constant; N only bounds the argument to Enum subtypes.
     */
    public <N extends Enum<?>> java.lang.String nameOf(N number);

    public <N extends Enum<?>> java.lang.String labelOf(N number);

}
